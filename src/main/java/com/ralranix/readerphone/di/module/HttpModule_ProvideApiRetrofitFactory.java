/*
 * Wraps HttpModule.provideApiRetrofit as a Dagger Factory so the object graph can get a Retrofit
 * through get(). Both get() and the static proxy method turn a null return from the module into a
 * NullPointerException carrying the message shown, so null does not spread through the graph.
 */
package com.ralranix.readerphone.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Each get() asks both providers, builder first, and passes the results to
 * HttpModule.provideApiRetrofit. Nothing is kept between calls.
 */
public final class HttpModule_ProvideApiRetrofitFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<Retrofit.Builder> builderProvider;

  private final Provider<OkHttpClient> clientProvider;

  public HttpModule_ProvideApiRetrofitFactory(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    this.module = module;
    this.builderProvider = builderProvider;
    this.clientProvider = clientProvider;
  }

  @Override
  public Retrofit get() {
    return Preconditions.checkNotNull(
        module.provideApiRetrofit(builderProvider.get(), clientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor; each call makes a new factory bound to the given module and
   * providers.
   */
  public static HttpModule_ProvideApiRetrofitFactory create(
      HttpModule module,
      Provider<Retrofit.Builder> builderProvider,
      Provider<OkHttpClient> clientProvider) {
    return new HttpModule_ProvideApiRetrofitFactory(module, builderProvider, clientProvider);
  }

  /**
   * For callers that already hold a builder and a client: calls the module directly with them and
   * applies the same null check as get().
   */
  public static Retrofit proxyProvideApiRetrofit(
      HttpModule instance, Retrofit.Builder builder, OkHttpClient client) {
    return Preconditions.checkNotNull(
        instance.provideApiRetrofit(builder, client),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
