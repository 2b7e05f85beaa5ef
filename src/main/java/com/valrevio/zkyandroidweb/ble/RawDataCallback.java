/*
 * Logs each notification from a fetal heart monitor as its raw byte array and does nothing else.
 * Its service discovery, read and descriptor callbacks are empty, so these overrides neither
 * subscribe nor write anything.
 */
package com.valrevio.zkyandroidweb.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;

import com.valrevio.zkyandroidweb.bean.MeterModes;
import com.valrevio.zkyandroidweb.helper.Logger2;

import java.util.Arrays;
import java.util.List;

public class RawDataCallback extends BaseGattCallback {

    /**
     * The address is stored as idCode, the same way BodyFatCallback does.
     */
    public RawDataCallback(Context context, String address, List<MeterModes> meterModes) {
        this.context = context;
        this.idCode = address;
        this.meterModes = meterModes;
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {

    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        Logger2.debug("胎心仪数据：" + Arrays.toString(characteristic.getValue()));
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {

    }
}
