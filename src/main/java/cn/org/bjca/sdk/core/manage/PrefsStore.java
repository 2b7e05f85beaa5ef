/*
 * A static facade over one private SharedPreferences file, reached through a weakly held
 * application context. init must run first. The first call stores the context, starts the security
 * engine and migrates legacy values once. Every later call reinitialises the log model and tries
 * to restore a missing userId from the signing certificate. Until init has run, or after the
 * context is collected, reads return an empty string and writes are silently dropped.
 */
package cn.org.bjca.sdk.core.manage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.inner.beans.BusinessBean;
import cn.org.bjca.sdk.core.inner.beans.UserInnerBean;
import cn.org.bjca.sdk.core.inner.codec.TokenCodec;
import cn.org.bjca.sdk.core.inner.model.LogModel;
import cn.org.bjca.wsecx.outter.WSecurityEnginePackage;

import com.google.gson.Gson;

import java.lang.ref.WeakReference;

public class PrefsStore {
    /**
     * Held weakly so the store does not keep the context alive; null means init has not run yet.
     */
    private static WeakReference<Context> contextRef;

    public static void init(Context context) {
        // Only the first init does the one-time setup, and later calls skip straight to the log
        // and userId steps.
        if (PrefsStore.contextRef == null) {
            contextRef = new WeakReference<>(context.getApplicationContext());
            WSecurityEnginePackage.init(contextRef.get());
            runCompatibilityMigration();
        }
        LogModel.getInstance(contextRef.get()).init();
        restoreUserId();
    }

    /**
     * Derives userId only when none is stored. It takes the value read into appId, looks up its
     * RSA signing certificate and extracts the open id from it. It then decodes that with
     * TokenCodec and saves the result.
     */
    private static void restoreUserId() {
        String userId = PrefsStore.getString("userId");
        if (TextUtils.isEmpty(userId)) {
            String appId = PrefsStore.getString("");
            if ( !TextUtils.isEmpty(appId)) {
                // getRsaSignCert returns null for an empty id and for SDK failures, so a missing
                // certificate leaves userId unset.
                if ((userId = SignetHelper.getRsaSignCert(contextRef.get(), appId)) != null && !TextUtils.isEmpty(userId)) {
                    userId = SignetHelper.getOpenId(contextRef.get(), userId);
                    userId = TokenCodec.decode(userId);
                    PrefsStore.putString("userId", userId);
                }
            }
        }
    }

    private static SharedPreferences getPreferences() {
        if (PrefsStore.contextRef == null || PrefsStore.contextRef.get() == null) {
            return null;
        } else {
            Context context = PrefsStore.contextRef.get();
            return context.getSharedPreferences("", Context.MODE_PRIVATE);
        }
    }

    public static void putString(String key, String value) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString(key, value);
            editor.apply();
        }
    }

    /**
     * A null value is ignored rather than removing the key. A non-null one is stored as Gson JSON
     * and must be read back with the same type.
     */
    public static void putObject(String key, Object value) {
        SharedPreferences preferences = getPreferences();
        if (value != null) {
            Gson gson = new Gson();
            String json = gson.toJson(value);
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putString(key, json);
                editor.apply();
            }
        }
    }

    /**
     * Returns an empty string, not defaultString, when the store is unavailable.
     */
    public static String getStringOrDefault(String key, String defaultString) {
        SharedPreferences preferences = getPreferences();
        return preferences == null ? "" : preferences.getString(key, defaultString);
    }

    /**
     * Gives null for a missing key but an empty string when uninitialised, so callers using
     * TextUtils.isEmpty treat both the same way.
     */
    public static String getString(String key) {
        SharedPreferences preferences = getPreferences();
        return preferences == null ? "" : preferences.getString(key, null);
    }

    /**
     * Unlike putString, this uses a synchronous commit so that the result reports whether the
     * removal was written.
     */
    public static boolean removeKey(String key) {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.remove(key);
            return editor.commit();
        }
        return false;
    }

    public static void clear() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.clear();
            // Committed synchronously, so the file is already empty when this returns.
            editor.commit();
        }
    }

    /**
     * Runs once per install, guarded by the hadCompatible flag. It copies the legacy cookie, user
     * id, appId, stamp value, stamp picture and the stamp type parsed from the cookie JSON,
     * skipping empty values.
     */
    private static void runCompatibilityMigration() {
        SharedPreferences preferences = getPreferences();
        if (preferences != null) {
            // This editor only records the flag; each putString below opens its own editor and
            // uses apply.
            SharedPreferences.Editor editor = preferences.edit();

            if (!preferences.getBoolean("hadCompatible", false)) {
                String appIdInfo =  LegacyPrefs.getAppIdInfo(contextRef.get());
                String userId =  LegacyPrefs.getLegacyUserId(contextRef.get());
                UserInnerBean user = LegacyPrefs.getLegacyUser(contextRef.get());
                String stamp =  user.getStampValue();
                String stampPic =  user.getStampPic();
                String stampType = null;
                String cookie =  LegacyPrefs.getBindCookie(contextRef.get());
                if (cookie != null) {
                    Gson gson = new Gson();
                    putString("cookie", cookie) ;
                    // An exception from Gson or from a null result propagates out of init before
                    // hadCompatible is written.
                    stampType = gson.fromJson(cookie, BusinessBean.class).getStampType();
                }

                putString("", userId) ;
                if ( !TextUtils.isEmpty(userId)) {
                    putString("", userId);
                }
                if ( !TextUtils.isEmpty(appIdInfo)) {
                    putString("appId", appIdInfo);
                }
                if ( !TextUtils.isEmpty(stamp)) {
                    putString("stamp", stamp);
                }
                if ( !TextUtils.isEmpty(stampPic)) {
                    putString("stampPic", stampPic);
                }
                if ( !TextUtils.isEmpty(stampType)) {
                    putString("stampType", stampType);
                }
            }
            // Written even when the flag was already true, and committed synchronously so the
            // migration does not repeat.
            editor.putBoolean("hadCompatible", true);
            editor.commit();
        }
    }
}
