/*
 * Dagger members injector for ForgetCodeActivity: it keeps two providers, and injectMembers takes
 * one value from each and passes it to the shared BaseActivity_MembersInjector setters, fragment
 * injector first and presenter second.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.activity.BaseActivity_MembersInjector;
import com.ralranix.readerphone.ui.presenter.account.ForgetCodePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgetCodeActivity_MembersInjector implements MembersInjector<ForgetCodeActivity> {
  /**
   * Supplies the DispatchingAndroidInjector for support fragments that injectMembers writes into
   * the activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the ForgetCodePresenter that injectMembers stores as the activity's presenter.
   */
  private final Provider<ForgetCodePresenter> mPresenterProvider;

  public ForgetCodeActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ForgetCodePresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the injector typed as
   * MembersInjector.
   */
  public static MembersInjector<ForgetCodeActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ForgetCodePresenter> mPresenterProvider) {
    return new ForgetCodeActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetCodeActivity instance) {
    // Each call asks both providers again, and the providers decide whether the same objects come
    // back.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
