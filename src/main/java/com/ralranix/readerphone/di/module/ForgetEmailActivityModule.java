/*
 * Empty module that ForgetEmailActivitySubcomponent lists; it contributes no bindings.
 */
package com.ralranix.readerphone.di.module;

@dagger.Module
public class ForgetEmailActivityModule {
}
