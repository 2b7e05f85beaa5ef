/*
 * Handles one blood pressure meter over GATT: it turns on notifications for one fixed service and
 * characteristic, then decodes each notified frame. Result frames become a map of high pressure,
 * low pressure and pulse, passed to sendData with the meter's id code. Error frames are turned
 * into a spoken message through BaiduTtsHelper. When simulation is on, sendSimulatedData sends a
 * fixed reading in the same map layout.
 */
package com.valrevio.zkyandroidweb.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.content.Context;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.valrevio.zkyandroidweb.bean.MeterModes;
import com.valrevio.zkyandroidweb.bean.SpeakText;
import com.valrevio.zkyandroidweb.helper.BaiduTtsHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BloodPressureMeter extends BaseGattCallback {
    private static final String TAG = "try";
    private final static UUID SERVICE_UUID = UUID.fromString("000018f0-0000-1000-8000-00805f9b34fb");
    private final static UUID CHARACTERISTIC_UUID = UUID.fromString("00002af0-0000-1000-8000-00805f9b34fb");
    private BluetoothGattCharacteristic characteristic;

    public BloodPressureMeter(Context context, String idCode, List<MeterModes> meterModes) {
        this.context = context;
        this.idCode = idCode;
        this.meterModes = meterModes;
    }

    /**
     * Only on GATT_SUCCESS does it subscribe to the measurement characteristic and write
     * ENABLE_NOTIFICATION_VALUE to its client characteristic configuration descriptor.
     */
    @Override
    public void enableNotification(BluetoothGatt gatt, int status) {
        // A null gatt, or any status other than GATT_SUCCESS, leaves notifications off, so no
        // frames will arrive.
        if (gatt == null) return;
        if (status == BluetoothGatt.GATT_SUCCESS) {

            characteristic = gatt
                    .getService(SERVICE_UUID)
                    .getCharacteristic(CHARACTERISTIC_UUID);
            gatt.setCharacteristicNotification(characteristic, true);
            // Only the client characteristic configuration descriptor is written.
            // setCharacteristicNotification only enables delivery on the Android side, and the
            // meter starts sending only once this descriptor write reaches it.
            for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                if (!CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) continue;
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                gatt.writeDescriptor(descriptor);
            }
        }
    }


    /**
     * Characteristic write acknowledgements are ignored, because this meter is only listened to.
     */
    @Override
    public void onCharacteristicWrite(final BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        byte[] value = characteristic.getValue();

        // A frame must start with 0x02, and anything else is dropped.
        if (value[0] != (byte) 0x02)
            return;
        // Only 17-byte frames reach parseFrame, so frames of any other length produce no output.
        if (value.length == 7) {
            byte time = value[4];
            byte stutes = value[5];

        } else if (value.length == 17) {
            parseFrame(value);
        }
    }

    @Override
    public void sendSimulatedData(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // Runs only while BluetoothDeviceManager.simulate is set. Keys 1, 2 and 3 hold high
        // pressure, low pressure and pulse, as in parseFrame, so receivers get the same shape as a
        // real result.
        if (BluetoothDeviceManager.simulate) {
            Map<Integer,String> data = new HashMap<>();
            data.put(1,"120");
            data.put(2,"88");
            data.put(3,"65");
            sendData(data,getIdCode());
        }
    }

    private void parseFrame(byte[] data) {

        // Byte 4 picks the frame kind: 0x1C carries a result, 0x3C an error, and any other value
        // is ignored. Each reading is a big-endian 16-bit pair. For example, bytes 5 and 6 of
        // 0x00, 0x78 give 0 * 256 + 120 = 120 for the high pressure. Bytes 9 and 10 are skipped.
        if (data[4] == (byte) 0x1C) {
            // 高压
            int highPressure = (data[5] & 0xFF) * 256 + (data[6] & 0xFF);
            // 低压
            int lowPressure = (data[7] & 0xFF) * 256 + (data[8] & 0xFF);
            // 心率（脉搏）
            int pulse = (data[11] & 0xFF) * 256 + (data[12] & 0xFF);
            // Keys 1, 2 and 3 hold high pressure, low pressure and pulse, sent as decimal strings.
            Map<Integer,String> map = new HashMap<>();
            map.put(1,highPressure+"");
            map.put(2,lowPressure+"");
            map.put(3,pulse+"");
            sendData(map,getIdCode());

        } else if (data[4] == (byte) 0x3C) {

            String message = "";
            // The error code sits in byte 12. A code outside 1 to 7 leaves message empty, so the
            // logged and spoken text has nothing where the reason would go.
            switch (data[12]) {
                case 0x01:

                    message = "传感器信号异常";

                    break;
                case 0x02:

                    message = "测量不出结果";

                    break;
                case 0x03:

                    message = "测量结果异常";

                    break;
                case 0x04:

                    message = "腕带过松或漏气";

                    break;
                case 0x05:

                    message = "腕带过紧或气路堵塞";

                    break;
                case 0x06:

                    message = "测量中压力干扰严重";
                    break;
                case 0x07:
                    message = "压力超300";
            }
            Log.i(TAG, "测量失败，错误信息：" + message);


            List<String> speak = new ArrayList<>();
            speak.add("测量错误,"+message+",请重新测量!");
            // The speech helper takes a JSON string of a SpeakText wrapping the list, not plain
            // text.
            BaiduTtsHelper.getInstance(context).speak(JSON.toJSONString(new SpeakText(speak)));

        }

    }
}
