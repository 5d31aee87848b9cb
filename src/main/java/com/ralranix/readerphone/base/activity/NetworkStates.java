/*
 * Reads Wi-Fi state through system services obtained from the application context; when a service
 * is missing, each method gives false or null instead of failing.
 */
package com.ralranix.readerphone.base.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * Network queries shared by BaseActivity and BaseGuideActivity.
 */
final class NetworkStates {

    private NetworkStates() {
    }

    static boolean isWifiConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info is null, which counts as not connected.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Both checks are needed: the active network must be Wi-Fi and also connected, not only
        // connecting.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI && info.isConnected();
    }

    /**
     * The connected network's info, or null when there is no Wi-Fi service.
     */
    static WifiInfo connectionInfo(Context context) {
        WifiManager manager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        return manager == null ? null : manager.getConnectionInfo();
    }
}
