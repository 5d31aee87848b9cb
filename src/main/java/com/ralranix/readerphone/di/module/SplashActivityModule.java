/*
 * Declares an empty package-private Dagger module that contributes no bindings.
 */
package com.ralranix.readerphone.di.module;

import dagger.Module;

@Module
class SplashActivityModule {
}
