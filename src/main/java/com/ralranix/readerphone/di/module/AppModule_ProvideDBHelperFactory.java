/*
 * Turns AppModule.provideDBHelper into a provider. Each get() takes a DbHelperImp from the
 * supplied provider, passes it through the module method, and throws NullPointerException if the
 * result is null. create builds a provider-based instance, while proxyProvideDBHelper calls the
 * module method directly with a DbHelperImp the caller already has.
 */
package com.ralranix.readerphone.di.module;

import com.ralranix.readerphone.core.db.helper.DbHelper;
import com.ralranix.readerphone.core.db.imp.DbHelperImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDBHelperFactory implements Factory<DbHelper> {
  private final AppModule module;

  private final Provider<DbHelperImp> roomHelperProvider;

  public AppModule_ProvideDBHelperFactory(
      AppModule module, Provider<DbHelperImp> roomHelperProvider) {
    this.module = module;
    this.roomHelperProvider = roomHelperProvider;
  }

  @Override
  public DbHelper get() {
    // Nothing is cached here: each get() calls roomHelperProvider.get() and provideDBHelper again.
    return Preconditions.checkNotNull(
        module.provideDBHelper(roomHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static AppModule_ProvideDBHelperFactory create(
      AppModule module, Provider<DbHelperImp> roomHelperProvider) {
    return new AppModule_ProvideDBHelperFactory(module, roomHelperProvider);
  }

  /**
   * This path skips the provider entirely, so the caller is responsible for obtaining the
   * DbHelperImp argument.
   */
  public static DbHelper proxyProvideDBHelper(
      AppModule instance, DbHelperImp roomHelper) {
    return Preconditions.checkNotNull(
        instance.provideDBHelper(roomHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
