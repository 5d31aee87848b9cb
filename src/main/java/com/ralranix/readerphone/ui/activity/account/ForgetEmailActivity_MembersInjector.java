/*
 * Dagger members injector for ForgetEmailActivity: injectMembers reads one value from each of its
 * two providers and stores it through the BaseActivity_MembersInjector setters, fragment injector
 * first and presenter second.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.activity.BaseActivity_MembersInjector;
import com.ralranix.readerphone.ui.presenter.account.ForgetEmailPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class ForgetEmailActivity_MembersInjector implements MembersInjector<ForgetEmailActivity> {
  /**
   * Supplies the DispatchingAndroidInjector for support fragments that is written into the
   * activity.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Supplies the ForgetEmailPresenter that becomes the activity's presenter.
   */
  private final Provider<ForgetEmailPresenter> mPresenterProvider;

  public ForgetEmailActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ForgetEmailPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, typed as MembersInjector.
   */
  public static MembersInjector<ForgetEmailActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<ForgetEmailPresenter> mPresenterProvider) {
    return new ForgetEmailActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(ForgetEmailActivity instance) {
    // Both providers are asked again on every call, and their own behaviour decides whether the
    // instances are shared.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
