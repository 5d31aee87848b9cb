/*
 * Stand-in for the WifiUtils library (com.thanosfisherman.wifiutils), which is not served here:
 * a small replacement for the library of that name, written from the app's calls
 * (withContext(ctx).scanWifi(listener).start() and
 * withContext(ctx).connectWith(ssid, pwd).onConnectionResult(listener).start()).
 */
package com.thanosfisherman.wifiutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.support.annotation.NonNull;

import com.thanosfisherman.wifiutils.wifiConnect.ConnectionSuccessListener;
import com.thanosfisherman.wifiutils.wifiScan.ScanResultsListener;

/**
 * One builder per request: either a scan (scanWifi) or a connection (connectWith) is run by start().
 */
public final class WifiUtils {

    private final WifiManager mWifiManager;
    private ScanResultsListener mScanResultsListener;
    private String mSsid;
    private String mPassword;
    private ConnectionSuccessListener mConnectionSuccessListener;

    private WifiUtils(@NonNull Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public static WifiUtils withContext(@NonNull Context context) {
        return new WifiUtils(context);
    }

    public WifiUtils scanWifi(ScanResultsListener scanResultsListener) {
        mScanResultsListener = scanResultsListener;
        return this;
    }

    public WifiUtils connectWith(@NonNull String ssid, @NonNull String password) {
        mSsid = ssid;
        mPassword = password;
        return this;
    }

    public WifiUtils onConnectionResult(ConnectionSuccessListener successListener) {
        mConnectionSuccessListener = successListener;
        return this;
    }

    /**
     * Both listeners are called on the calling thread before start() returns.
     */
    @SuppressLint("MissingPermission")
    public void start() {
        if (mScanResultsListener != null) {
            // A fresh scan is requested; the results known now are reported at once rather than
            // waiting for the scan broadcast.
            mWifiManager.startScan();
            mScanResultsListener.onScanResults(mWifiManager.getScanResults());
        }
        if (mSsid != null) {
            WifiConfiguration config = new WifiConfiguration();
            config.SSID = "\"" + mSsid + "\"";
            config.preSharedKey = "\"" + mPassword + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            int networkId = mWifiManager.addNetwork(config);
            boolean connected = networkId != -1 && mWifiManager.enableNetwork(networkId, true);
            if (mConnectionSuccessListener != null) {
                mConnectionSuccessListener.isSuccessful(connected);
            }
        }
    }
}
