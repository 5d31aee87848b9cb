/*
 * Empty module that FeedbackRecordActivitySubcomponent lists; it contributes no bindings.
 */
package com.ralranix.readerphone.di.module;

@dagger.Module
public class FeedbackRecordModule {
}
