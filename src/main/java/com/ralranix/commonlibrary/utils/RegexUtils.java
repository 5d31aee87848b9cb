/*
 * Validates strings against two precompiled patterns; matches() requires the whole string to fit,
 * and null gives false.
 */
package com.ralranix.commonlibrary.utils;

import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * 国际邮箱：本地部分@域名，顶级域名至少两个字母
     */
    private static final Pattern INTERNATIONAL_EMAIL =
            Pattern.compile("^[A-Za-z0-9._%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    /**
     * Only ASCII 0-9, so "12a" and "-5" both fail.
     */
    private static final Pattern NUMERIC = Pattern.compile("[0-9]+");

    public static boolean isInternationalEmail(String email) {
        return email != null && INTERNATIONAL_EMAIL.matcher(email).matches();
    }

    /**
     * 是否全部由数字组成（空串不是）
     */
    public static boolean isNumeric(String str) {
        return str != null && NUMERIC.matcher(str).matches();
    }
}
