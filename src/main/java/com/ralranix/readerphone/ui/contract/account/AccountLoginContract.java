package com.ralranix.readerphone.ui.contract.account;

import com.ralranix.commonlibrary.db.entity.UserDataEntity;
import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

import java.util.List;

/**
 * Pairs the login screen view with its presenter.
 */
public interface AccountLoginContract {

    interface View extends AbstractView {

        /**
         * The message comes with both successful and failed logins.
         */
        void loginResult(boolean success, String loginMsg);
    }

    interface Presenter extends AbstractPresenter<View> {


        void login(String account, String pwd, String country);

        /**
         * Returns the stored user records.
         */
        List<UserDataEntity> queryAllUser();

    }
}
