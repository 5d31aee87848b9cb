package com.ralranix.readerphone.base.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * Base of the injected fragments. The presenter is attached while the view exists; loading and
 * toasts go to the hosting activity when it is an AbstractView.
 */
public abstract class BaseFragment<T extends AbstractPresenter> extends Fragment implements AbstractView {

    /**
     * Assigned by BaseFragment_MembersInjector.
     */
    @Inject
    protected T mPresenter;

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    protected abstract void initEventAndData();

    @Override
    public void showLoading() {
        if (getActivity() instanceof AbstractView) {
            ((AbstractView) getActivity()).showLoading();
        }
    }

    @Override
    public void showLoading(int requestCode, String loadingTip) {
        if (getActivity() instanceof AbstractView) {
            ((AbstractView) getActivity()).showLoading(requestCode, loadingTip);
        }
    }

    @Override
    public void hideLoading(int errorCode) {
        if (getActivity() instanceof AbstractView) {
            ((AbstractView) getActivity()).hideLoading(errorCode);
        }
    }

    @Override
    public void showToast(String msg) {
        if (getActivity() instanceof AbstractView) {
            ((AbstractView) getActivity()).showToast(msg);
        }
    }
}
