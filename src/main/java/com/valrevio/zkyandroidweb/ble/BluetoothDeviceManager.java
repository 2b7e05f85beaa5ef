package com.valrevio.zkyandroidweb.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.valrevio.zkyandroidweb.constant.BLeStatus;
import com.valrevio.zkyandroidweb.helper.Logger2;

import java.util.Set;

/**
 * The device side of measuring: the BLE scan that finds bound meters, the bonded classic-Bluetooth
 * meters, and the switches the measuring code reads.
 */
public class BluetoothDeviceManager {
    /**
     * Bonded classic devices are told apart by the start of their name.
     */
    private static final String ECG_DEVICE_NAME = "ECG";
    private static final String DYNAMIC_ECG_DEVICE_NAME = "DynamicECG";
    private static final String BENE_CHECK_DEVICE_NAME = "BeneCheck";

    /**
     * Meters send a fixed reading instead of measuring.
     */
    public static boolean simulate = false;
    /**
     * init has run.
     */
    public static boolean initialized = false;
    /**
     * Readings are passed on to the page.
     */
    public static boolean monitorEnabled = true;
    /**
     * A scan is wanted and waits for Bluetooth to be switched on.
     */
    public static boolean scanRequested = false;
    public static boolean screenOn = true;
    public static boolean onMainPage = false;
    /**
     * The BLE scan is running.
     */
    public static boolean scanActive = false;
    public static boolean bluetoothOn = false;
    /**
     * Scan hits go to the page as a device list instead of being connected.
     */
    public static boolean deviceListMode = false;

    private static Context context;
    private static BluetoothAdapter.LeScanCallback lastCallback;
    private static boolean lastConnectPrimary;

    /**
     * Keeps the application context and loads the bound BLE meters.
     */
    public static void init(Context context) {
        BluetoothDeviceManager.context = context.getApplicationContext();
        BleConnectionManager.getInstance().loadConnectedMeters(BluetoothDeviceManager.context);
        initialized = true;
    }

    private static BluetoothAdapter getAdapter() {
        if (context == null) {
            return null;
        }
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /**
     * Starts the BLE scan. NOTSUPPORT when the device has no BLE, NOTOPEND when Bluetooth is off
     * (nothing is started then), NORMAL once the scan runs.
     */
    public static BLeStatus startScan(BluetoothAdapter.LeScanCallback callback, boolean connectPrimary) {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null
                || !context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)) {
            return BLeStatus.NOTSUPPORT;
        }
        if (!adapter.isEnabled()) {
            return BLeStatus.NOTOPEND;
        }
        scanDevice(callback, connectPrimary);
        return BLeStatus.NORMAL;
    }

    /**
     * Starts the BLE scan with the callback unless it already runs.
     */
    public static void scanDevice(BluetoothAdapter.LeScanCallback callback, boolean connectPrimary) {
        lastCallback = callback;
        lastConnectPrimary = connectPrimary;
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null || scanActive) {
            return;
        }
        scanActive = adapter.startLeScan(callback);
        Logger2.info("开始扫描: " + scanActive);
    }

    public static void stopScan(BluetoothAdapter.LeScanCallback callback) {
        BluetoothAdapter adapter = getAdapter();
        if (adapter != null && callback != null) {
            adapter.stopLeScan(callback);
        }
        scanActive = false;
        BleScanFlags.scanStopped = true;
    }

    /**
     * Starts the last scan again when it is not running, Bluetooth is on, and nothing has stopped
     * it since (BleScanFlags.scanStopped).
     */
    public static void resumeScan() {
        BluetoothAdapter adapter = getAdapter();
        if (lastCallback == null || scanActive || BleScanFlags.scanStopped
                || adapter == null || !adapter.isEnabled()) {
            return;
        }
        scanDevice(lastCallback, lastConnectPrimary);
    }

    /**
     * Asks the user to switch Bluetooth on; the activity gets the answer under requestCode.
     */
    public static void requestEnableBluetooth(Activity activity, int requestCode) {
        scanRequested = true;
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), requestCode);
    }

    public static BluetoothDevice getEcgDevice() {
        return findBondedDevice(ECG_DEVICE_NAME);
    }

    public static BluetoothDevice getDynamicEcgDevice() {
        return findBondedDevice(DYNAMIC_ECG_DEVICE_NAME);
    }

    public static BluetoothDevice getBeneCheckDevice() {
        return findBondedDevice(BENE_CHECK_DEVICE_NAME);
    }

    /**
     * The first bonded device whose name starts with namePrefix, or null.
     */
    private static BluetoothDevice findBondedDevice(String namePrefix) {
        BluetoothAdapter adapter = getAdapter();
        if (adapter == null) {
            return null;
        }
        Set<BluetoothDevice> devices = adapter.getBondedDevices();
        if (devices == null) {
            return null;
        }
        for (BluetoothDevice device : devices) {
            String name = device.getName();
            if (name != null && name.startsWith(namePrefix)) {
                return device;
            }
        }
        return null;
    }
}
