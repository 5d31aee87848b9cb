/*
 * Injects FeedbackRecordActivity's dependencies. It takes a fragment DispatchingAndroidInjector
 * and a FeedbackRecordPresenter from their providers and assigns them through
 * BaseActivity_MembersInjector's static helpers into fields declared on BaseActivity.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.activity.BaseActivity_MembersInjector;
import com.ralranix.readerphone.ui.presenter.mine.FeedbackRecordPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FeedbackRecordActivity_MembersInjector implements MembersInjector<FeedbackRecordActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<FeedbackRecordPresenter> mPresenterProvider;

  /**
   * Keeps references to both providers; no instance is requested until injectMembers is called.
   */
  public FeedbackRecordActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<FeedbackRecordPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor, typed as the MembersInjector interface.
   */
  public static MembersInjector<FeedbackRecordActivity> create(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<FeedbackRecordPresenter> mPresenterProvider) {
    return new FeedbackRecordActivity_MembersInjector(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FeedbackRecordActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
