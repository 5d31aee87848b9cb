/*
 * Declares an empty view and presenter pair; all behaviour comes from AbstractView and
 * AbstractPresenter.
 */
package com.ralranix.readerphone.ui.contract.account;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

public interface AgreementWebContract {

    interface View extends AbstractView {


    }

    interface Presenter extends AbstractPresenter<View> {


    }
}
