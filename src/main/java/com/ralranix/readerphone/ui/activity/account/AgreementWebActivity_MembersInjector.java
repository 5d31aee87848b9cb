/*
 * Fills in the injected fields of an AgreementWebActivity. injectMembers reads one value from each
 * stored provider and hands it to BaseActivity_MembersInjector, which sets the fragment
 * dispatching injector and the presenter on the base activity. Both providers are fixed at
 * construction and are read again on each injection.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.activity.BaseActivity_MembersInjector;
import com.ralranix.readerphone.ui.presenter.account.AgreementWebPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AgreementWebActivity_MembersInjector implements MembersInjector<AgreementWebActivity> {
  /**
   * Supplies the fragment dispatching injector for the base activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the AgreementWebPresenter stored in the activity's mPresenter.
   */
  private final Provider<AgreementWebPresenter> mPresenterProvider;

  public AgreementWebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AgreementWebPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AgreementWebActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AgreementWebPresenter> mPresenterProvider) {
    return new AgreementWebActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AgreementWebActivity instance) {
    // Sets the fragment injector first and then the presenter, each taken from its own provider at
    // call time.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
