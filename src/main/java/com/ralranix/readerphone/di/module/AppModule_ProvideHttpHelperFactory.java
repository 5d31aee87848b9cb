/*
 * Provides an HttpHelper by passing an HttpHelperImpl, taken from the stored provider, to
 * AppModule.provideHttpHelper. The module returns its argument unchanged, so the result is that
 * implementation instance seen through its interface. Both get() and the static
 * proxyProvideHttpHelper throw NullPointerException on a null result.
 */
package com.ralranix.readerphone.di.module;

import com.ralranix.readerphone.core.http.HttpHelper;
import com.ralranix.readerphone.core.http.HttpHelperImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<HttpHelper> {
  private final AppModule module;

  private final Provider<HttpHelperImpl> httpHelperImplProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    this.module = module;
    this.httpHelperImplProvider = httpHelperImplProvider;
  }

  @Override
  public HttpHelper get() {
    // A new call to httpHelperImplProvider.get() is made on every get(); this class keeps no
    // instance.
    return Preconditions.checkNotNull(
        module.provideHttpHelper(httpHelperImplProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideHttpHelperFactory create(
      AppModule module, Provider<HttpHelperImpl> httpHelperImplProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, httpHelperImplProvider);
  }

  /**
   * This method needs no provider; the caller supplies the HttpHelperImpl directly.
   */
  public static HttpHelper proxyProvideHttpHelper(
      AppModule instance, HttpHelperImpl httpHelperImpl) {
    return Preconditions.checkNotNull(
        instance.provideHttpHelper(httpHelperImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
