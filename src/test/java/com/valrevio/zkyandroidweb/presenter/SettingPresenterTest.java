/*
 * Checks that a measurement broadcast reaches the page only when its value is a number. measure
 * wraps a value in a MeasureResult and sends it on the monitor data action. The test then reads
 * the last script the app ran in its page and looks for DeviceMonitor.
 */
package com.valrevio.zkyandroidweb.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.valrevio.zkyandroidweb.activity.AppStartTest;
import com.valrevio.zkyandroidweb.activity.MainActivity;
import com.valrevio.zkyandroidweb.bean.MeasureResult;
import com.valrevio.zkyandroidweb.ble.BaseGattCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SettingPresenterTest {

    /**
     * The suite id and measure coding are fixed, so only the value, stored under key 1, differs
     * between calls.
     */
    private static void measure(MainActivity main, String value) {
        MeasureResult reading = new MeasureResult();
        reading.setSuiteId("eb6ae993521b11e6bbd8d017c2939671");
        reading.setMeasureCoding("00:11:22:33:44:55");
        HashMap<Integer, String> values = new HashMap<>();
        values.put(1, value);
        reading.setMeasureValue(values);
        Intent intent = new Intent("com.valrevio.zkyandroidweb.devicepulgin.monitor.data");
        intent.putExtra(BaseGattCallback.EXTRA_MEASURE_RESULT, reading);
        main.sendBroadcast(intent);
    }

    @Test
    public void onlyNumericReadingsReachThePage() throws Exception {
        MainActivity main = AppStartTest.startApp(null);

        measure(main, "5,6");
        // String.valueOf turns a null last script into "null", so the check also holds when no
        // script has run yet.
        assertFalse(String.valueOf(AppStartTest.lastScript(main)).contains("DeviceMonitor"));

        // A decimal point passes where a comma did not, so the check is on number format and not
        // only on the digits present.
        measure(main, "5.6");
        assertTrue(AppStartTest.lastScript(main).contains("DeviceMonitor"));
    }
}
