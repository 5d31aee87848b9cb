/*
 * Gives the status bar a solid color on Android 5.0 and newer.
 */
package com.ralranix.commonlibrary.utils;

import android.app.Activity;
import android.os.Build;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /**
     * 设置不透明（非半透明）的状态栏颜色；Android 5.0以下不处理
     */
    public static void setColorNoTranslucent(Activity activity, int color) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        Window window = activity.getWindow();
        // setStatusBarColor has no effect while the translucent flag is set, and the window must
        // draw system bar backgrounds for the color to show.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
