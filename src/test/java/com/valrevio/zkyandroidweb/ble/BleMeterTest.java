/*
 * Runs the BLE meter stack against Robolectric's Bluetooth shadows. The main screen is a dynamic
 * proxy that collects each MeasureResult passed to onMeasureData, and a BleScanFlags monitor
 * started in set-up delivers readings to it. The end-to-end test binds two meters in the database,
 * connects each through BleStatusThread and the shadow GATT, feeds each a notification frame, and
 * checks the suites and values delivered. The other two tests hand a frame straight to a meter
 * object to check its decoding. The singletons holding the database and the bound meters are
 * cleared by reflection before and after each test, so no test sees another's state.
 */
package com.valrevio.zkyandroidweb.ble;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import com.valrevio.zkyandroidweb.bean.MeasureResult;
import com.valrevio.zkyandroidweb.dao.DaoLock;
import com.valrevio.zkyandroidweb.dao.DatabaseHelper;
import com.valrevio.zkyandroidweb.dao.MeterModesDao;
import com.valrevio.zkyandroidweb.helper.BleStatusThread;
import com.valrevio.zkyandroidweb.view.MainView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BleMeterTest {
    /**
     * These addresses match the id_code rows the end-to-end test inserts, and connect and notify
     * look the meters up by them.
     */
    private static final String BP_MAC = "00:11:22:33:44:08";
    private static final String GLUCOSE_MAC = "00:11:22:33:44:11";
    /**
     * The standard Client Characteristic Configuration descriptor, which each notifying
     * characteristic built here carries so notifications can be enabled on it.
     */
    private static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    private Application app;
    private BluetoothAdapter adapter;
    /**
     * Readings in the order they arrive; the tests read them by index.
     */
    private final List<MeasureResult> results = new ArrayList<>();
    private BleScanFlags monitor;

    @Before
    public void setUp() throws Exception {
        resetSingletons();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        // The main screen as BleScanFlags sees it; only its onMeasureData is called here.
        MainView screen = (MainView) Proxy.newProxyInstance(MainView.class.getClassLoader(),
                new Class<?>[]{MainView.class}, (proxy, method, args) -> {
                    if (method.getName().equals("onMeasureData")) {
                        results.add((MeasureResult) args[0]);
                    }
                    // Returning null suits void methods only, so a MainView method with a
                    // primitive return would throw if it were called through this proxy.
                    return null;
                });
        // Started in set-up so the monitor is listening before any meter reports; tearDown stops
        // it before the singletons are cleared.
        monitor = BleScanFlags.create(app, screen, BaseGattCallback.ACTION_MONITOR_DATA);
        monitor.start();
    }

    @After
    public void tearDown() throws Exception {
        monitor.stop();
        resetSingletons();
    }

    /**
     * The database and the bound meters are per test.
     */
    private static void resetSingletons() throws Exception {
        // Each class keeps its singleton in a static field named instance. Setting it to null
        // keeps the next test from inheriting the previous one's object.
        for (Class<?> type : new Class<?>[]{DatabaseHelper.class, DaoLock.class, MeterModesDao.class, BleConnectionManager.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void boundMetersConnectAndBroadcastTheirReadings() {
        SQLiteDatabase db = DatabaseHelper.getInstance(app).getWritableDatabase();
        // The bindings are in the table before BluetoothDeviceManager.init runs. Meter code 8 goes
        // with the blood-pressure address and 11 with the glucose address, as the asserted suites
        // show.
        db.execSQL("INSERT INTO meter_connected (meter_code, signal_kind, id_code) VALUES ('8', 1, ?), ('11', 1, ?)",
                new Object[]{BP_MAC, GLUCOSE_MAC});
        BluetoothDeviceManager.init(app);

        BluetoothGattCharacteristic pressure = notifying(UUID.fromString("000018f0-0000-1000-8000-00805f9b34fb"),
                UUID.fromString("00002af0-0000-1000-8000-00805f9b34fb"));
        // Each meter is connected before its frame is fed, because notify fetches the meter's
        // callback from BleConnectionManager by address.
        BluetoothGatt bpGatt = connect(BP_MAC, pressure);
        notify(BP_MAC, bpGatt, pressure, new byte[]{0x02, 0, 0, 0, 0x1C, 0, 0x78, 0, 0x50, 0, 0, 0, 0x48, 0, 0, 0, 0});

        BluetoothGattCharacteristic glucose = notifying(UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb"),
                UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb"));
        BluetoothGatt glucoseGatt = connect(GLUCOSE_MAC, glucose);
        notify(GLUCOSE_MAC, glucoseGatt, glucose, new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x4B, 0, 0, 0, 0});

        // Results reach the proxy through the main looper, so nothing is collected until it is
        // idled. The two readings then appear in the order they were fed.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, results.size());
        assertEquals(BP_MAC, results.get(0).getMeasureCoding());
        assertEquals("de481098afed49afbba75d07541a23c0", results.get(0).getSuiteId());
        assertEquals("{1=120, 2=80, 3=72}", results.get(0).getMeasureValue().toString());
        assertEquals(GLUCOSE_MAC, results.get(1).getMeasureCoding());
        assertEquals("eb6ae993521b11e6bbd8d017c2939671", results.get(1).getSuiteId());
        assertEquals("{1=7.5}", results.get(1).getMeasureValue().toString());
    }

    @Test
    public void glucoseReadingAbove25Point5TakesTwoBytesOfTenths() {
        // Built directly with a null last argument, outside BleConnectionManager, so only its
        // frame handling is exercised. Its result still reaches the monitor registered in set-up.
        GlucoseMeter meter = new GlucoseMeter(app, GLUCOSE_MAC, null);
        // Random UUIDs do here, because the characteristic is handed straight to the callback
        // without service discovery.
        BluetoothGattCharacteristic characteristic = notifying(UUID.randomUUID(), UUID.randomUUID());
        // Offsets 11 and 12 hold 0x01 and 0x2C; read high byte first they make 300 tenths, the
        // asserted 30.0.
        characteristic.setValue(new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0x01, 0x2C, 0, 0, 0, 0});
        meter.onCharacteristicChanged(null, characteristic);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("{1=30.0}", results.get(0).getMeasureValue().toString());
    }

    @Test
    public void glucoseHandlerFilesAUricAcidReadingUnderTheUricAcidSuite() {
        GlucoseMeterHandler meter = new GlucoseMeterHandler(app, GLUCOSE_MAC, null);
        BluetoothGattCharacteristic characteristic = notifying(UUID.randomUUID(), UUID.randomUUID());
        // Every byte is zero except offsets 4 and 17, and from that the test expects the uric acid
        // suite and 500.0.
        byte[] frame = new byte[19];
        frame[4] = 0x51;
        frame[17] = 84;
        characteristic.setValue(frame);
        meter.onCharacteristicChanged(null, characteristic);

        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("683edfb67a6311e69f52d017c2939671", results.get(0).getSuiteId());
        assertEquals("{1=500.0}", results.get(0).getMeasureValue().toString());
    }

    private BluetoothGattCharacteristic notifying(UUID serviceUuid, UUID characteristicUuid) {
        // addCharacteristic links the characteristic to this service, so connect can reach the
        // service through characteristic.getService().
        BluetoothGattService service = new BluetoothGattService(serviceUuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(characteristicUuid,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        characteristic.addDescriptor(new BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    /**
     * As MainPresenter.connectDeviceByAddress does on a scan hit, then the meter accepts the link.
     */
    private BluetoothGatt connect(String mac, BluetoothGattCharacteristic characteristic) {
        BluetoothDevice device = adapter.getRemoteDevice(mac);
        // The interceptor runs when a GATT connection to this device is made. At that point it
        // makes the service discoverable and lets the characteristic notify.
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            shadowOf(gatt).addDiscoverableService(characteristic.getService());
            shadowOf(gatt).allowCharacteristicNotification(characteristic);
        });
        BaseGattCallback callback = BleConnectionManager.getInstance().getMeter(mac);
        // The callback is put in state 1 before BleStatusThread runs, and after the simulated
        // connection change it must report state 2.
        callback.setState(1);
        // run() is called directly, not start(), so the thread's work is done on the test thread
        // before the connection change is simulated.
        new BleStatusThread(callback).run();
        shadowOf(device).simulateGattConnectionChange(BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED);
        assertEquals(2, callback.getState());
        // The first GATT opened on the device is the meter's own, and notify passes it on to the
        // callback.
        return shadowOf(device).getBluetoothGatts().get(0);
    }

    /**
     * The meter notifies a frame; no shadow delivers notifications, so the callback gets it here.
     */
    private void notify(String mac, BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, byte[] frame) {
        characteristic.setValue(frame);
        // The frame is only ever set on the characteristic, so the callback must read it from
        // there.
        BleConnectionManager.getInstance().getMeter(mac).onCharacteristicChanged(gatt, characteristic);
    }
}
