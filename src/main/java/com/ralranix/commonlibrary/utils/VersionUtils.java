/*
 * Reads the running app's package name, version name and version code from PackageManager, reads
 * the version name of an APK archive on disk, and compares dotted numeric version strings. The two
 * compare helpers pass the local version name and either a given string or an archive's version
 * into compareVersion, and return true only when it yields 1. Lookup failures become null, 0 or an
 * empty string, and compareVersion treats empty or non-numeric input as equal, so any such failure
 * makes the compare helpers return false.
 */
package com.ralranix.commonlibrary.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;

public class VersionUtils {
    
    private static final String TAG = "VersionUtils";
    
    /**
     * Archives whose manifest package differs from this name get an empty version from
     * getApkVersionName, so they never compare as newer.
     */
    private static final String READER_EN_PACKAGE_NAME = "com.ralranix.readerEn";
    
    /**
     * Looks up its own package through PackageManager and returns null if the lookup throws.
     */
    public static synchronized String getPackageName(Context context) {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    
    /**
     * 获取应用程序版本名称信息
     *
     * @param context
     * @return 当前应用的版本名称
     */
    public static String getVersionName(Context context) {
        String versionName = null;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }
    
    /**
     * 获取应用程序版本号（低于 Android P 时返回 0）
     *
     * @param context
     * @return 当前应用的版本号
     */
    public static int getVersionCode(Context context) {
        int versionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            // getLongVersionCode exists only from API 28, so older devices keep the initial 0; the
            // int cast keeps only the low 32 bits of the long code.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                versionCode = (int) packageInfo.getLongVersionCode();
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }
    
    /**
     * 比较本地版本与需要安装的apk版本
     *
     * @param context
     * @param apkPath 当前需要安装的apk路径
     * @return apk版本高于本地版本返回true, 否则返回false
     */
    public static boolean compareLocalVersionWithFileApk(Context context, String apkPath) {
        String fileVersion = getApkVersionName(context, apkPath);
        String localVersion = getVersionName(context);
        int ret = compareVersion(fileVersion, localVersion);
        return ret == 1;
    }
    
    /**
     * 比较本地版本与给定版本
     *
     * @param context
     * @param version 需要比较的版本名称
     * @return 给定版本高于本地版本返回true, 否则返回false
     */
    public static boolean compareLocalVersion(Context context, String version) {
        String localVersion = getVersionName(context);
        int ret = compareVersion(version, localVersion);
        return ret == 1;
    }
    
    /**
     * 比较两个版本号
     *
     * @param version1
     * @param version2
     * @return version1 较大返回1, version2 较大返回-1, 相同或无法比较返回0
     */
    public static int compareVersion(String version1, String version2) {
        // A null or empty string on either side, equal strings, or anything other than digits once
        // dots are removed all return 0, which the callers read as not newer.
        if (TextUtils.isEmpty(version1) || TextUtils.isEmpty(version2)) {
            return 0;
        }
        if (TextUtils.equals(version1, version2)) {
            return 0;
        }
        
        String value1 = version1.replace(".", "");
        String value2 = version2.replace(".", "");
        if (!RegexUtils.isNumeric(value1) || !RegexUtils.isNumeric(value2)) {
            return 0;
        }
        
        // Segments are compared as integers from left to right, so "1.2.10" against "1.2.9" stops
        // at index 2 with diff 1 and returns 1, where a plain string compare would rank it lower.
        String[] version1Array = version1.split("\\.");
        String[] version2Array = version2.split("\\.");
        int index = 0;
        int minLen = Math.min(version1Array.length, version2Array.length);
        int diff = 0;
        while (index < minLen
                && (diff = Integer.parseInt(version1Array[index]) - Integer.parseInt(version2Array[index])) == 0) {
            index++;
        }
        // With an equal common prefix, the longer side wins only if a leftover segment is above
        // zero, so "1.2.0" equals "1.2" while "1.2.1" beats it.
        if (diff == 0) {
            for (int i = index; i < version1Array.length; i++) {
                if (Integer.parseInt(version1Array[i]) > 0) {
                    return 1;
                }
            }
            
            for (int i = index; i < version2Array.length; i++) {
                if (Integer.parseInt(version2Array[i]) > 0) {
                    return -1;
                }
            }
            
            return 0;
        }
        return diff > 0 ? 1 : -1;
    }
    
    /**
     * 通过 apk 的全路径获取 该 apk 的版本名称
     *
     * @param context 上下文对象
     * @param apkPath apk文件的全路径
     * @return apk文件的版本名称
     */
    public static String getApkVersionName(Context context, String apkPath) {
        File file = new File(apkPath);
        // A missing file returns an empty string, which compareVersion treats as not comparable.
        if (!file.exists()) {
            return "";
        }
        PackageManager pm = context.getPackageManager();
        PackageInfo info = pm.getPackageArchiveInfo(apkPath, PackageManager.GET_ACTIVITIES);
        if (info != null) {
            ApplicationInfo appInfo = info.applicationInfo;
            String packageName = appInfo.packageName; // 得到安装包名称
            if (!TextUtils.equals(READER_EN_PACKAGE_NAME, packageName)) {
                return "";
            }
            String version = info.versionName;
            Log.i(TAG, "getApkVersionName: package = " + packageName + "version name = " + version);
            return version;
        } else {
            FileManager.clearDir(apkPath, false);
            return "";
        }
    }
}
