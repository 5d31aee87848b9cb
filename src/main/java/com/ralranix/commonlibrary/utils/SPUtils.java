/*
 * Stores strings and ints in one private preferences file through a static handle that init sets.
 */
package com.ralranix.commonlibrary.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences读写；init须在Application.onCreate中先调用
 */
public class SPUtils {

    private static final String SP_NAME = "config";

    /**
     * Null until init runs, so any get or put before it throws NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context) {
        sp = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply writes to disk in the background, but a read right after already sees the new
        // value.
        sp.edit().putString(key, value).apply();
    }

    /**
     * 未保存时返回空串
     */
    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public static int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }
}
