/*
 * Drives MainPresenter's device features after a full app start, against Robolectric's Bluetooth
 * shadows. The tests cover scanning and binding the card reader, reading a card through a bound
 * reader, the back-board read with Bluetooth off, an ECG stream, an out-of-range meter reading and
 * disconnecting a BLE meter. Replies reach the page as scripts, so reply polls
 * AppStartTest.lastScript until the newest one names the expected call or five seconds pass.
 * Set-up clears each helper's static instance by reflection and grants the Bluetooth permissions,
 * and each test then chooses whether Bluetooth starts on.
 */
package com.valrevio.zkyandroidweb.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothSocket;
import android.content.Intent;

import com.idcard.reader.IdCardDevice;
import com.valrevio.zkyandroidweb.activity.AppStartTest;
import com.valrevio.zkyandroidweb.activity.MainActivity;
import com.valrevio.zkyandroidweb.bean.MonitorEngine;
import com.valrevio.zkyandroidweb.ble.BleConnectionManager;
import com.valrevio.zkyandroidweb.ble.BluetoothConnectionThread;
import com.valrevio.zkyandroidweb.bluetooth.BluetoothMonitor;
import com.valrevio.zkyandroidweb.dao.DaoLock;
import com.valrevio.zkyandroidweb.dao.DatabaseHelper;
import com.valrevio.zkyandroidweb.dao.MeterModesDao;
import com.valrevio.zkyandroidweb.helper.BackBoardReadCardHelper;
import com.valrevio.zkyandroidweb.helper.BluetoothHelper;
import com.valrevio.zkyandroidweb.helper.IdCardReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
public class MainPresenterDeviceTest {
    private static final String READER = "00:11:22:33:44:30";
    private static final String METER = "00:11:22:33:44:08";
    private MainActivity main;
    private MainPresenter page;
    private BluetoothAdapter adapter;

    @Before
    public void setUp() throws Exception {
        // The helpers keep the first activity and database they get.
        for (Class<?> type : new Class<?>[]{BluetoothHelper.class, IdCardReader.class, BackBoardReadCardHelper.class,
                DatabaseHelper.class, DaoLock.class, MeterModesDao.class, BleConnectionManager.class,
                BluetoothMonitor.class, MonitorEngine.class}) {
            field(type, "instance").set(null, null);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        adapter = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class).getAdapter();
    }

    private void start(boolean bluetoothOn) throws Exception {
        // The adapter state is set before startApp, so the app starts with Bluetooth already on or
        // off.
        shadowOf(adapter).setEnabled(bluetoothOn);
        main = AppStartTest.startApp(null);
        page = main.getPresenter();
    }

