/*
 * Dagger factory that supplies the application object: get() asks the module again on every call,
 * and proxyProvideApplicationContext does the same for a module passed in.
 */
package com.ralranix.readerphone.di.module;

import com.ralranix.readerphone.app.AppApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Each get() returns the application AppModule was built with, through
 * AppModule.provideApplicationContext.
 */
public final class AppModule_ProvideApplicationContextFactory implements Factory<AppApplication> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppApplication get() {
    // A null from the module fails here with a NullPointerException carrying this message, instead
    // of being handed to the code that asked for it.
    return Preconditions.checkNotNull(
        module.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideApplicationContextFactory create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }

  public static AppApplication proxyProvideApplicationContext(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.provideApplicationContext(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
