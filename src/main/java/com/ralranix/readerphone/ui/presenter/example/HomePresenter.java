/*
 * Presenter for the home screen that saves and looks up Wi-Fi credentials by passing each call to
 * DataManager. It keeps its own reference to the manager as well as handing it to BasePresenter.
 */
package com.ralranix.readerphone.ui.presenter.example;

import android.text.TextUtils;

import com.ralranix.commonlibrary.db.entity.WifiEntity;
import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.ui.contract.example.HomeContract;

import java.util.List;

import javax.inject.Inject;

@SuppressWarnings("unchecked")
public class HomePresenter extends BasePresenter<HomeContract.View> implements HomeContract.Presenter {

    private DataManager dataManager;

    @Inject
    public  HomePresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public String getWifiPwd(String wifiName) {
        // Every double quote is stripped, so a name read as "Lab" with quotes looks up the same
        // stored entry as Lab; a null or empty name skips this and reaches the query unchanged.
        if (!TextUtils.isEmpty(wifiName)) {
            wifiName = wifiName.replace("\"", "");
        }
        return dataManager.queryWifiPwd(wifiName);
    }

    @Override
    public List<WifiEntity> getConfigWifiList() {
        return dataManager.queryTableAll();
    }

    @Override
    public void configWifi(String ssid, String pwd, int type) {
        dataManager.insertWifi(ssid, pwd, type);
    }
}
