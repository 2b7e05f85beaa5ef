/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): the text that
 * identifies this device and app (Android id, maker, model, package), to which the key store is
 * bound.
 */
package cn.org.bjca.signet.component.core.utils;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getDeviceInfo(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return androidId + "|" + Build.MANUFACTURER + "|" + Build.MODEL + "|" + context.getPackageName();
    }
}
