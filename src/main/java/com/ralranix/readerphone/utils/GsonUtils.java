package com.ralranix.readerphone.utils;

import com.google.gson.Gson;

/**
 * Turns a JSON string into a bean with Gson.
 */
public class GsonUtils {

    private final Gson gson = new Gson();

    public GsonUtils() {
    }

    /**
     * Returns null for a null or empty string; malformed JSON throws Gson's JsonSyntaxException.
     */
    public <T> T GsonToBean(String json, Class<T> cls) {
        return gson.fromJson(json, cls);
    }
}
