/*
 * Adapts AppModule.provideDataManager to a Provider of DataManager. get() takes an HttpHelper from
 * one stored provider and a DbHelper from the other, passes both to the module, and throws
 * NullPointerException if the module returns null. The static create and proxyProvideDataManager
 * offer a provider-based route and a direct-call route to the same module method.
 */
package com.ralranix.readerphone.di.module;

import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.core.db.helper.DbHelper;
import com.ralranix.readerphone.core.http.HttpHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDataManagerFactory implements Factory<DataManager> {
  private final AppModule module;

  private final Provider<HttpHelper> httpHelperProvider;

  private final Provider<DbHelper> dbHelperProvider;

  public AppModule_ProvideDataManagerFactory(
      AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<DbHelper> dbHelperProvider) {
    this.module = module;
    this.httpHelperProvider = httpHelperProvider;
    this.dbHelperProvider = dbHelperProvider;
  }

  @Override
  public DataManager get() {
    // Java evaluates arguments left to right, so the HttpHelper provider is always asked before
    // the DbHelper provider. No result is kept, so every get() invokes both providers and the
    // module method again.
    return Preconditions.checkNotNull(
        module.provideDataManager(httpHelperProvider.get(), dbHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDataManagerFactory create(
      AppModule module, Provider<HttpHelper> httpHelperProvider, Provider<DbHelper> dbHelperProvider) {
    return new AppModule_ProvideDataManagerFactory(module, httpHelperProvider, dbHelperProvider);
  }

  /**
   * The direct path uses the same null check as get() but takes already resolved helpers instead
   * of providers.
   */
  public static DataManager proxyProvideDataManager(
      AppModule instance, HttpHelper httpHelper, DbHelper dbHelper) {
    return Preconditions.checkNotNull(
        instance.provideDataManager(httpHelper, dbHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