    private static Field field(Class<?> type, String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** The last script the page got, once it names the call. */
    private String reply(String call) throws Exception {
        long end = System.currentTimeMillis() + 5000;
        String script = AppStartTest.lastScript(main);
        // String.valueOf turns a missing script into "null" so the loop keeps waiting. After five
        // seconds the last script is returned whatever it names, and the caller's assertion
        // decides.
        while (!String.valueOf(script).contains("\"" + call + "\"") && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            script = AppStartTest.lastScript(main);
        }
        return script;
    }

    private void userEnablesBluetooth() {
        // Asking for Bluetooth must launch the system enable request first. The shadow adapter is
        // switched on before the OK result is delivered, so the presenter finds it on when it
        // handles the result.
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, shadowOf(main).getNextStartedActivity().getAction());
        shadowOf(adapter).setEnabled(true);
        shadowOf(main).receiveResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), Activity.RESULT_OK, null);
    }

    private BluetoothDevice device(String address, String name) {
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        return device;
    }

    @Test
    public void readerIsScannedBoundAndListed() throws Exception {
        start(false);
        page.scanUtilityBluetoothDevice("iDR");
        userEnablesBluetooth();
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(device(READER, "iDR230-01"), -60, new byte[0]);
        assertTrue(reply("onScanUtilityDeviceList").contains(READER));
        page.stopScanUtilityDevice();
        // Stopping the scan must unregister the LE scan callback it added.
        assertTrue(shadowOf(adapter).getLeScanCallbacks().isEmpty());

        // The bound list reports the device type iDR, not the name or the address given here.
        page.bindUtilityBluetoothDevice("iDR", "iDR230-01", READER);
        page.getBindUtilityBluetoothDevice();
        assertTrue(reply("getBindUtilityDeviceListDone").contains("{\"devices\":[\"iDR\"]}"));
    }

    @Test
    public void cardOnTheBoundReaderReachesThePage() throws Exception {
        start(true);
        page.readCardInfo("0");
        // With no reader bound yet, the read fails with code 4.
        assertTrue(reply("readCardInfoFail").contains("\"code\":\"4\""));

        page.bindUtilityBluetoothDevice("iDR", "iDR230-01", READER);
        IdCardDevice.CardInfo card = new IdCardDevice().new CardInfo();
        card.idNumber = "110101199001011234";
        IdCardDevice.placeCard(card);
        page.readCardInfo("0");
        // A bound reader is known by its address, whatever its name.
        shadowOf(adapter).getSingleLeScanCallback().onLeScan(device(READER, "Reader"), -60, new byte[0]);
        String done = reply("readCardInfoDone");
        IdCardDevice.placeCard(null);
        assertTrue(done, done.contains("110101199001011234"));
    }

    @Test
    public void backBoardReadAsksForBluetoothThenForABoundReader() throws Exception {
        start(false);
        page.backBoardReadCardInfo();
        userEnablesBluetooth();
        // Even after Bluetooth is enabled the read fails with code 1, since no reader has been
        // bound.
        assertTrue(reply("backBoardReadCardInfoFail").contains("\"code\":1"));
    }

    @Test
    public void ecgBytesReachThePage() throws Exception {
        start(true);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device("00:11:22:33:44:EC", "ECG-100")));
        page.getECGlist("u1");
        // The thread's insecure socket is out of the shadow's reach; the test feeds it as the device would.
        Object thread = field(MainPresenter.class, "kangTaiXinDianPlugin").get(page);
        Field socket = field(BluetoothConnectionThread.class, "socket");
        // Waits up to five seconds (250 tries of 20 ms) for the connection thread to open its
        // socket.
        for (int i = 0; i < 250 && socket.get(thread) == null; i++) {
            Thread.sleep(20);
        }
        shadowOf((BluetoothSocket) socket.get(thread)).getInputStreamFeeder().write(new byte[]{(byte) 0xD0, 1, 2});
        // The three bytes fed in must come back in the page's getECGlistDone reply, which the test
        // expects to contain "0AEC".
        assertTrue(reply("getECGlistDone").contains("\"0AEC\""));
    }

    @Test
    public void outOfRangeBeneCheckReadingIsToldOnTheMainThread() throws Exception {
        start(true);
        BluetoothDevice meter = device("00:11:22:33:44:BC", "BeneCheck TC-B");
        shadowOf(adapter).setBondedDevices(Collections.singleton(meter));
        byte[] frame = new byte[31];
        frame[0] = 0x24;
        frame[15] = 0x41;
        // Laid out like a whole glucose frame, but with offsets 28 and 29 at 0xFF, which the test
        // expects to read as out of range.
        frame[28] = (byte) 0xFF;
        frame[29] = (byte) 0xFF;
        OutputStream meterOutput = shadowOf(meter.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getInputStreamFeeder();
        meterOutput.write(frame);
        meterOutput.close();

        page.connectDeviceBySuiteId("eb6ae993521b11e6bbd8d017c2939671");
        // The link-fail call marks the end of the read attempt; only then is the latest toast
        // checked for the out-of-range text.
        reply("onBluetoothLinkFail");
        assertEquals("超出监测值范围", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void disconnectAllClosesTheMeterLink() throws Exception {
        // The meter is bound in the database before the app starts, so the presenter knows its
        // address when the scan hit arrives.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase().execSQL(
                "INSERT INTO meter_connected (meter_code, signal_kind, id_code) VALUES ('8', 1, ?)", new Object[]{METER});
        start(true);
        BluetoothDevice meter = device(METER, "BP");
        // The scan hit goes straight to the presenter's scanCallBack, and the loop waits up to
        // five seconds for a GATT to be opened on the meter.
        page.scanCallBack.onLeScan(meter, -60, new byte[0]);
        for (int i = 0; i < 250 && shadowOf(meter).getBluetoothGatts().isEmpty(); i++) {
            Thread.sleep(20);
        }
        BluetoothGatt gatt = shadowOf(meter).getBluetoothGatts().get(0);
        gatt.connect();
        // The meter's callback must be in state 2 after connect, so the disconnect below acts on a
        // live link.
        assertEquals(2, BleConnectionManager.getInstance().getMeter(METER).getState());

        page.disConnectAllDevice();
        // disConnectAllDevice must close the GATT, not just disconnect it.
        assertTrue(shadowOf(gatt).isClosed());
    }
}
