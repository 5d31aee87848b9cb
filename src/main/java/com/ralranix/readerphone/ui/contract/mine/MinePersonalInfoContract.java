/*
 * Holds an empty view and a presenter exposing getUserData, which returns a UserBean directly
 * rather than through a view callback.
 */
package com.ralranix.readerphone.ui.contract.mine;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;
import com.ralranix.readerphone.core.http.domain.UserBean;

public interface MinePersonalInfoContract {

    interface View extends AbstractView {


    }

    interface Presenter extends AbstractPresenter<View> {

        UserBean getUserData();
    }
}
