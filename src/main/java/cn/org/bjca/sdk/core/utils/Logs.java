/*
 * Writes error logs under one tag, and only while logging is switched on.
 */
package cn.org.bjca.sdk.core.utils;

import android.util.Log;

/**
 * 日志.
 */
public final class Logs {

    private static final String TAG = "BJCA_SDK";

    private static boolean enabled = true;

    /**
     * Set by LogModel from the host app's build.
     */
    public static void setEnabled(boolean enabled) {
        Logs.enabled = enabled;
    }

    public static void e(String message, Throwable throwable) {
        if (enabled) {
            Log.e(TAG, message, throwable);
        }
    }

    public static void e(Throwable throwable) {
        if (enabled) {
            // With no message given, the throwable's toString, or "null", serves as the message.
            Log.e(TAG, String.valueOf(throwable), throwable);
        }
    }
}
