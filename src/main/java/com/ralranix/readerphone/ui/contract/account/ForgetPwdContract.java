/*
 * Pairs a view and presenter for setting a new password: submitNewPwd takes email, password and
 * its confirmation, and checkResult returns a flag and message.
 */
package com.ralranix.readerphone.ui.contract.account;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

public interface ForgetPwdContract {

    interface View extends AbstractView {

        void checkResult(boolean success, String msg);

    }

    interface Presenter extends AbstractPresenter<View> {

        void submitNewPwd(String email, String pwd, String confirmPwd);

    }
}
