/*
 * Dagger factory that builds a new AccountLoginPresenter on every get(), taking the DataManager
 * from the provider at that moment. create wraps a provider, while newAccountLoginPresenter builds
 * one directly from a given manager. It lives in the presenter's package because that constructor
 * is package-private.
 */
package com.ralranix.readerphone.ui.presenter.account;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountLoginPresenter_Factory implements Factory<AccountLoginPresenter> {
  private final Provider<DataManager> managerProvider;

  public AccountLoginPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountLoginPresenter get() {
    return new AccountLoginPresenter(managerProvider.get());
  }

  public static AccountLoginPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new AccountLoginPresenter_Factory(managerProvider);
  }

  public static AccountLoginPresenter newAccountLoginPresenter(DataManager manager) {
    return new AccountLoginPresenter(manager);
  }
}
