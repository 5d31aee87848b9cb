/*
 * Checks each requested permission, reports at once when none is missing, and otherwise asks the
 * system only for the missing ones. The request code and listener wait in static fields until
 * onRequestPermissionsResult gets the matching result. Only one request can be pending, since a
 * second call replaces the first one's code and listener.
 */
package com.ralranix.commonlibrary.utils;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请：全部已授权时立即回调，否则申请未授权的权限，
 * 结果由Activity.onRequestPermissionsResult转交本类后回调
 */
public class MPermissionUtils {

    /**
     * -1 until the first request that has a missing permission; the code in each system result is
     * compared with it.
     */
    private static int mRequestCode = -1;

    private static OnPermissionListener mOnPermissionListener;

    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                OnPermissionListener listener) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                deniedPermissions.add(permission);
            }
        }
        if (deniedPermissions.isEmpty()) {
            listener.onPermissionGranted();
            return;
        }
        // Stored before asking, because the answer arrives later through
        // onRequestPermissionsResult.
        mRequestCode = requestCode;
        mOnPermissionListener = listener;
        ActivityCompat.requestPermissions(activity, deniedPermissions.toArray(new String[0]), requestCode);
    }

    /**
     * Only the result for the last request code reaches its listener, once; an empty result
     * (request cancelled) counts as denied.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != mRequestCode || mOnPermissionListener == null) {
            return;
        }
        OnPermissionListener listener = mOnPermissionListener;
        mOnPermissionListener = null;
        // With results [GRANTED, DENIED] the loop sets granted to false, so onPermissionDenied is
        // called.
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            listener.onPermissionGranted();
        } else {
            listener.onPermissionDenied();
        }
    }

    public interface OnPermissionListener {
        void onPermissionGranted();

        void onPermissionDenied();
    }
}
