package com.ralranix.readerphone.ui.contract.guide;

import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

/**
 * Navigation targets of the device-selection screen; the presenter opens the guide on the
 * first launch and the home page after it.
 */
public interface SelectDeviceContract {

    interface View extends AbstractView {

        void jumpToMain();

        void jumpToLogin();

        void jumpToSelectDevice();

        void toGuidePage();

    }

    interface Presenter extends AbstractPresenter<View> {


    }
}
