/*
 * Fills a HomePageActivity's injected members by taking one value from each of two providers and
 * passing them to BaseActivity's static injection helpers, so the fragment injector and the
 * HomePresenter land in fields declared on the base class.
 */
package com.ralranix.readerphone.ui.activity.example;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.activity.BaseActivity_MembersInjector;
import com.ralranix.readerphone.ui.presenter.example.HomePresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class HomePageActivity_MembersInjector implements MembersInjector<HomePageActivity> {
  /**
   * Queried anew on each injectMembers call rather than once at construction.
   */
  private final Provider<DispatchingAndroidInjector<Fragment>>
      mFragmentDispatchingAndroidInjectorProvider;

  private final Provider<HomePresenter> mPresenterProvider;

  public HomePageActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<HomePresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<HomePageActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
      Provider<HomePresenter> mPresenterProvider) {
    return new HomePageActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(HomePageActivity instance) {
    // The fragment injector is set before the presenter; both fields belong to BaseActivity, so
    // its helpers do the assignment.
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
