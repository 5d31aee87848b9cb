/*
 * Static helpers that turn dp into pixels using the screen density and read the app's version name
 * through VersionUtils.
 */
package com.ralranix.commonlibrary.utils;

import android.content.Context;

public class CommonUtils {

    /**
     * dp转像素，四舍五入（负值同样适用，如下拉偏移）
     */
    public static int dpToPixel(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // For example, 10 dp at density 1.5 gives 15, and -3 dp gives Math.round(-4.5f), which is
        // -4.
        return Math.round(dp * density);
    }

    /**
     * 获取应用程序版本名称，失败时返回null
     */
    public static String getVersionName(Context context) {
        return VersionUtils.getVersionName(context);
    }
}
