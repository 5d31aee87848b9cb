/*
 * Sets the injected fields of a PersonalInfoActivity from two providers, one for the fragment
 * dispatching injector and one for the MinePersonalInfoPresenter. The constructor and the static
 * create method both just store the providers. injectMembers calls get() on each provider per
 * injection and writes the values through BaseActivity_MembersInjector, the fragment injector
 * first and the presenter second.
 */
package com.ralranix.readerphone.ui.activity.mine;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.activity.BaseActivity_MembersInjector;
import com.ralranix.readerphone.ui.presenter.mine.MinePersonalInfoPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final Provider<DispatchingAndroidInjector<Fragment>>
  mFragmentDispatchingAndroidInjectorProvider;

  /**
   * Source of the presenter whose getUserData feeds updateView on each resume.
   */
  private final Provider<MinePersonalInfoPresenter> mPresenterProvider;

  public PersonalInfoActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider, Provider<MinePersonalInfoPresenter> mPresenterProvider) {
    this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<PersonalInfoActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>>
          mFragmentDispatchingAndroidInjectorProvider, Provider<MinePersonalInfoPresenter> mPresenterProvider) {
    return new PersonalInfoActivity_MembersInjector(
        mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {
    BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(
        instance, mFragmentDispatchingAndroidInjectorProvider.get());
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
