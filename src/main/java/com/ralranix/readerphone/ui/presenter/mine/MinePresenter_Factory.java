/*
 * Produces MinePresenter instances. get() creates a new presenter from the Provider's DataManager
 * on each call. The static create and newMinePresenter methods build a factory or a presenter
 * directly.
 */
package com.ralranix.readerphone.ui.presenter.mine;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<DataManager> managerProvider;

  public MinePresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public MinePresenter get() {
    return new MinePresenter(managerProvider.get());
  }

  public static MinePresenter_Factory create(Provider<DataManager> managerProvider) {
    return new MinePresenter_Factory(managerProvider);
  }

  public static MinePresenter newMinePresenter(DataManager dataManager) {
    return new MinePresenter(dataManager);
  }
}
