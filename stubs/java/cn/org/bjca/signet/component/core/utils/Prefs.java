/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): its values kept in
 * the app's private preferences "signet_component_core".
 */
package cn.org.bjca.signet.component.core.utils;

import android.content.Context;
import android.content.SharedPreferences;

public final class Prefs {

    private Prefs() {
    }

    private static SharedPreferences preferences(Context context) {
        return context.getApplicationContext().getSharedPreferences("signet_component_core", Context.MODE_PRIVATE);
    }

    public static void put(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key) {
        return preferences(context).getString(key, null);
    }
}
