package com.ralranix.readerphone.ui.contract.guide;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

/**
 * The presenter chooses one of these four navigation targets at startup.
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
