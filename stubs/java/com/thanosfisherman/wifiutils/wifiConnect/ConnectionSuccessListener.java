/*
 * Stand-in for the WifiUtils library (com.thanosfisherman.wifiutils), which is not served here:
 * a small replacement for the library of that name, written from the app's calls.
 */
package com.thanosfisherman.wifiutils.wifiConnect;

/**
 * Receives whether WifiUtils.connectWith(...).start() added the network and WifiManager took it to
 * connect to (enableNetwork with attemptConnect).
 */
public interface ConnectionSuccessListener {

    void isSuccessful(boolean isSuccess);
}
