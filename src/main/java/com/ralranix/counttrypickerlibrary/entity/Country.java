package com.ralranix.counttrypickerlibrary.entity;

import android.content.Context;
import android.support.annotation.NonNull;

import com.ralranix.counttrypickerlibrary.listener.ExceptionCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A country with its dialling code, e.g. {"name":"Japan","code":81}.
 */
public class Country implements PyEntity {

    /**
     * The assets file the country list is read from: a JSON array of {name, code}.
     */
    private static final String ASSET_FILE = "countries.json";

    public String name;
    public int code;

    public Country(@NonNull String name, int code) {
        this.name = name;
        this.code = code;
    }

    /**
     * Latin names sort as they are, so the name itself is the sort key.
     */
    @NonNull
    @Override
    public String getPinyin() {
        return name;
    }

    public String toJson() {
        try {
            return new JSONObject().put("name", name).put("code", code).toString();
        } catch (JSONException e) {
            // put only fails for non-finite numbers, which an int never is.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Returns null when json is null or lacks a name or a numeric code.
     */
    public static Country fromJson(String json) {
        if (json == null) {
            return null;
        }
        try {
            return fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    private static Country fromJson(JSONObject object) throws JSONException {
        return new Country(object.getString("name"), object.getInt("code"));
    }

    /**
     * Reads ASSET_FILE, sorted by getPinyin(). On a read or parse failure the callback is told and
     * the list is empty.
     */
    public static List<Country> getAll(@NonNull Context context, @NonNull ExceptionCallback callback) {
        List<Country> countries = new ArrayList<>();
        try (InputStream in = context.getAssets().open(ASSET_FILE)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            for (int i = 0; i < array.length(); i++) {
                countries.add(fromJson(array.getJSONObject(i)));
            }
        } catch (IOException e) {
            callback.onIOException(e);
            return new ArrayList<>();
        } catch (JSONException e) {
            callback.onJSONException(e);
            return new ArrayList<>();
        }
        Collections.sort(countries, (o1, o2) -> o1.getPinyin().compareTo(o2.getPinyin()));
        return countries;
    }
}
