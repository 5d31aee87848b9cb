/*
 * Declares a module with no bindings; including it adds nothing.
 */
package com.ralranix.readerphone.di.module;

@dagger.Module
public class CommonWebActivityModule {
}
