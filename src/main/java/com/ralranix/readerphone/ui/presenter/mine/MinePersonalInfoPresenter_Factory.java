/*
 * Builds MinePersonalInfoPresenter objects for injection. Every get() call draws a DataManager
 * from the Provider and creates a separate presenter. create wraps a Provider, and
 * newMinePersonalInfoPresenter takes a DataManager directly.
 */
package com.ralranix.readerphone.ui.presenter.mine;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePersonalInfoPresenter_Factory implements Factory<MinePersonalInfoPresenter> {
  private final Provider<DataManager> managerProvider;

  public MinePersonalInfoPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MinePersonalInfoPresenter get() {
    return new MinePersonalInfoPresenter(managerProvider.get());
  }

  public static MinePersonalInfoPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new MinePersonalInfoPresenter_Factory(managerProvider);
  }

  public static MinePersonalInfoPresenter newMinePersonalInfoPresenter(DataManager dataManager) {
    return new MinePersonalInfoPresenter(dataManager);
  }
}
