/*
 * Injects a BaseFragment's presenter. The injector holds one Provider, and injectMembers calls get
 * once per fragment and writes the result into the fragment's mPresenter field. The static
 * injectMPresenter does the same write with a presenter supplied by the caller, and create builds
 * the injector.
 */
package com.ralranix.readerphone.base.fragment;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<T extends AbstractPresenter> implements MembersInjector<BaseFragment<T>> {
    private final Provider<T> mPresenterProvider;

    public BaseFragment_MembersInjector(Provider<T> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <T extends AbstractPresenter> MembersInjector<BaseFragment<T>> create(Provider<T> mPresenterProvider) {
        return new BaseFragment_MembersInjector<T>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<T> instance) {
        injectMPresenter(instance, mPresenterProvider.get());
    }

    public static <T extends AbstractPresenter> void injectMPresenter(BaseFragment<T> instance, T mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
