package com.valrevio.zkyandroidweb.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.content.Intent;

import com.valrevio.zkyandroidweb.bean.MeasureResult;
import com.valrevio.zkyandroidweb.bean.MeterModes;
import com.valrevio.zkyandroidweb.constant.BLeStatus;
import com.valrevio.zkyandroidweb.helper.Logger2;
import com.valrevio.zkyandroidweb.view.MainView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * One bound BLE meter. It owns the GATT connection to the meter's address (idCode), finds its
 * services and hands the work to the subclass hooks: enableNotification once services are found,
 * onDataReceived for each notification, sendSimulatedData after each descriptor write. A reading
 * goes out as a MeasureResult in the broadcast ACTION_MONITOR_DATA.
 */
public abstract class BaseGattCallback extends BluetoothGattCallback {
    /**
     * The broadcast that carries each reading; MainActivity listens for it through BleScanFlags.
     */
    public static final String ACTION_MONITOR_DATA = "com.valrevio.zkyandroidweb.devicepulgin.monitor.data";
    public static final String EXTRA_MEASURE_RESULT = "measureResult";
    /**
     * The client characteristic configuration descriptor, written to turn notifications on.
     */
    protected static final UUID CLIENT_CONFIG_UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    protected Context context;
    /**
     * The meter's MAC address.
     */
    protected String idCode;
    protected List<MeterModes> meterModes;
    /**
     * Whether readings are taken; subclasses that keep one reading clear it.
     */
    protected boolean accepting = true;

    /**
     * Descriptor writes waiting their turn: Android runs one GATT operation at a time, so each
     * starts once the one before it has completed (onDescriptorWrite).
     */
    protected final List<BluetoothGattDescriptor> pendingDescriptors = new ArrayList<>();

    private BluetoothGatt bluetoothGatt;
    /**
     * 0 idle, 1 connecting, 2 connected.
     */
    private int state = 0;
    /**
     * NORMAL while the link is up, OUTHER otherwise.
     */
    private BLeStatus status = BLeStatus.OUTHER;

    public String getIdCode() {
        return idCode;
    }

    public synchronized int getState() {
        return state;
    }

    public synchronized void setState(int state) {
        this.state = state;
    }

    public BLeStatus getStatus() {
        return status;
    }

    public void setAccepting(boolean accepting) {
        this.accepting = accepting;
    }

    /**
     * Applies a connection state (BluetoothProfile numbering). STATE_CONNECTED marks the link up
     * and starts service discovery. STATE_DISCONNECTED closes the old link and, while a
     * connection is wanted (state 1, set by whoever asked for it), opens a new one.
     */
    public void updateConnectionState(int newState) {
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            setState(2);
            status = BLeStatus.NORMAL;
            notifyConnectStatus(true);
            if (bluetoothGatt != null) {
                bluetoothGatt.discoverServices();
            }
            return;
        }
        boolean wasConnected = status == BLeStatus.NORMAL;
        closeGatt();
        status = BLeStatus.OUTHER;
        if (getState() == 1) {
            connect();
        } else {
            setState(0);
        }
        if (wasConnected) {
            notifyConnectStatus(false);
        }
    }

    private void connect() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        BluetoothAdapter adapter = manager == null ? null : manager.getAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            setState(0);
            return;
        }
        Logger2.info("开始连接: " + idCode);
        BluetoothDevice device = adapter.getRemoteDevice(idCode);
        bluetoothGatt = device.connectGatt(context, false, this);
        if (bluetoothGatt == null) {
            setState(0);
        }
    }

    public void disconnect() {
        setState(0);
        if (bluetoothGatt != null) {
            bluetoothGatt.disconnect();
        }
    }

    private void closeGatt() {
        if (bluetoothGatt != null) {
            bluetoothGatt.close();
            bluetoothGatt = null;
        }
    }

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        Logger2.info("连接状态: " + idCode + " " + status + " " + newState);
        if (newState == BluetoothProfile.STATE_CONNECTED) {
            updateConnectionState(newState);
        } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
            // A link that drops or fails is not reopened here; the next scan hit asks again.
            setState(0);
            updateConnectionState(newState);
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        enableNotification(gatt, status);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        onDataReceived(gatt, characteristic);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        writeNextDescriptor(gatt);
        sendSimulatedData(gatt, descriptor, status);
    }

    /**
     * Subscribes to the meter's readings once its services are known.
     */
    public void enableNotification(BluetoothGatt gatt, int status) {
    }

    /**
     * Parses one notification from the meter.
     */
    public void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
    }

    /**
     * Called after each descriptor write; sends a fixed reading while BluetoothDeviceManager
     * .simulate is on.
     */
    public void sendSimulatedData(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
    }

    /**
     * Starts the next waiting descriptor write; answers whether one was started.
     */
    protected boolean writeNextDescriptor(BluetoothGatt gatt) {
        return !pendingDescriptors.isEmpty() && gatt.writeDescriptor(pendingDescriptors.remove(0));
    }

    /**
     * Broadcasts one reading (values by position in the suite) of the meter at idCode, filed under
     * the suite of the meter's first mode.
     */
    protected void sendData(Map<Integer, String> values, String idCode) {
        sendResult(values, idCode, meterModes != null && !meterModes.isEmpty() ? meterModes.get(0).getSuiteId() : null);
    }

    /**
     * Broadcasts one reading of the meter at idCode, filed under the given suite.
     */
    protected void sendResult(Map<Integer, String> values, String idCode, String suiteId) {
        MeasureResult result = new MeasureResult();
        result.setMeasureCoding(idCode);
        result.setMeasureValue(new HashMap<>(values));
        result.setSuiteId(suiteId);
        Intent intent = new Intent(ACTION_MONITOR_DATA);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_MEASURE_RESULT, result);
        context.sendBroadcast(intent);
    }

    private void notifyConnectStatus(boolean connected) {
        MainView listener = BleConnectionManager.getInstance().getConnectListener();
        if (listener != null) {
            listener.onConnectStatusChanged(connected);
        }
    }
}
