package com.valrevio.zkyandroidweb.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.valrevio.zkyandroidweb.activity.AppStartTest;
import com.valrevio.zkyandroidweb.activity.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/**
 * MainPresenter's calls on the main screen reach MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class MainViewTest {

    @Test
    public void unboundDeviceMessageIsShown() throws Exception {
        MainActivity main = AppStartTest.startApp(null);

        AppStartTest.page(main, "ValrevioNative").call("connectDeviceBySuiteId", "[\"suite-never-bound\"]");

        assertEquals("你还未绑定此设备", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateDownloadShowsProgressUntilItFails() throws Exception {
        MainActivity main = AppStartTest.startApp(null);
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }

        AppStartTest.page(main, "ValrevioNative").call("setDownloadUrl", "[\"http://127.0.0.1:" + closedPort + "/app.apk\"]");
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress.isShowing());

        long end = System.currentTimeMillis() + 10000;
        while (progress.isShowing() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertFalse(progress.isShowing());
        assertEquals("下载失败,请重试!", ShadowToast.getTextOfLatestToast());
    }
}
