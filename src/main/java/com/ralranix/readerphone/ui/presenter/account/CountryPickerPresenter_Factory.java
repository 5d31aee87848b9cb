/*
 * Dagger factory for CountryPickerPresenter. Each get() call asks the stored managerProvider for a
 * DataManager and builds a new presenter with it.
 */
package com.ralranix.readerphone.ui.presenter.account;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CountryPickerPresenter_Factory implements Factory<CountryPickerPresenter> {
  private final Provider<DataManager> managerProvider;

  public CountryPickerPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public CountryPickerPresenter get() {
    return new CountryPickerPresenter(managerProvider.get());
  }

  public static CountryPickerPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new CountryPickerPresenter_Factory(managerProvider);
  }

  /**
   * Builds a presenter directly from a DataManager that is already at hand, with no Provider or
   * factory instance in between.
   */
  public static CountryPickerPresenter newCountryPickerPresenter(DataManager manager) {
    return new CountryPickerPresenter(manager);
  }
}
