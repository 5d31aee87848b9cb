/*
 * Pairs a view and presenter for sending and checking a verification code; the view's two
 * callbacks mirror the two requests, each carrying a success flag and message.
 */
package com.ralranix.readerphone.ui.contract.account;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

public interface ForgetCodeContract {

    interface View extends AbstractView {

        void checkResult(boolean success, String msg);

        void sendResult(boolean success, String msg);

    }

    interface Presenter extends AbstractPresenter<View> {

        void sendVerCode(int verType, String email);

        void checkVerCode(String email, String verCode);

    }
}
