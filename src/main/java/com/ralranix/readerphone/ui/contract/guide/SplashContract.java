package com.ralranix.readerphone.ui.contract.guide;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

/**
 * Navigation targets of the splash screen; SplashPresenter opens device selection after 2 s.
 */
public interface SplashContract {

    interface View extends AbstractView {

        void jumpToMain();

        void jumpToLogin();

        void jumpToSelectDevice();

        void toGuidePage();

    }

    interface Presenter extends AbstractPresenter<View> {


    }
}
