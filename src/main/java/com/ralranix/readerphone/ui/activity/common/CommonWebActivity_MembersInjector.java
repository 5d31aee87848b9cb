/*
 * Fills a CommonWebActivity's injected members by taking one value from each of two providers and
 * passing them to BaseActivity's static injection helpers, so the fragment injector and the
 * presenter land in fields declared on the base class.
 */
package com.ralranix.readerphone.ui.activity.common;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.activity.BaseActivity_MembersInjector;
import com.ralranix.readerphone.ui.presenter.common.CommonWebPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class CommonWebActivity_MembersInjector implements MembersInjector<CommonWebActivity> {
  /**
   * Supplies the fragment dispatching injector; get() is called anew on each injectMembers call,
   * not once at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<CommonWebPresenter> mPresenterProvider;

  public CommonWebActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<CommonWebPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommonWebActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<CommonWebPresenter> mPresenterProvider) {
    return new CommonWebActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CommonWebActivity instance) {
    // Both values go through BaseActivity's helpers because the fields they fill are declared on
    // the base class; the fragment injector is set before the presenter.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
