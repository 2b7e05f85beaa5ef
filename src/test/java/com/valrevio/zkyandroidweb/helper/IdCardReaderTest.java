/*
 * Runs the ID card reader end to end. A card is placed with IdCardDevice.placeCard, and reading
 * starts from a fresh IdCardReader bound to its own activity. A BLE scan hit for a reader-named
 * device is then fed to the adapter's single LE scan callback. The test polls until a
 * readCardInfoDone script holding the card number reaches the page through Valrevio's handler, or
 * until ten seconds pass.
 */
package com.valrevio.zkyandroidweb.helper;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.idcard.reader.IdCardDevice;
import com.valrevio.core.Valrevio;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IdCardReaderTest {

    @Test
    public void cardOnTheScannedReaderReachesThePage() throws Exception {
        // The reader keeps the first activity it is given; this test gives it its own.
        Field instance = IdCardReader.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        final List<String> calls = new CopyOnWriteArrayList<>();
        Valrevio.init(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                calls.add(msg.getData().getString("javascript"));
            }
        });
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // CardInfo is an inner class, so it has to be created through an IdCardDevice instance.
        IdCardDevice.CardInfo card = new IdCardDevice().new CardInfo();
        card.name = "张三";
        card.idNumber = "110101199001011234";
        IdCardDevice.placeCard(card);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // startReading has to come before the scan hit, because getSingleLeScanCallback below
        // needs exactly one LE scan callback registered.
        IdCardReader.getInstance(activity).startReading(false);
        BluetoothDevice reader = adapter.getRemoteDevice("00:11:22:33:44:30");
        shadowOf(reader).setName("iDR230-01");
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(reader, -60, new byte[0]);

        long end = System.currentTimeMillis() + 10000;
        // The read may finish on another thread, so the loop sleeps and idles the main looper to
        // deliver posted scripts until the done call appears or the deadline passes.
        while (!calls.toString().contains("readCardInfoDone") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The card is removed before the assertions, so a failing assertion does not leave it
        // placed for later tests.
        IdCardDevice.placeCard(null);
        assertTrue(calls.toString(), calls.toString().contains("readCardInfoDone"));
        assertTrue(calls.toString().contains("110101199001011234"));
    }
}
