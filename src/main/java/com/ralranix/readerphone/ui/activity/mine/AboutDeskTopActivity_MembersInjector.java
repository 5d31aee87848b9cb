/*
 * Fills the two fields AboutDeskTopActivity inherits from BaseActivity, the fragment dispatching
 * injector and a MineAboutDesktopPresenter, from the Providers given at construction.
 * injectMembers reads each Provider once per call and hands the values to
 * BaseActivity_MembersInjector's static setters, fragment injector first, then presenter.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.activity.BaseActivity_MembersInjector;
import com.ralranix.readerphone.ui.presenter.mine.MineAboutDesktopPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AboutDeskTopActivity_MembersInjector implements MembersInjector<AboutDeskTopActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MineAboutDesktopPresenter> mPresenterProvider;

  public AboutDeskTopActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MineAboutDesktopPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Does the same as the constructor. Because the Providers rather than their values are stored,
   * every later injection receives fresh get() results.
   */
  public static MembersInjector<AboutDeskTopActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<MineAboutDesktopPresenter> mPresenterProvider) {
    return new AboutDeskTopActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(AboutDeskTopActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
