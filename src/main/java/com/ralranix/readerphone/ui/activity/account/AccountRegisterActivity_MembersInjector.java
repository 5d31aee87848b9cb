/*
 * Fills in the injected fields of an AccountRegisterActivity. injectMembers takes one value from
 * each of two providers and sets the fragment dispatching injector and the presenter through
 * static helpers on BaseActivity_MembersInjector, because both fields belong to the base activity.
 * The providers are fixed at construction and are read again on every injectMembers call.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.activity.BaseActivity_MembersInjector;
import com.ralranix.readerphone.ui.presenter.account.AccountRegisterPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountRegisterActivity_MembersInjector implements MembersInjector<AccountRegisterActivity> {
  /**
   * Supplies the base activity's fragment dispatching injector.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the AccountRegisterPresenter that ends up in mPresenter, which the activity's click
   * and result handlers call.
   */
  private final Provider<AccountRegisterPresenter> mPresenterProvider;

  public AccountRegisterActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AccountRegisterPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<AccountRegisterActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<AccountRegisterPresenter> mPresenterProvider) {
    return new AccountRegisterActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AccountRegisterActivity instance) {
    // Sets the fragment injector first and then the presenter. Each value comes from a separate
    // get() call on its provider.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
