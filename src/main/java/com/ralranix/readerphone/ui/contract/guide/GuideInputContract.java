package com.ralranix.readerphone.ui.contract.guide;

import android.content.Context;

import com.ralranix.commonlibrary.db.entity.WifiEntity;
import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

/**
 * Guide step where the user enters Wi-Fi details.
 */
public interface GuideInputContract {

    interface View extends AbstractView {


        /**
         * Lets the presenter reach a Context through the view.
         */
        Context getContext();

        /**
         * Receives whether the device reported success.
         */
        void wifiCheckResult(boolean isDeviceSuccess);
    }

    interface Presenter extends AbstractPresenter<View> {

        void connectToWifi(String ssid, String pwd);


        void configWifi(String ssid, String pwd, int secret);

        String getWifiPwd(String ssid);


        /**
         * Returns a single stored Wi-Fi configuration.
         */
        WifiEntity getOneConfigWifi();
    }
}
