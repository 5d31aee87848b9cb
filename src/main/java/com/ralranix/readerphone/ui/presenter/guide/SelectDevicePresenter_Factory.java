/*
 * Injection factory for SelectDevicePresenter, whose constructor is package-private. get() draws a
 * DataManager from the provider and builds a new presenter on each call; create() wraps a
 * provider, and newSelectDevicePresenter builds directly from a ready manager.
 */
package com.ralranix.readerphone.ui.presenter.guide;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDevicePresenter_Factory implements Factory<SelectDevicePresenter> {
  private final Provider<DataManager> managerProvider;

  public SelectDevicePresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public SelectDevicePresenter get() {
    return new SelectDevicePresenter(managerProvider.get());
  }

  public static SelectDevicePresenter_Factory create(Provider<DataManager> managerProvider) {
    return new SelectDevicePresenter_Factory(managerProvider);
  }

  public static SelectDevicePresenter newSelectDevicePresenter(DataManager manager) {
    return new SelectDevicePresenter(manager);
  }
}
