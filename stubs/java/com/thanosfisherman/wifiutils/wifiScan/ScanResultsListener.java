/*
 * Stand-in for the WifiUtils library (com.thanosfisherman.wifiutils), which is not served here:
 * a small replacement for the library of that name, written from the app's calls.
 */
package com.thanosfisherman.wifiutils.wifiScan;

import android.net.wifi.ScanResult;
import android.support.annotation.NonNull;

import java.util.List;

/**
 * Receives the access points found by WifiUtils.scanWifi(...).start().
 */
public interface ScanResultsListener {

    void onScanResults(@NonNull List<ScanResult> scanResults);
}
