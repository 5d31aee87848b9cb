/*
 * Dagger factory that returns a new AgreementWebPresenter from each get(), reading the DataManager
 * from the provider at that call. create wraps a provider, while newAgreementWebPresenter builds
 * one from a given manager. Same-package placement gives it access to the protected constructor.
 */
package com.ralranix.readerphone.ui.presenter.account;

import com.ralranix.readerphone.core.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementWebPresenter_Factory implements Factory<AgreementWebPresenter> {
  private final Provider<DataManager> managerProvider;

  public AgreementWebPresenter_Factory(Provider<DataManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public AgreementWebPresenter get() {
    return new AgreementWebPresenter(managerProvider.get());
  }

  public static AgreementWebPresenter_Factory create(Provider<DataManager> managerProvider) {
    return new AgreementWebPresenter_Factory(managerProvider);
  }

  public static AgreementWebPresenter newAgreementWebPresenter(DataManager manager) {
    return new AgreementWebPresenter(manager);
  }
}
