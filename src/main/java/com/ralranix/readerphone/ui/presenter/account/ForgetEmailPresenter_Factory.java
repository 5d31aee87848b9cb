/*
 * Dagger factory for ForgetEmailPresenter. get() fetches a DataManager from the stored
 * managerProvider on each call and returns a freshly constructed presenter, with no instance kept
 * between calls.
 */
package com.ralranix.readerphone.ui.presenter.account;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetEmailPresenter_Factory implements Factory<ForgetEmailPresenter> {
  private final Provider<DataManager> managerProvider;

  public ForgetEmailPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ForgetEmailPresenter get() {
    return new ForgetEmailPresenter(managerProvider.get());
  }

  /**
   * Same as the constructor: wraps the given Provider in a new factory.
   */
  public static ForgetEmailPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new ForgetEmailPresenter_Factory(managerProvider);
  }

  /**
   * Builds a presenter from an already available DataManager, bypassing any Provider.
   */
  public static ForgetEmailPresenter newForgetEmailPresenter(DataManager manager) {
    return new ForgetEmailPresenter(manager);
  }
}
