package com.valrevio.core;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Java → 网页: calls the page's handlers in window.ValrevioApp through the web view's handler, and
 * keeps the downloaded web bundle (ROOT_DIR) that the web view starts from.
 */
public class Valrevio {
    private static final String TAG = "Valrevio";
    /** Written into ROOT_DIR after a bundle is unpacked; holds the bundle's version. */
    private static final String VERSION_FILE = "version";

    /** Directory of the unpacked web bundle, ending in "/". */
    public static String ROOT_DIR = "";
    /** Directory that downloaded bundles are saved into. */
    public static String DOWNLOAD_DIR = "";

    private static Application application;
    private static Handler handler;
    private static final CacheClass cacheClass = new CacheClass();

    /**
     * Called by BaseInterface.init with the handler of the web view's activity.
     */
    public static void init(Application app, Handler webHandler) {
        application = app;
        handler = webHandler;
        ROOT_DIR = new File(app.getFilesDir(), "www").getAbsolutePath() + File.separator;
        File downloads = new File(app.getCacheDir(), "download");
        downloads.mkdirs();
        DOWNLOAD_DIR = downloads.getAbsolutePath();
    }

    /**
     * Calls window.ValrevioApp[name]({id, data}) on the page. Any thread may call it; before a page
     * is shown the call is dropped.
     */
    public static void javascript(String name, Map<String, Object> params) {
        post(name, new Parameter(params));
    }

    /**
     * As javascript(name, params), and the page's reply, ValrevioBase.callback({id, code, params}),
     * goes to callBack.
     */
    public static void javascript(String name, Map<String, Object> params, CallBack callBack) {
        String id = UUID.randomUUID().toString();
        cacheClass.putClass(id, new Apply(callBack));
        post(name, new Parameter(id, params));
    }

    /**
     * Hands the page's reply to the call it answers. A reply to no pending call is dropped.
     */
    public static void reply(Result result) {
        Apply apply = cacheClass.getClass(result.id);
        if (apply != null) {
            apply.apply(result);
        }
    }

    private static void post(String name, Parameter parameter) {
        String function = JSON.toJSONString(name);
        String url = "javascript:(function(app){if(app&&typeof app[" + function + "]==='function'){app["
                + function + "](" + JSON.toJSONString(parameter) + ");}})(window.ValrevioApp)";
        if (!send("javascript", url)) {
            Log.w(TAG, "no page yet, dropped: " + name);
        }
    }

    /**
     * Hands {key: value} to the web view's handler; false when there is no web view yet.
     */
    private static boolean send(String key, String value) {
        Handler webHandler = handler;
        if (webHandler == null) {
            return false;
        }
        Message message = webHandler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        message.setData(bundle);
        webHandler.sendMessage(message);
        return true;
    }

    /**
     * The app's own version (versionName), "" when unknown.
     */
    public static String getVersion() {
        if (application == null) {
            return "";
        }
        try {
            String name = application.getPackageManager()
                    .getPackageInfo(application.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * The version of the web bundle unpacked in ROOT_DIR, null when there is none.
     */
    public static String getAppVersion() {
        File file = new File(ROOT_DIR, VERSION_FILE);
        if (!file.isFile()) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Whether the web bundle of this version is to be downloaded: a version other than the one
     * unpacked.
     */
    public static boolean needsDownload(String version) {
        return !TextUtils.isEmpty(version) && !version.equals(getAppVersion());
    }

    /**
     * Unpacks the downloaded bundle DOWNLOAD_DIR/fileName into ROOT_DIR, records its version and
     * has the web view start again from it.
     */
    public static void doZipExtractorWork(final String fileName, final String version) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    unzip(new File(DOWNLOAD_DIR, fileName), new File(ROOT_DIR));
                    writeVersion(version);
                } catch (IOException e) {
                    Log.e(TAG, "unpacking " + fileName + " failed", e);
                    return;
                }
                application.getSharedPreferences("VERSION", Context.MODE_PRIVATE).edit()
                        .putString("version", version).commit();
                send("startPage", version);
            }
        }).start();
    }

    private static void unzip(File zip, File outDir) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                File target = new File(outDir, entry.getName());
                String base = outDir.getCanonicalPath();
                String path = target.getCanonicalPath();
                if (!path.equals(base) && !path.startsWith(base + File.separator)) {
                    throw new IOException("entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    target.mkdirs();
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    private static void writeVersion(String version) throws IOException {
        try (OutputStream out = new FileOutputStream(new File(ROOT_DIR, VERSION_FILE))) {
            out.write(version.getBytes("UTF-8"));
        }
    }
}
