/*
 * Injects AccountLoginActivity through the static helpers of BaseActivity's injector, setting the
 * fragment dispatching injector and then the presenter. Both providers are kept, and get() is
 * called on each injectMembers call, so instance reuse depends on the providers' scope.
 */
package com.ralranix.readerphone.ui.activity.account;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.activity.BaseActivity_MembersInjector;
import com.ralranix.readerphone.ui.presenter.account.AccountLoginPresenter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class AccountLoginActivity_MembersInjector implements MembersInjector<AccountLoginActivity> {
    private final Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider;
    private final Provider<AccountLoginPresenter> mPresenterProvider;

    public AccountLoginActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider, Provider<AccountLoginPresenter> mPresenterProvider) {
        this.mFragmentDispatchingAndroidInjectorProvider = mFragmentDispatchingAndroidInjectorProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that just calls the constructor.
     */
    public static MembersInjector<AccountLoginActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> mFragmentDispatchingAndroidInjectorProvider,
            Provider<AccountLoginPresenter> mPresenterProvider) {
        return new AccountLoginActivity_MembersInjector(
                mFragmentDispatchingAndroidInjectorProvider, mPresenterProvider);
    }

    /**
     * Both fields belong to BaseActivity, so they are set through its injector rather than
     * directly.
     */
    @Override
    public void injectMembers(AccountLoginActivity instance) {
        BaseActivity_MembersInjector.injectMFragmentDispatchingAndroidInjector(instance, mFragmentDispatchingAndroidInjectorProvider.get());
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
