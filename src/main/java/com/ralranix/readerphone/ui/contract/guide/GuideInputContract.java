/*
 * Links the guide's Wi-Fi input screen with its presenter: the presenter connects to or configures
 * a network by SSID and password, looks up a password by SSID and fetches one WifiEntity, while
 * the view supplies a Context and receives wifiCheckResult.
 */
package com.ralranix.readerphone.ui.contract.guide;

import android.content.Context;

import com.ralranix.commonlibrary.db.entity.WifiEntity;
import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

public interface GuideInputContract {

    interface View extends AbstractView {


        Context getContext();

        /**
         * Receives whether the Wi-Fi check succeeded; false after the connection timeout.
         */
        void wifiCheckResult(boolean isSuccess);
    }

    interface Presenter extends AbstractPresenter<View> {

        void connectToWifi(String ssid, String pwd);


        void configWifi(String ssid, String pwd, int type);

        String getWifiPwd(String ssid);


        WifiEntity getOneConfigWifi();
    }
}
