/*
 * Dagger factory for ForgetPwdPresenter. Every get() asks managerProvider for a DataManager and
 * returns a new presenter built from it, so nothing is cached between calls.
 */
package com.ralranix.readerphone.ui.presenter.account;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPwdPresenter_Factory implements Factory<ForgetPwdPresenter> {
  private final Provider<DataManager> managerProvider;

  public ForgetPwdPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ForgetPwdPresenter get() {
    return new ForgetPwdPresenter(managerProvider.get());
  }

  /**
   * Equivalent to the public constructor; wraps the Provider in a new factory.
   */
  public static ForgetPwdPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new ForgetPwdPresenter_Factory(managerProvider);
  }

  /**
   * Constructs a presenter directly from a DataManager already in hand.
   */
  public static ForgetPwdPresenter newForgetPwdPresenter(DataManager manager) {
    return new ForgetPwdPresenter(manager);
  }
}
