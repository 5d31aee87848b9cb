/*
 * Injection factory for SplashPresenter: get() pulls a DataManager from the provider for each new
 * presenter. The static create() wraps a provider, and newSplashPresenter builds from a ready
 * manager without one.
 */
package com.ralranix.readerphone.ui.presenter.guide;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<DataManager> managerProvider;

  public SplashPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SplashPresenter get() {
    return new SplashPresenter(managerProvider.get());
  }

  public static SplashPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new SplashPresenter_Factory(managerProvider);
  }

  public static SplashPresenter newSplashPresenter(DataManager manager) {
    return new SplashPresenter(manager);
  }
}
