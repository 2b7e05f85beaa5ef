/*
 * Finds and binds utility Bluetooth devices for a web page through Valrevio.javascript callbacks.
 * startScan picks BLE scanning for IDR or classic discovery for ZBK. Each callback keeps only
 * devices whose name contains the chosen type's value and hands them to reportDevice. bindDevice
 * stops scanning and stores the type, name and address in the "UtilityDevice" preferences, and the
 * two list methods read the stored type set back. deviceType is shared state: startScan must set
 * it before any scan result arrives, because both callbacks read it.
 */
package com.valrevio.zkyandroidweb.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.valrevio.core.Valrevio;
import com.valrevio.zkyandroidweb.constant.UtilityDeviceType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 蓝牙设备管理
 */
@SuppressWarnings("ALL")
public class BluetoothHelper {
    /**
     * Single shared instance. The adapter and preferences from the first caller are kept, and
     * the Activity is replaced by the one passed to each getInstance call.
     */
    private static BluetoothHelper instance;

    /**
     * Stays null when the device has no Bluetooth adapter, which is why startScan and stopScan
     * test it first.
     */
    private final BluetoothAdapter adapter;
    private Activity activity;
    private SharedPreferences preferences;
    private UtilityDeviceType deviceType;
    /**
     * Records whether discoveryReceiver is registered. This stops repeated scans from registering
     * it twice and lets stopScan unregister only when needed, since unregistering a receiver that
     * is not registered throws.
     */
    private boolean receiverRegistered;

