package com.ralranix.readerphone.ui.contract.mine;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;
import com.ralranix.readerphone.core.http.domain.UserBean;

/**
 * Edits a user field or the password.
 */
public interface ModifyContract {

    interface View extends AbstractView {

        /**
         * isFinish tells the view to close: true after a text field or the password is changed,
         * false for an age pick or an error.
         */
        void modifyResult(boolean success, String result, boolean isFinish);

    }

    interface Presenter extends AbstractPresenter<View> {

        /**
         * type selects which field content replaces.
         */
        void confirmModify(int type, String content, boolean showLoading);

        void confirmPwd(String oldPwd, String newPwd);

        /**
         * Stores the user record in the local database.
         */
        void saveToDb(UserBean userBean);
    }
}
