/*
 * Robolectric tests that drive MainActivity through the page's ValrevioNative bridge, as a loaded
 * page would, and check how the screen answers: a toast for a suite id with no bound device, and
 * an update download whose progress dialog ends either in an install intent or in a failure toast.
 * Each test starts the app with AppStartTest.startApp. The download tests then run the main looper
 * by hand so that posted work reaches the dialog.
 */
package com.valrevio.zkyandroidweb.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.valrevio.zkyandroidweb.activity.AppStartTest;
import com.valrevio.zkyandroidweb.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;

/**
 * MainPresenter's calls on the main screen reach MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainViewTest {

    @Test
    public void unboundDeviceMessageIsShown() throws Exception {
        MainActivity main = AppStartTest.startApp(null);

        // Bridge arguments are passed as a JSON array string, here holding a single suite id.
        AppStartTest.page(main, "ValrevioNative").call("connectDeviceBySuiteId", "[\"suite-never-bound\"]");

        assertEquals("你还未绑定此设备", ShadowToast.getTextOfLatestToast());
    }

    /** The page asks for the update at url; returns once the progress dialog has closed. */
    private static void pageDownloadsUpdate(MainActivity main, String url) throws Exception {
        AppStartTest.page(main, "ValrevioNative").call("setDownloadUrl", "[\"" + url + "\"]");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());
        // Polls for at most 10 s. Each round idles the main looper so progress and completion
        // posted to it can close the dialog, and the 20 ms sleep gives work off the main thread
        // time to advance.
        long end = System.currentTimeMillis() + 10000;
        while (progress.isShowing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Still showing here means the 10 s limit ran out before the download ended.
        assertFalse(progress.isShowing());
    }

    @Test
    public void updateDownloadedFromThePageIsHandedToTheInstaller() throws Exception {
        MainActivity main = AppStartTest.startApp(null);
        // Serves the app's own APK bytes, so the download is a real package file.
        HttpServer server = AppStartTest.serve("/app.apk", Files.readAllBytes(new File(main.getApplicationInfo().sourceDir).toPath()));
        // Robolectric cannot read an APK signature: its package manager is told the download is signed like the app.
        Signature key = new Signature("30820122");
        ShadowPackageManager packages = shadowOf(main.getPackageManager());
        // The installed app and the downloaded archive get the same signature, so the two match.
        packages.getInternalMutablePackageInfo(main.getPackageName()).signatures = new Signature[]{key};
        PackageInfo archive = new PackageInfo();
        archive.signatures = new Signature[]{key};
        // The archive info is keyed on a file path, so this must be the exact path the download is
        // saved to, or the shadow has no info for it.
        packages.setPackageArchiveInfo(new File(Environment.getExternalStorageDirectory(), "AcmeUpdate/app.apk").getPath(), archive);
        try {
            pageDownloadsUpdate(main, "http://127.0.0.1:" + server.getAddress().getPort() + "/app.apk");
        } finally {
            // Stopping in finally frees the server even when the download check throws.
            server.stop(0);
        }

        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer gets a content URI from the app's file provider under its update path, not
        // a file URI.
        assertEquals("content://com.valrevio.aphone.zhongkangyunyi.fileProvider/update/app.apk", install.getDataString());
    }

    @Test
    public void updateDownloadShowsProgressUntilItFails() throws Exception {
        MainActivity main = AppStartTest.startApp(null);
        int closedPort;
        // Port 0 lets the system pick a free port. Closing the socket at once leaves nothing
        // listening there, so the download's connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }

        pageDownloadsUpdate(main, "http://127.0.0.1:" + closedPort + "/app.apk");
        assertEquals("下载失败,请重试!", ShadowToast.getTextOfLatestToast());
    }
}