    @SuppressLint("MissingPermission")
    private BluetoothAdapter.LeScanCallback leScanCallback = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice bluetoothDevice, int rssi, byte[] bytes) {
            if (TextUtils.isEmpty(bluetoothDevice.getName())) {
                Logger2.warning("UtilityBluetoothHelper", "扫描到设备:null," + bluetoothDevice.getAddress());
            } else {
                Logger2.warning("UtilityBluetoothHelper", "扫描到设备:" + bluetoothDevice.getName() + "," + bluetoothDevice.getAddress());
            }

            if (!TextUtils.isEmpty(bluetoothDevice.getName())
                    && bluetoothDevice.getName().contains(deviceType.getValue())) {
                reportDevice(bluetoothDevice, rssi);
            }
        }
    };

    @SuppressLint("MissingPermission")
    private BroadcastReceiver discoveryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // Broadcasts with no action are ignored.
            if (action == null) return;

            switch (action) {
                // Classic discovery results carry no RSSI here, so reportDevice is called with
                // null and the page receives a null "rssi".
                case BluetoothDevice.ACTION_FOUND:
                    @SuppressLint("MissingPermission") BluetoothDevice btDevice = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    Logger2.info("UtilityBluetoothHelper", "扫描到2.0设备:" + (TextUtils.isEmpty(btDevice.getName()) ? "未知设备" : btDevice.getName()) + " : " + btDevice.getAddress());
                    if (!TextUtils.isEmpty(btDevice.getName())
                            && btDevice.getName().contains(deviceType.getValue())) {
                        reportDevice(btDevice, null);
                    }
                    break;
                // Bond changes are received but ignored. The other registered actions (discovery
                // started or finished, adapter state) match no case and have no effect.
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    break;
            }

        }
    };

    private BluetoothHelper(Activity activity) {
        this.activity = activity;
        // getAdapter returns null on hardware without Bluetooth, which leaves adapter null.
        final BluetoothManager bluetoothManager = (BluetoothManager) activity.getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = bluetoothManager.getAdapter();

        preferences = activity.getSharedPreferences("UtilityDevice", Context.MODE_PRIVATE);
    }

    public static BluetoothHelper getInstance(Activity activity) {
        if (instance == null) {
            synchronized (BluetoothHelper.class) {
                if (instance == null) {
                    instance = new BluetoothHelper(activity);
                }
            }
        }
        // This runs on every call without the lock, so startScan's enable prompt and its request
        // code 300 go through the most recent caller's Activity.
        instance.activity = activity;
        return instance;
    }


    /**
     * The type of the last scan asked for, read back once Bluetooth is switched on for it.
     */
    public UtilityDeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * 开始扫描设备
     */
    @SuppressLint("MissingPermission")
    public void startScan(UtilityDeviceType deviceType) {
        // With no adapter or Bluetooth off, the user is asked to enable it and no scan starts.
        // deviceType is kept for the prompt's result (request 300).
        if (adapter == null || !adapter.isEnabled()) {
            // This is the system prompt asking the user to turn Bluetooth on. The scan itself is
            // not retried here.
            final Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            this.deviceType = deviceType;
            activity.startActivityForResult(enableBtIntent, 300);
            return;
        }

        //赋值
        this.deviceType = deviceType;

        // Types are compared by their string value. A type that is neither IDR nor ZBK is stored
        // but starts no scan.
        if (UtilityDeviceType.IDR.getValue().equals(this.deviceType.getValue())) {
            adapter.startLeScan(leScanCallback);
        } else if (UtilityDeviceType.ZBK.getValue().equals(this.deviceType.getValue())) {
            // The guard matters when startScan is called again before stopScan, because
            // registering the same receiver twice would duplicate ACTION_FOUND handling.
            if (!receiverRegistered) {
                registerReceiver();
            }
            adapter.startDiscovery();
        }

    }

    /**
     * Stops both kinds of scan whichever one was started; stopLeScan is called even if no LE scan
     * ran.
     */
    public void stopScan() {
        if (adapter == null) return;

        if (adapter.isDiscovering()) {
            //停止2.0扫描
            adapter.cancelDiscovery();
        }
        if (receiverRegistered) {
            // The receiver is unregistered from the application context it was registered on.
            // Using a different context would throw.
            activity.getApplicationContext().unregisterReceiver(discoveryReceiver);
            receiverRegistered = false;
        }

        //停止4.0扫描
        adapter.stopLeScan(leScanCallback);
    }

    private void registerReceiver() {
        // 注册BroadcastReceiver
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothDevice.ACTION_FOUND);          //用BroadcastReceiver来取得搜索结果
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
        // Registering on the application context rather than the Activity keeps the receiver valid
        // when getInstance swaps in a different Activity.
        activity.getApplicationContext().registerReceiver(discoveryReceiver, filter);
        receiverRegistered = true;
    }

    /**
     * 设备基本信息上报
     */
    private void reportDevice(BluetoothDevice bluetoothDevice, Integer rssi) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", bluetoothDevice.getName());
        map.put("address", bluetoothDevice.getAddress());
        map.put("rssi", rssi);
        Valrevio.javascript("onScanUtilityDeviceList", map);
    }

    /**
     * 绑定设备,并将设备地址保存下来
     */
    public void bindDevice(UtilityDeviceType utilityDeviceType, String deviceName, String deviceAddress) {
        //停止扫描
        this.stopScan();

        //存储绑定的设备
        final SharedPreferences.Editor edit = preferences.edit();

        // The stored set is copied before adding, because the set returned by getStringSet must
        // not be modified. As a set, binding the same type twice keeps one entry.
        Set<String> oldDeviceSet = new HashSet<>(preferences.getStringSet("devices", new HashSet<String>()));
        oldDeviceSet.add(utilityDeviceType.getValue());

        edit.putStringSet("devices", oldDeviceSet);
        // Keys are built as the type value plus "_name" or "_address". Rebinding a type overwrites
        // its earlier device.
        edit.putString(utilityDeviceType.getValue() + "_name", deviceName);
        edit.putString(utilityDeviceType.getValue() + "_address", deviceAddress);

        // commit writes synchronously and returns whether it succeeded, so the page can be told
        // whether the bind worked.
        boolean committed = edit.commit();
        if (committed) {
            Logger2.info("绑定设备(存储设备地址)成功");
            Valrevio.javascript("bindUtilityBluetoothDeviceDone", null);
        } else {
            Logger2.info("绑定设备(存储设备地址)失败");
            HashMap<String, Object> map = new HashMap<>();
            // Code 3 is the failure code the page receives when storing the binding fails.
            map.put("code", 3);
            map.put("message", "绑定失败，请重新绑定");
            Valrevio.javascript("bindUtilityBluetoothDeviceFail", map);
        }
    }

    /**
     * 发送已绑定设备列表普通设备
     */
    public void sendBoundDeviceList() {
        // 检索字符串型数据
        // A missing key and an empty set are both reported as not bound yet.
        Set<String> boundDevices = preferences.getStringSet("devices", null);
        if (boundDevices == null || boundDevices.isEmpty()) {
            Logger2.info("UtilityBluetoothHelper", "还未绑定设备");
            HashMap<String, Object> failResult = new HashMap<>();
            failResult.put("message", "还未绑定设备");
            Valrevio.javascript("getBindUtilityDeviceListFail", failResult);

            return;
        }

        //list
        ArrayList<String> deviceList = new ArrayList<>(boundDevices);

        //callback
        HashMap<String, Object> result = new HashMap<>();
        result.put("devices", deviceList);
        Valrevio.javascript("getBindUtilityDeviceListDone", result);
    }

    /**
     * 获取绑定列表
     */
    public List<String> getBoundDevices() {
        // Unlike sendBoundDeviceList, an empty or missing set gives an empty list and no
        // JavaScript callback.
        Set<String> boundDevices = preferences.getStringSet("devices", null);
        if (boundDevices == null || boundDevices.isEmpty()) {
            //空数组
            return new ArrayList<>();
        }

        //list
        return new ArrayList<>(boundDevices);
    }
}
