/*
 * Reads results from a meter that the code's comments name as having glucose, uric acid and
 * cholesterol modes, over BLE GATT. After a successful service discovery it enables notification
 * or indication on one fixed characteristic. Each notification of at least 19 bytes is accepted
 * only while the inherited accepting flag is set; parseMeasurement decodes it by the mode byte at
 * index 4, and sendResult files it under a code chosen for that mode. In simulation mode a
 * completed descriptor write reports a fixed reading through sendData instead.
 */
package com.valrevio.zkyandroidweb.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.valrevio.zkyandroidweb.bean.MeterModes;
import com.valrevio.zkyandroidweb.helper.Logger2;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class GlucoseMeterHandler extends BaseGattCallback {
    private UUID serviceUuid = UUID.fromString("00001000-0000-1000-8000-00805f9b34fb");
    private UUID characteristicUuid = UUID.fromString("00001002-0000-1000-8000-00805f9b34fb");
    /**
     * Raw value of the last accepted notification; the mode switch reads it again after parsing.
     */
    private byte[] lastData;

    public GlucoseMeterHandler(Context context, String deviceAddress, List<MeterModes> meterModes) {
        this.context = context;
        this.idCode = deviceAddress;
        this.meterModes = meterModes;
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        // Setup runs only on GATT_SUCCESS; on any other status nothing is subscribed and no
        // notifications arrive.
        if (status == BluetoothGatt.GATT_SUCCESS && gatt != null) {
            BluetoothGattService service = gatt.getService(serviceUuid);
            if (service == null) {
                return;
            }

            BluetoothGattCharacteristic characteristic = service.getCharacteristic(characteristicUuid);
            if (characteristic != null) {
                if (!gatt.setCharacteristicNotification(characteristic, true)) {
                    return;
                }
                for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                    if (descriptor != null && CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
                        // Notification is preferred when both bits are offered; if neither is set,
                        // the descriptor is written with whatever value it already holds.
                        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        } else if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_INDICATE)
                                != 0) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                        }
                        gatt.writeDescriptor(descriptor);
                    }
                }
            }
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (characteristic == null) {
            return;
        }
        // parseMeasurement reads index 18, so shorter frames are dropped before the accepting flag
        // is touched.
        if (characteristic.getValue().length < 19) {//数据不完整
            return;
        }
        if (!accepting) {
            Logger2.info("不接受数据啦，别再发啦！");
            return;
        }

        Logger2.info("第一次接受！");
        // The flag is cleared before parsing, so only one frame is taken per arming; later frames
        // are ignored even when this one parses to zero and nothing is sent.
        setAccepting(false);
        lastData = characteristic.getValue();
        double d = this.parseMeasurement(this.lastData);
        // Zero comes from an unknown mode byte or a zero raw value; both leave nothing to report.
        if (d <= 0) {
            return;
        }

        String meterCode = null;
        Map<Integer, String> dataList = new HashMap<>();
        dataList.put(1, d + "");

        // Byte 4 must name a known mode; the result is filed under that mode's suite.
        switch (lastData[4]) {
            case (byte) 0x41://血糖模式
                meterCode = "eb6ae993521b11e6bbd8d017c2939671";
                break;
            case (byte) 0x51://血尿酸模式
                meterCode = "683edfb67a6311e69f52d017c2939671";
                break;
            case (byte) 0x61://胆固醇模式
                meterCode = "8d206b5c7a6311e69f52d017c2939671";
                break;
        }
        if (meterCode == null) {
            return;
        }
        sendResult(dataList, getIdCode(), meterCode);
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Logger2.debug("onDescriptorWrite", status + "");

        // In simulation a fixed value of 7.5 is reported after each descriptor write, whatever its
        // status.
        if (BluetoothDeviceManager.simulate) {
            Map<Integer, String> dataList = new HashMap<>();
            dataList.put(1, "7.5");
            sendData(dataList, getIdCode());
        }

    }

    /**
     * The raw value is a little-endian unsigned 16-bit number, with byte 17 low and byte 18 high;
     * bytes 0x5A, 0x00 give 90. An unknown mode byte leaves the result at 0.
     */
    private double parseMeasurement(byte[] data) {
        double dataDouble = (data[17] & 0xff) + ((data[18] & 0xff) << 8);
        DecimalFormat df = new DecimalFormat("#.00");
        double result = 0;
        switch (data[4]) {
            case 0x41:
                // Mode 0x41, raw 90: 90 / 18 = 5.0, times 10 and rounded gives 50, divided by 10
                // gives 5.0, so one decimal place is kept.
                dataDouble = Math.round(dataDouble / 18 * 10);
                result = dataDouble / 10;
                System.out.println("血糖测量:" + result);
                break;
            case 0x51:
                // Mode 0x51, raw 90: 90 / 168.1 ≈ 0.5354 formats as ".54" under "#.00", so a
                // leading zero is added before parsing to 0.54, then the value is scaled by 1000
                // to 540.
                dataDouble = dataDouble / 168.1f;
                result = Double.parseDouble(dataDouble < 1.0 ? "0" + df.format(dataDouble) : df.format(dataDouble));
                System.out.println("血尿酸测量:" + result);
                result = result * 1000;
                break;
            case 0x61:
                // Mode 0x61, raw 90: 90 / 38.66 ≈ 2.328, which the format rounds to two places,
                // giving 2.33.
                dataDouble = dataDouble / 38.66f;
                result = Double.parseDouble(df.format(dataDouble));
                System.out.println("胆固醇测量：" + result);
                break;
        }
        return result;
    }

}
