/*
 * Handles a blood glucose meter over GATT: it subscribes to every characteristic that can notify,
 * then decodes 17-byte notified frames into a reading in tenths. A reading inside the valid range
 * goes to sendData under key 1 with the meter's id code. A reading outside it calls the page's
 * onAnalysisFail JavaScript handler instead. Descriptor writes are gathered in pendingDescriptors
 * during the scan and started through writeNextDescriptor once the scan ends. With simulation on,
 * sendSimulatedData sends a fixed 8.8.
 */
package com.valrevio.zkyandroidweb.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.text.TextUtils;

import com.valrevio.core.Valrevio;
import com.valrevio.zkyandroidweb.bean.MeterModes;
import com.valrevio.zkyandroidweb.helper.Logger2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GlucoseMeter extends BaseGattCallback {
    public GlucoseMeter(Context context, String idCode, List<MeterModes> meterModes) {
        this.context = context;
        this.idCode = idCode;
        this.meterModes = meterModes;
    }

    /**
     * Walks every service and characteristic and requests notification on each one with
     * PROPERTY_NOTIFY. Once setCharacteristicNotification succeeds, its client characteristic
     * configuration descriptor is written with ENABLE_NOTIFICATION_VALUE, one write at a time.
     */
    @Override
    public void enableNotification(BluetoothGatt gatt, int status) {
        if (gatt != null) {
            // Clears descriptors left over from an earlier call, so none is written twice.
            pendingDescriptors.clear();
            // 获取所有服务
            List<BluetoothGattService> services = gatt.getServices();
            // An empty service list leaves the queue empty, and no notification is enabled.
            for (BluetoothGattService service : services) {

                // 获取某个服务下的characteristics列表:
                List<BluetoothGattCharacteristic> characteristics = service.getCharacteristics();
                for (BluetoothGattCharacteristic characteristic : characteristics) {
                    Logger2.info(characteristic.getUuid().toString());

                    // 属性与 PROPERTY_NOTIFY 按位与，判断是否支持Notify
                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {

                        // 通过Android的BluetoothGatt启用Notification功能;
                        boolean result = gatt.setCharacteristicNotification(characteristic, true);

                        // When the local enable fails, the characteristic gets no descriptor
                        // write, so the meter is never asked to notify on it.
                        if (result) {
                            // 获取该characteristic下的descriptors
                            List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
                            for (BluetoothGattDescriptor descriptor : descriptors) {
                                // Only client characteristic configuration descriptors are queued,
                                // and other descriptors on the same characteristic are left alone.
                                if (descriptor != null && CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
                                    // 如果存在Notify特性:
                                    if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                                        // 将描述器的值修改为 ENABLE_NOTIFICATION_VALUE
                                        descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                                    }

                                    // 描述器排队写入
                                    pendingDescriptors.add(descriptor);
                                }
                            }
                        }
                    }
                }
            }
            // Writes start only after the whole scan, because Android's GATT accepts one
            // outstanding operation at a time; writing inside the loop would make later writes
            // fail while the first is pending.
            writeNextDescriptor(gatt);
        }
    }

    @Override
    public void onDataReceived(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (characteristic != null) {
            byte[] values = characteristic.getValue();
            Logger2.info("三诺血糖:" + Arrays.toString(values));
            // A null value or any length other than 17 is dropped without calling onAnalysisFail.
            if (values == null || values.length != 17) {
                return;
            }

            float glucoseValue;
            // Byte 11 is a signed Java byte, so only 1 to 127 take the two-byte path, while 0 or
            // 0x80 and above use byte 12 alone. For example, bytes 0x01, 0x2C give (1 << 8) + 44 =
            // 300, which is 30.0. Bytes 0x00, 0x58 give 88 / 10 = 8.8.
            if (values[11] > 0) {
                // 第11字节大于0时按两个字节计算
                glucoseValue = ((values[11] & 0xFF) << 8) + (values[12] & 0xff);
                glucoseValue = glucoseValue / 10;
            } else {
                glucoseValue = (values[12] & 0xFF) / 10f;
            }

            // 血萄值有效
            if (glucoseValue > 0 && glucoseValue < 33.3) {
                Map<Integer,String> map = new HashMap<>();
                map.put(1,"" + glucoseValue);

                // A missing id code drops the reading without sending it and without calling
                // onAnalysisFail.
                if (map.size() > 0 && !TextUtils.isEmpty(getIdCode()) ) {
                    sendData(map,getIdCode());

                }
            } else {
                // 这里血萄值超出测量范围，不执行存储和显示
                Logger2.info("血糖值超出测量范围");
                // The page is told of the failure with a null argument, and nothing is passed to
                // sendData.
                Valrevio.javascript("onAnalysisFail", null);
            }
        }
    }

    /**
     * Characteristic write acknowledgements are ignored, because the meter is only listened to.
     */
    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void sendSimulatedData(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        // The log line is written even when simulation is off. The reading is sent only when
        // simulation is on, in the same key-1 layout as onDataReceived.
        Logger2.info("开始发送模拟测量数据");
        if (BluetoothDeviceManager.simulate) {
            Map<Integer, String> data = new HashMap<>();
            data.put(1, "8.8");
            sendData(data, getIdCode());
        }
    }
}
