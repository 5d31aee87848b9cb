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
         * On success the message is empty; on failure it holds the error text.
         */
        void loginResult(boolean success, String loginMsg);
    }

    interface Presenter extends AbstractPresenter<View> {


        void login(String area, String mail, String pwd);

        /**
         * Returns the stored user records.
         */
        List<UserDataEntity> queryAllUser();

    }
}
