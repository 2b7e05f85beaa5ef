/*
 * Tests SplashActivity's two jobs. It hands deep-link data to the page exactly once, read back
 * through the "ValrevioNative" getSchemeData call. Its two-second timer must not open MainActivity
 * while the splash screen is stopped.
 */
package com.valrevio.zkyandroidweb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void deepLinkParamsReachThePageOnce() throws Exception {
        // The link gives host "open" and the query parameter id "5".
        MainActivity main = AppStartTest.startApp(Uri.parse("valrevio://open?id=5"));

        AppStartTest.page(main, "ValrevioNative").call("getSchemeData", "[]");
        String script = AppStartTest.lastScript(main);
        assertTrue(script, script.contains("getSchemeDataDone"));
        // Either key order is accepted, since the JSON object's key order is not fixed.
        assertTrue(script, script.contains("{\"host\":\"open\",\"id\":\"5\"}") || script.contains("{\"id\":\"5\",\"host\":\"open\"}"));

        AppStartTest.page(main, "ValrevioNative").call("getSchemeData", "[]");
        // A second request must no longer carry the link's data.
        assertFalse(AppStartTest.lastScript(main).contains("open"));
    }

    @Test
    public void leavingTheSplashStopsItsTimerUntilTheUserComesBack() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        splash.pause().stop();
        // Idling 3 seconds, longer than the two-second timer, while the screen is stopped must
        // start nothing.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(shadowOf(splash.get()).getNextStartedActivity());

        splash.restart().start().resume();
        // Once the user is back, 2 seconds are enough for the timer to open MainActivity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash.get()).getNextStartedActivity().getComponent().getClassName());
    }
}
