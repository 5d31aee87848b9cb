/*
 * Injects MineHomeActivity's dependencies: a fragment DispatchingAndroidInjector and a
 * MinePresenter. Both are taken from their providers and assigned through
 * BaseActivity_MembersInjector's static helpers, because the fields are declared on BaseActivity.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.activity.BaseActivity_MembersInjector;
import com.ralranix.readerphone.ui.presenter.mine.MinePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class MineHomeActivity_MembersInjector implements MembersInjector<MineHomeActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<MinePresenter> mPresenterProvider;

  /**
   * Stores the two providers only; values are fetched later, in injectMembers.
   */
  public MineHomeActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<MinePresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor, returned as a MembersInjector.
   */
  public static MembersInjector<MineHomeActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<MinePresenter> mPresenterProvider) {
    return new MineHomeActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MineHomeActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
