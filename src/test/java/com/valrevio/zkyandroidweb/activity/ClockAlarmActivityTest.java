/*
 * Lets the page set an alarm through the "ValrevioNative" bridge, fires the scheduled alarm and
 * checks that it opens ClockAlarmActivity, whose dialog shows the alarm's tips text. Pressing
 * confirm must finish the screen.
 */
package com.valrevio.zkyandroidweb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.valrevio.zkyandroidweb.widget.SimpleDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ClockAlarmActivityTest {

    @Test
    public void pageAlarmRingsThroughTheManifestReceiverAndConfirmCloses() throws Exception {
        MainActivity main = AppStartTest.startApp(null);
        // The argument is a JSON array holding one string, the alarm as JSON text: code a1, flag
        // 0, 7:30, a tips text and soundOrVibrator 0.
        AppStartTest.page(main, "ValrevioNative").call("addClockAlarm",
                "[\"{\\\"code\\\":\\\"a1\\\",\\\"flag\\\":0,\\\"hour\\\":7,\\\"minute\\\":30,\\\"tips\\\":\\\"吃药\\\",\\\"soundOrVibrator\\\":0}\"]");

        AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
        // Sending the PendingIntent fires the alarm at once instead of advancing the clock to
        // 7:30.
        shadowOf(alarms).getNextScheduledAlarm().operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        // The ringing screen is started through the application, so it is read from the
        // application's shadow rather than from main's.
        Intent ring = shadowOf(main.getApplication()).getNextStartedActivity();
        assertEquals(ClockAlarmActivity.class.getName(), ring.getComponent().getClassName());

        ClockAlarmActivity screen = Robolectric.buildActivity(ClockAlarmActivity.class, ring).setup().get();
        // The dialog the alarm screen opens is the latest one shown.
        SimpleDialog dialog = (SimpleDialog) ShadowDialog.getLatestDialog();
        assertEquals("吃药", dialog.messageEdit.getText().toString());
        dialog.confirmButton.performClick();
        assertTrue(screen.isFinishing());
    }
}
