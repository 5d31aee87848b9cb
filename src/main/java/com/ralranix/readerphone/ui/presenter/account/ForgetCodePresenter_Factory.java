/*
 * Dagger factory for ForgetCodePresenter. Each get() call pulls a DataManager from the stored
 * managerProvider and constructs a new presenter, so no presenter instance is cached here.
 */
package com.ralranix.readerphone.ui.presenter.account;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetCodePresenter_Factory implements Factory<ForgetCodePresenter> {
  private final Provider<DataManager> managerProvider;

  public ForgetCodePresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public ForgetCodePresenter get() {
    return new ForgetCodePresenter(managerProvider.get());
  }

  /**
   * Wraps a Provider in a new factory; the same as calling the public constructor.
   */
  public static ForgetCodePresenter_Factory create(Provider<DataManager> managerProvider) {
    return new ForgetCodePresenter_Factory(managerProvider);
  }

  /**
   * Builds a presenter straight from a DataManager, without going through any Provider.
   */
  public static ForgetCodePresenter newForgetCodePresenter(DataManager manager) {
    return new ForgetCodePresenter(manager);
  }
}
