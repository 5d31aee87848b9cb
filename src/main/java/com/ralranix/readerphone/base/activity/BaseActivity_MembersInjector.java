/*
 * Fills the two injectable fields of a BaseActivity, the fragment DispatchingAndroidInjector and
 * the presenter, from Dagger Providers. create wraps the two providers in a new injector, and
 * injectMembers then calls get on each provider and writes each result straight into the activity,
 * the injector before the presenter. The static inject methods each do a single field write and
 * need no injector instance. Because the fields are assigned directly, BaseActivity must keep them
 * non-private, and mPresenter stays null until injection has run.
 */
package com.ralranix.readerphone.base.activity;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<T extends AbstractPresenter> implements MembersInjector<BaseActivity<T>> {
    private final Provider<DispatchingAndroidInjector<Fragment>>
        mFragmentDispatchingAndroidInjectorProvider;

    private final Provider<T> mPresenterProvider;

    public BaseActivity_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<T> mPresenterProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends AbstractPresenter> MembersInjector<BaseActivity<T>> create(Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<T> mPresenterProvider) {
        return new BaseActivity_MembersInjector<T>(mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity<T> instance) {
        injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
        // Each call asks the provider again, so whether the activity gets a fresh presenter or a
        // shared one depends on the provider's scope.
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends AbstractPresenter> void injectMFragmentDispatchingAndroidInjector(BaseActivity<T> instance, DispatchingAndroidInjector<Fragment> mFragmentDispatchingAndroidInjector) {
        instance.mFragmentDispatchingAndroidInjector = mFragmentDispatchingAndroidInjector;
    }

    public static <T extends AbstractPresenter> void injectMPresenter(BaseActivity<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
