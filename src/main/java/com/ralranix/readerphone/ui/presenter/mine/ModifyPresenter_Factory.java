/*
 * Creates ModifyPresenter objects for injection. Each get() pulls a DataManager from the Provider
 * and returns a new presenter. create wraps a Provider in a factory, and newModifyPresenter builds
 * a presenter from a given DataManager.
 */
package com.ralranix.readerphone.ui.presenter.mine;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPresenter_Factory implements Factory<ModifyPresenter> {
  private final Provider<DataManager> managerProvider;

  public ModifyPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ModifyPresenter get() {
    return new ModifyPresenter(managerProvider.get());
  }

  public static ModifyPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new ModifyPresenter_Factory(managerProvider);
  }

  public static ModifyPresenter newModifyPresenter(DataManager dataManager) {
    return new ModifyPresenter(dataManager);
  }
}
