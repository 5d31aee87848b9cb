/*
 * Drives the guide screen that stores Wi-Fi credentials and joins a network with them. Lookups and
 * inserts go straight to DataManager. connectToWifi disables saved networks, arms a timeout on a
 * handler created in attachView, then starts WifiUtils; the connection callback cancels that
 * timeout before reporting, otherwise the handler reports failure. attachView must run before
 * connectToWifi so the handler exists, and detachView drops any queued timeout.
 */
package com.ralranix.readerphone.ui.presenter.guide;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.ralranix.commonlibrary.db.entity.WifiEntity;
import com.ralranix.readerphone.base.presenter.BasePresenter;
import com.ralranix.readerphone.core.DataManager;
import com.ralranix.readerphone.ui.contract.guide.GuideInputContract;
import com.thanosfisherman.wifiutils.WifiUtils;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class GuideInputPresenter extends BasePresenter<GuideInputContract.View> implements GuideInputContract.Presenter {
    private static final String TAG = "GuideInputPresenter";
    private static final int MSG_CHECK_TIMEOUT = 10001;
    /**
     * 10 * 1000 = 10000 ms, the wait before the handler reports a failed connection.
     */
    private static final long DEFAULT_CHECK_TIMEOUT = 10 * 1000;

    private DataManager dataManager;
    private MyHandler myHandler;

    @Inject
    GuideInputPresenter(DataManager dataManager) {
        super(dataManager);
        this.dataManager = dataManager;
    }

    @Override
    public void attachView(GuideInputContract.View mView) {
        super.attachView(mView);
        // A fresh handler is made on each attach and holds this presenter only weakly.
        myHandler = new MyHandler(this);
    }

    @Override
    public void detachView() {
        super.detachView();
        // Clears the pending timeout so no late failure reaches a view that has been detached.
        myHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public String getWifiPwd(String wifiName) {
        // Quotes are removed so a system-style name such as "Cafe" matches the stored Cafe; null
        // or empty input is passed through as is.
        if (!TextUtils.isEmpty(wifiName)) {
            wifiName = wifiName.replace("\"", "");
        }

        return dataManager.queryWifiPwd(wifiName);
    }

    @Override
    public WifiEntity getOneConfigWifi() {
        // Returns the first stored entry, or null when the table is empty; which entry comes first
        // depends on the order DataManager returns.
        List<WifiEntity> wifiEntityList = dataManager.queryTableAll();
        if (wifiEntityList.size() > 0) {
            return wifiEntityList.get(0);
        }

        return null;
    }

    @Override
    public void configWifi(String ssid, String pwd, int type) {
        dataManager.insertWifi(ssid, pwd, type);
    }

    @Override
    public void connectToWifi(String ssid, String pwd) {
        // Saved networks are disabled and the 10 s timeout is queued before WifiUtils starts, so
        // the handler reports false to the view once the delay passes without a result.
        disableConnectedWifi(mView.getContext(), ssid);
        myHandler.sendEmptyMessageDelayed(MSG_CHECK_TIMEOUT, DEFAULT_CHECK_TIMEOUT);

        WifiUtils.withContext(mView.getContext().getApplicationContext())
                .connectWith(ssid, pwd)
                .onConnectionResult(isSuccess -> checkResult(isSuccess))
                .start();
    }

    private void checkResult(boolean isSuccess) {
        Log.i(TAG, "checkResult: isSuccess = " + isSuccess);
        // Cancelling the timeout first stops a second, false report from following the real
        // result.
        myHandler.removeMessages(MSG_CHECK_TIMEOUT);
        mView.wifiCheckResult(isSuccess);
    }

    @SuppressLint("MissingPermission")
    private void disableConnectedWifi(Context context, String wifiName) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // getConfiguredNetworks can return null, which leaves existingConfig null so nothing is
        // disabled.
        List<WifiConfiguration> existingConfigs = wifiManager.getConfiguredNetworks();
        WifiConfiguration existingConfig = null;
        if (existingConfigs != null) {
            for (WifiConfiguration c : existingConfigs) {
                // Saved SSIDs carry surrounding double quotes, so the plain name is wrapped before
                // comparing; for example Lab matches the entry "Lab".
                if (TextUtils.equals(c.SSID, "\"" + wifiName + "\"")) {
                    existingConfig = c;
                }
            }
        }

        // Only when the target is already saved, every saved network is disabled, not just the
        // matching one.
        if (existingConfig != null) {
            for (WifiConfiguration c : existingConfigs) {
                wifiManager.disableNetwork(c.networkId);
            }
        }
    }

    //自定义Handler内部类,处理连接超时
    @SuppressLint("HandlerLeak")
    private class MyHandler extends Handler {
        //持有Presenter的弱引用
        WeakReference<GuideInputPresenter> weakReference;

        /**
         * The weak reference lets the presenter be collected while a delayed message is still
         * queued.
         */
        private MyHandler(GuideInputPresenter presenter) {
            weakReference = new WeakReference<>(presenter);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // If the presenter has been collected, the message is dropped without touching the
            // view.
            GuideInputPresenter presenter = weakReference.get();
            if (presenter == null) {
                return;
            }

            switch (msg.what) {
                // Reached only when checkResult has not removed the message within the delay.
                case MSG_CHECK_TIMEOUT:
                    mView.wifiCheckResult(false);
                    break;
                default:
                    break;
            }
        }
    }
}
