/*
 * Presenter for the agreement web screen with no behaviour of its own: it passes the DataManager
 * to BasePresenter, and attachView only delegates to the superclass.
 */
package com.ralranix.readerphone.ui.presenter.account;

import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.ui.contract.account.AgreementWebContract;

import javax.inject.Inject;

public class AgreementWebPresenter extends BasePresenter<AgreementWebContract.View> implements AgreementWebContract.Presenter {

    @Inject
    protected AgreementWebPresenter(DataManager dataManager) {
        super(dataManager);
    }

    @Override
    public void attachView(AgreementWebContract.View view) {
        super.attachView(view);
    }
}
