/*
 * Gives the home presenter its Wi-Fi calls: configWifi takes SSID, password and a key-management
 * value, getWifiPwd looks up a password by SSID, and getConfigWifiList returns WifiEntity records.
 */
package com.ralranix.readerphone.ui.contract.example;

import com.ralranix.commonlibrary.db.entity.WifiEntity;
import com.ralranix.readerphone.base.presenter.AbstractPresenter;
import com.ralranix.readerphone.base.view.AbstractView;

import java.util.List;

public interface HomeContract {

    interface View extends AbstractView {


    }

    interface Presenter extends AbstractPresenter<View> {

        void configWifi(String ssid, String pwd, int keyManagement);

        String getWifiPwd(String ssid);

        List<WifiEntity> getConfigWifiList();
    }
}
