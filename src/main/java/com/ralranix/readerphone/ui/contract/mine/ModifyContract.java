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
         * isOnlyLocal echoes the flag that confirmModify received.
         */
        void modifyResult(boolean success, String result, boolean isOnlyLocal);

    }

    interface Presenter extends AbstractPresenter<View> {

        /**
         * type selects which field content replaces.
         */
        void confirmModify(int type, String content, boolean isOnlyLocal);

        void confirmPwd(String oldPwd, String newPwd);

        /**
         * Stores the user record in the local database.
         */
        void saveToDb(UserBean userBean);
    }
}
