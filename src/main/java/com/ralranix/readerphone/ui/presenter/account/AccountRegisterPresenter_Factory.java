/*
 * Dagger factory that creates a fresh AccountRegisterPresenter on each get(), fetching the
 * DataManager from the provider every time. create wraps a provider, and
 * newAccountRegisterPresenter builds a presenter straight from a supplied manager. It sits in the
 * same package because the presenter's constructor is package-private.
 */
package com.ralranix.readerphone.ui.presenter.account;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRegisterPresenter_Factory implements Factory<AccountRegisterPresenter> {
  private final Provider<DataManager> managerProvider;

  public AccountRegisterPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AccountRegisterPresenter get() {
    return new AccountRegisterPresenter(managerProvider.get());
  }

  public static AccountRegisterPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new AccountRegisterPresenter_Factory(managerProvider);
  }

  public static AccountRegisterPresenter newAccountRegisterPresenter(DataManager manager) {
    return new AccountRegisterPresenter(manager);
  }
}
