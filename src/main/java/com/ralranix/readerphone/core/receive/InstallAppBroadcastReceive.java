/*
 * Listens for package broadcasts to tidy up after an app update. When the package
 * com.ralranix.readerEn is installed, or any replaced broadcast arrives, the APK at
 * AppConstants.DEFAULT_APK_PATH is deleted. On replacement the app is also shut down through
 * AppManager, while removals are only logged.
 */
package com.ralranix.readerphone.core.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ralranix.readerphone.app.AppApplication;
import com.ralranix.readerphone.app.AppConstants;
import com.ralranix.readerphone.app.AppManager;

import java.io.File;

/**
 * 监听应用程序的广播
 */

public class InstallAppBroadcastReceive extends BroadcastReceiver {

    private static final String TAG = "InstallApkReceiver";
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Broadcasts without an action return here, so the string switch never sees null.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        String packageName;
        switch (action) {
            case Intent.ACTION_PACKAGE_ADDED:
                // For an added package the data URI has the form package:<name>, so the
                // scheme-specific part is the bare package name.
                packageName = intent.getData().getSchemeSpecificPart();
                System.out.println("onReceive: installed: package name = " + packageName);
                if (TextUtils.equals("com.ralranix.readerEn", packageName)) {
                    clearApkFile();
                }
                break;
            case Intent.ACTION_PACKAGE_REMOVED:
                // getDataString keeps the scheme, so the logged value reads like package:<name>.
                packageName = intent.getDataString();
                System.out.println("onReceive: uninstalled app package name = " + packageName);
                break;
            case Intent.ACTION_PACKAGE_REPLACED:
                clearApkFile();
                System.out.println("onReceive: app exit()");
                AppManager.getAppManager().AppExit(AppApplication.getInstance().getApplicationContext());
            default:
                break;
        }
    }

    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().
                getLaunchIntentForPackage("com.ralranix.readerEn");
        // Returns quietly when the package manager has no launch intent, for example when that
        // package is not installed.
        if (intent == null) {
            return;
        }
        //如果存在就将其返回到前台后执行
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    public static void clearApkFile() {
        File file = new File(AppConstants.DEFAULT_APK_PATH);
        if (file.exists()) {
            boolean delete = file.delete();
            Log.i(TAG, "onReceive: file delete result = " + delete);
        }
    }
}
