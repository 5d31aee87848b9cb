package com.ralranix.readerphone.base.activity;

import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.ralranix.readerphone.app.AppManager;

/**
 * Base of the two guide screens that are not in the injector map: no injection and no presenter;
 * subclasses set their layout and bind their views in onCreate.
 */
public class BaseGuideActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    protected void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    protected boolean isWifiConnected() {
        return NetworkStates.isWifiConnected(this);
    }

    /**
     * Whether the connected network is on the 5 GHz band (4900-5900 MHz).
     */
    protected boolean checkoutConnectedWifiIs5g() {
        WifiInfo info = NetworkStates.connectionInfo(this);
        int frequency = info == null ? 0 : info.getFrequency();
        return frequency > 4900 && frequency < 5900;
    }
}
