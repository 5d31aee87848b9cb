/*
 * Provides MineAboutPresenter instances. get() builds a new presenter from whatever DataManager
 * the Provider returns at that moment. The two static helpers create a factory from a Provider or
 * a presenter from a DataManager.
 */
package com.ralranix.readerphone.ui.presenter.mine;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineAboutPresenter_Factory implements Factory<MineAboutPresenter> {
  private final Provider<DataManager> managerProvider;

  public MineAboutPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MineAboutPresenter get() {
    return new MineAboutPresenter(managerProvider.get());
  }

  public static MineAboutPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new MineAboutPresenter_Factory(managerProvider);
  }

  public static MineAboutPresenter newMineAboutPresenter(DataManager dataManager) {
    return new MineAboutPresenter(dataManager);
  }
}
