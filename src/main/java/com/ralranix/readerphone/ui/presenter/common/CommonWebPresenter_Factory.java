/*
 * Dagger factory for CommonWebPresenter: each get() asks the provider for a DataManager and builds
 * a new presenter with it. The static helpers wrap a provider or build from a ready manager.
 */
package com.ralranix.readerphone.ui.presenter.common;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonWebPresenter_Factory implements Factory<CommonWebPresenter> {
  private final Provider<DataManager> managerProvider;

  public CommonWebPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CommonWebPresenter get() {
    return new CommonWebPresenter(managerProvider.get());
  }

  public static CommonWebPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new CommonWebPresenter_Factory(managerProvider);
  }

  /**
   * Skips the provider and uses the given DataManager directly; this works because the class
   * shares the presenter's package and can reach its protected constructor.
   */
  public static CommonWebPresenter newCommonWebPresenter(DataManager manager) {
    return new CommonWebPresenter(manager);
  }
}
