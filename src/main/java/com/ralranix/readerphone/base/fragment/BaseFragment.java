package com.ralranix.readerphone.base.fragment;

import android.support.v4.app.Fragment;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

import javax.inject.Inject;

/**
 * Base of the injected fragments (BaseRootFragment); no fragment of the app uses it yet.
 */
public abstract class BaseFragment<T extends AbstractPresenter> extends Fragment implements AbstractView {

    /**
     * Assigned by BaseFragment_MembersInjector.
     */
    @Inject
    protected T mPresenter;

    protected abstract void initEventAndData();
}
