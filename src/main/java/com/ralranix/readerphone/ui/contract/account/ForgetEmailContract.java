/*
 * Pairs a view and presenter for the email step: sendVerCode takes a code type and address, and
 * sendResult returns a flag and message.
 */
package com.ralranix.readerphone.ui.contract.account;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

public interface ForgetEmailContract {

    interface View extends AbstractView {

        void sendResult(boolean success, String msg);

    }

    interface Presenter extends AbstractPresenter<View> {

        void sendVerCode(int verType, String email);
    }
}
