/*
 * Reads the installed APK's path from the application info, logs it and returns it.
 */
package com.valrevio.zkyandroidweb.helper;

import android.content.Context;

public class ApkPathUtil {
    public static String getApkPath(Context context) {
        String path = context.getApplicationContext().getApplicationInfo().sourceDir;
        Logger2.info("提取的APK路径:" + path);
        return path;
    }
}
