package com.valrevio.zkyandroidweb.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

/**
 * The app's stored settings and login state (login cookie "COOK_VALUE", "cloudid", "mobile", the
 * current resident and the remembered accounts).
 */
public class AppPreferences {
    private static final String PREFS_NAME = "AppPreferences";
    /**
     * The current resident and the account list are kept as JSON text.
     */
    private static final String KEY_RESIDENT_INFO = "residentInfo";
    private static final String KEY_ACCOUNT_LIST = "accountList";

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored value of key, or defaultValue when the key is not stored.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        Object value = preferences(context).getAll().get(key);
        return value == null ? defaultValue : value;
    }

    /**
     * The current resident as parsed JSON, or null when none is stored.
     */
    public static Object getResidentInfo(Context context) {
        return parseJson(preferences(context).getString(KEY_RESIDENT_INFO, ""));
    }

    /**
     * The remembered accounts as parsed JSON, or null when none are stored.
     */
    public static Object getAccountList(Context context) {
        return parseJson(preferences(context).getString(KEY_ACCOUNT_LIST, ""));
    }

    private static Object parseJson(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        return JSON.parse(text);
    }
}
