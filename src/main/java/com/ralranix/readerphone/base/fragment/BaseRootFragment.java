/*
 * BaseFragment subtype whose showLoading and initEventAndData do nothing, so subclasses need not
 * override them; onDestroyView only calls the parent.
 */
package com.ralranix.readerphone.base.fragment;

import com.ralranix.readerphone.base.presenter.BasePresenter;

public abstract class BaseRootFragment<T extends BasePresenter> extends BaseFragment<T>{

    @Override
    public void showLoading() {

    }
    @Override
    protected void initEventAndData() {

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


}
