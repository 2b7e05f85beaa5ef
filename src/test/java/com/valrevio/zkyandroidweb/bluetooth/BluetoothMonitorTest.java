/*
 * Tests the classic Bluetooth glucose meter path. A bonded device with the meter's name is
 * registered, the bytes it will send are queued on the shadow RFCOMM socket, and BluetoothMonitor
 * connects for the glucose suite. Results reach the web page as JavaScript that Valrevio posts to
 * a Handler, and the test's handler records each script so the page calls can be searched. One
 * test feeds a whole frame and expects a DeviceMonitor call holding 5.0; the other ends the stream
 * partway through a frame and expects onBluetoothLinkFail with no DeviceMonitor call.
 */
package com.valrevio.zkyandroidweb.bluetooth;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.valrevio.core.Valrevio;
import com.valrevio.zkyandroidweb.bean.MonitorEngine;
import com.valrevio.zkyandroidweb.ble.BleConnectionManager;
import com.valrevio.zkyandroidweb.ble.BluetoothDeviceManager;
import com.valrevio.zkyandroidweb.dao.DaoLock;
import com.valrevio.zkyandroidweb.dao.DatabaseHelper;
import com.valrevio.zkyandroidweb.dao.MeterModesDao;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BluetoothMonitorTest {
    private static final String GLUCOSE_SUITE = "eb6ae993521b11e6bbd8d017c2939671";

    /**
     * A copy-on-write list, so it can be iterated by findCall or turned into a failure message
     * while scripts are still being added.
     */
    private final List<String> calls = new CopyOnWriteArrayList<>();
    private OutputStream meterOutput;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        Application app = RuntimeEnvironment.getApplication();
        // Valrevio hands each page script to this handler under the message's javascript key. The
        // handler runs on the main looper, so scripts are recorded only as that looper is idled.
        Valrevio.init(app, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                calls.add(msg.getData().getString("javascript"));
            }
        });
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice meter = adapter.getRemoteDevice("00:11:22:33:44:BC");
        // The device is named and bonded before BluetoothDeviceManager.init runs, so it is in
        // place when the manager looks for it.
        shadowOf(meter).setName("BeneCheck TC-B");
        shadowOf(adapter).setBondedDevices(Collections.singleton(meter));
        BluetoothDeviceManager.init(app);
        // The shadow hands out one socket, the one BluetoothMonitor will open.
        meterOutput = shadowOf(meter.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getInputStreamFeeder();
    }

    /**
     * The timeout ends the test instead of letting it hang if the reading never completes.
     */
    @Test(timeout = 20000)
    public void glucoseFrameReachesThePageAsDeviceMonitor() throws Exception {
        // A 31-byte frame, zero apart from offsets 0, 15 and 28, from which the page must receive
        // 5.0.
        byte[] frame = new byte[31];
        frame[0] = 0x24;
        frame[15] = 0x41;
        frame[28] = 0x5A;
        meterOutput.write(frame);
        // Closing the feeder ends the stream right after the frame, so reads past it hit end of
        // input.
        meterOutput.close();

        BluetoothMonitor.getInstance(BluetoothDeviceManager.getBeneCheckDevice(), RuntimeEnvironment.getApplication())
                .connect(GLUCOSE_SUITE);

        shadowOf(Looper.getMainLooper()).idle();
        String deviceMonitor = findCall("DeviceMonitor");
        // calls.toString() is used as the message, so a failure prints every script that was
        // recorded.
        assertTrue(calls.toString(), deviceMonitor != null && deviceMonitor.contains("\"5.0\""));
    }

    @Test(timeout = 20000)
    public void streamEndingBeforeAWholeFrameEndsTheLink() throws Exception {
        // Ten bytes, short of the 31 a whole frame takes, followed by end of stream.
        meterOutput.write(new byte[]{0x24, 0, 0, 0, 0, 0, 0, 0, 0, 0});
        meterOutput.close();

        BluetoothMonitor.getInstance(BluetoothDeviceManager.getBeneCheckDevice(), RuntimeEnvironment.getApplication())
                .connect(GLUCOSE_SUITE);

        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(findCall("onBluetoothLinkFail") != null);
        assertFalse(calls.toString().contains("DeviceMonitor"));
    }

    @After
    public void tearDown() throws Exception {
        resetSingletons();
    }

    /**
     * The database, the engine and the meter's connection are per test.
     */
    private static void resetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{DatabaseHelper.class, DaoLock.class, MeterModesDao.class,
                BleConnectionManager.class, MonitorEngine.class, BluetoothMonitor.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    private String findCall(String name) {
        for (String call : calls) {
            // Page calls name their target in double quotes, so matching the quoted name avoids
            // longer names that contain it. The first matching script is returned, or null when
            // none matches.
            if (call.contains("\"" + name + "\"")) {
                return call;
            }
        }
        return null;
    }
}
