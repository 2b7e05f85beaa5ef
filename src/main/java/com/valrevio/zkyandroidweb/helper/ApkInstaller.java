package com.valrevio.zkyandroidweb.helper;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/**
 * Installs packages without asking the user. This only works on devices where the app runs with
 * system rights (a managed terminal); elsewhere each step fails and is logged.
 */
public class ApkInstaller {
    /**
     * File name of the protect-process package that is installed before the app itself.
     */
    private static final String PROTECT_APK_NAME = "protectprocess.apk";

    private static ApkInstaller instance;

    private ApkInstaller() {
    }

    public static synchronized ApkInstaller getInstance() {
        if (instance == null) {
            instance = new ApkInstaller();
        }
        return instance;
    }

    /**
     * The protect-process package in the app's external files folder (its files folder when there
     * is no external storage), or null when it is not there.
     */
    public File getProtectApk(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        File apk = new File(dir, PROTECT_APK_NAME);
        return apk.exists() ? apk : null;
    }

    /**
     * state is one of PackageManager's COMPONENT_ENABLED_STATE values (0 = default).
     */
    public void setPackageEnabled(Context context, String packageName, int state) {
        try {
            context.getPackageManager().setApplicationEnabledSetting(packageName, state, 0);
        } catch (SecurityException | IllegalArgumentException e) {
            Logger2.warning("设置应用状态失败: " + packageName + " " + e.getMessage());
        }
    }

    /**
     * Runs "pm install -r" on the file and waits for it to finish.
     */
    public void installSilently(String apkPath) {
        try {
            Process process = new ProcessBuilder("pm", "install", "-r", apkPath)
                    .redirectErrorStream(true).start();
            int exitCode = process.waitFor();
            Logger2.info("静默安装结束: " + apkPath + " " + exitCode);
        } catch (IOException e) {
            Logger2.warning("静默安装失败: " + e.getMessage());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
