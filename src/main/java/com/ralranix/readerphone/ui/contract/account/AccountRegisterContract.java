/*
 * Pairs a registration screen with its presenter: register takes area, mail and password, and
 * registerResult carries back a flag and text.
 */
package com.ralranix.readerphone.ui.contract.account;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

public interface AccountRegisterContract {

    interface View extends AbstractView {

        void registerResult(boolean success, String result);

    }

    interface Presenter extends AbstractPresenter<View> {

        void register(String area, String mail, String pwd);
    }
}
