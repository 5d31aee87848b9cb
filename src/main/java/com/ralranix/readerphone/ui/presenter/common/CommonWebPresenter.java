/*
 * Presenter for a shared web screen that adds no behaviour of its own: construction, attaching and
 * detaching the view all pass straight to BasePresenter with the injected DataManager.
 */
package com.ralranix.readerphone.ui.presenter.common;

import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.ui.contract.common.CommonWebContract;

import javax.inject.Inject;

public class CommonWebPresenter extends BasePresenter<CommonWebContract.View> implements CommonWebContract.Presenter {

    @Inject
    protected CommonWebPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void attachView(CommonWebContract.View mView) {
        super.attachView(mView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
