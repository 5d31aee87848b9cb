/*
 * Pairs the about screen with a version check: checkoutAppVersion takes the local version string,
 * and the view receives a VersionBean through setAppVersion.
 */
package com.ralranix.readerphone.ui.contract.mine;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;
import com.ralranix.readerphone.core.http.domain.VersionBean;

public interface MineAboutContract {

    interface View extends AbstractView {

        void setAppVersion(VersionBean versionBean);
    }

    interface Presenter extends AbstractPresenter<View> {

        void checkoutAppVersion(String localVersion);


    }
}
