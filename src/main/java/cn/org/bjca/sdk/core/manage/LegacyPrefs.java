/*
 * Reads values saved under an earlier storage layout, spread over three private SharedPreferences
 * files, so that PrefsStore can copy them into its own store once. Each getter returns null for a
 * missing key and writes nothing.
 */
package cn.org.bjca.sdk.core.manage;

import android.content.Context;
import android.content.SharedPreferences;

import cn.org.bjca.sdk.core.inner.beans.UserInnerBean;

@Deprecated
public class LegacyPrefs {

    public static String getBindCookie(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("bind_file",
                               Context.MODE_PRIVATE);
        return prefs.getString("SET_COOKIE", null);
    }

    /**
     * Builds a fresh bean on every call, and any field whose key is absent stays null.
     */
    public static UserInnerBean getLegacyUser(Context context) {
        UserInnerBean innerBean = new UserInnerBean();
        // Mode 0 is the value of Context.MODE_PRIVATE, the same mode getBindCookie uses by name.
        SharedPreferences preferences = context.getSharedPreferences("user_file", 0);
        String userId = preferences.getString("", null);
        String alias = preferences.getString("alias", null);
        String stampPic = preferences.getString("stampPic", null);
        String stamp = preferences.getString("stampValue", null);
        innerBean.setMsspId(userId);
        innerBean.setAlias(alias);
        innerBean.setStampPic(stampPic);
        innerBean.setStampValue(stamp);
        return innerBean;
    }

    public static String getLegacyUserId(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("user_file", 0);
        return preferences.getString("", null);
    }

    public static String getAppIdInfo(Context context) {
        SharedPreferences appPrefs = context.getSharedPreferences("app_record_file", 0);
        return appPrefs.getString("appIdInfo", null);
    }
}
