/*
 * Drives a blood pressure meter over BLE GATT. After service discovery it subscribes to the
 * meter's notify-only characteristics and sends enableCommand to its write-only characteristics,
 * then reacts to notifications. Only one GATT operation may be outstanding, so descriptorPending,
 * pendingDescriptors and pendingWrites hold later descriptor and command writes, and
 * onDescriptorWrite releases them. When the meter answers with ackPattern, startCommand goes to
 * the first write characteristic found, or fixed readings are reported in simulation. Result
 * frames are decoded into systolic, diastolic and pulse for sendData, and error frames trigger a
 * spoken warning.
 */
package com.valrevio.zkyandroidweb.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.valrevio.zkyandroidweb.bean.MeterModes;
import com.valrevio.zkyandroidweb.bean.SpeakText;
import com.valrevio.zkyandroidweb.helper.BaiduTtsHelper;
import com.valrevio.zkyandroidweb.helper.Logger2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BloodPressureMeterHandler extends BaseGattCallback {
    private static final UUID serviceUuid = UUID.fromString("0000FFF0-0000-1000-8000-00805F9B34FB");
    private static final byte[] startCommand = new byte[]{(byte) 0xCC, (byte) 0x50, (byte) 0x02, (byte)
            0x03, (byte) 0x01, (byte) 0x02, (byte) 0x00, (byte) 0x02};
    private static final byte[] enableCommand = new byte[]{(byte) 0xCC, (byte) 0x50, (byte) 0x02, (byte)
            0x03, (byte) 0x01, (byte) 0x01, (byte) 0x00, (byte) 0x01};
    private static final byte[] ackPattern = new byte[]{(byte) 0xAA, (byte) 0x50, (byte) 0x02, (byte)
            0x03, (byte) 0x01, (byte) 0x01, (byte) 0x00, (byte) 0x01};

    /**
     * First write-only characteristic seen during discovery; the shown code never clears it, so a
     * repeated discovery keeps the earlier one. It receives startCommand once ackPattern arrives.
     */
    private BluetoothGattCharacteristic controlCharacteristic;

    // Characteristics that get enableCommand once the pending descriptor writes have completed.
    private final List<BluetoothGattCharacteristic> pendingWrites = new ArrayList<>();
    /**
     * True while a descriptor write is outstanding; while set, further descriptors go to
     * pendingDescriptors and command writes go to pendingWrites instead of being issued.
     */
    private boolean descriptorPending;

    public BloodPressureMeterHandler(Context context, String deviceAddress, List<MeterModes> meterModes) {
        this.context = context;
        this.idCode = deviceAddress;
        this.meterModes = meterModes;
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Logger2.info("onCharacteristicRead");
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        Logger2.info("onServicesDiscovered");

        if (gatt == null) {
            return;
        }

        BluetoothGattService service = gatt.getService(serviceUuid);
        if (service == null) {
            return;
        }

        // Reset the queues so a repeated discovery starts idle and empty; status is not checked,
        // and only a null gatt or a missing service stops setup.
        descriptorPending = false;
        pendingWrites.clear();
        pendingDescriptors.clear();

        for (BluetoothGattCharacteristic characteristic : service.getCharacteristics()) {
            int charaProp = characteristic.getProperties();

            // The property mask must equal PROPERTY_NOTIFY alone, so a characteristic that also
            // carries other property bits is not subscribed here.
            if (charaProp == BluetoothGattCharacteristic.PROPERTY_NOTIFY) {
                // Without the local notification switch, writing the descriptor would deliver
                // nothing, so the characteristic is skipped.
                if (!gatt.setCharacteristicNotification(characteristic, true)) {
                    continue;
                }
                for (BluetoothGattDescriptor descriptor : characteristic.getDescriptors()) {
                    if (descriptor != null && CLIENT_CONFIG_UUID.equals(descriptor.getUuid())) {
                        if ((characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
                            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                        }
                        // Only one descriptor write is issued directly; if writeDescriptor returns
                        // false, descriptorPending stays false and the next matching descriptor is
                        // tried directly instead of being queued.
                        if (descriptorPending) {
                            pendingDescriptors.add(descriptor);
                        } else if (gatt.writeDescriptor(descriptor)) {
                            descriptorPending = true;
                        }
                    }
                }
            }

            // The mask must equal PROPERTY_WRITE alone; each such characteristic is loaded with
            // enableCommand, not just controlCharacteristic.
            if (charaProp == BluetoothGattCharacteristic.PROPERTY_WRITE) {
                if (controlCharacteristic == null) {
                    controlCharacteristic = characteristic;
                }

                characteristic.setValue(enableCommand);
                // The value is set before queuing, so onDescriptorWrite only has to issue the
                // write once the descriptor chain finishes.
                if (descriptorPending) {
                    pendingWrites.add(characteristic);
                } else {
                    gatt.writeCharacteristic(characteristic);
                }
            }
        }

    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (characteristic != null) {
            byte[] data = characteristic.getValue();
            Logger2.info(Arrays.toString(data));

            // The acknowledgement frame must match ackPattern byte for byte, and a control
            // characteristic must exist to answer it.
            if (Arrays.equals(ackPattern, data) && controlCharacteristic != null) { //收到确认数据
                if (BluetoothDeviceManager.simulate) {
                    Map<Integer, String> dataList = new HashMap<>();
                    dataList.put(1, "120");
                    dataList.put(2, "88");
                    dataList.put(3, "65");
                    sendData(dataList, getIdCode());
                } else {
                    controlCharacteristic.setValue(startCommand);
                    gatt.writeCharacteristic(controlCharacteristic);
                }
            }

            // A result frame is 20 bytes with 0x06 at index 5; the readings are the bytes at 14,
            // 16 and 18, read unsigned, so a byte 0xA0 gives 160 rather than -96.
            if (data.length == 20 && data[5] == (byte) 0x06) { //测量结果数据
                byte[] tempValue = Arrays.copyOfRange(data, 14, data.length);

                int systolic = (int) tempValue[0] & 0xff;
                int diastolic = (int) tempValue[2] & 0xff;
                int pulse = (int) tempValue[4] & 0xff;

                Map<Integer, String> dataList = new HashMap<>();
                dataList.put(1, systolic + "");
                dataList.put(2, diastolic + "");
                dataList.put(3, pulse + "");

                sendData(dataList, getIdCode());
            }
            // An 8-byte frame with 0x07 at index 5 is a failed measurement: a prompt asking the
            // user to check the meter is used correctly is wrapped in SpeakText, serialized to
            // JSON and handed to the TTS helper.
            if (data.length == 8 && data[5] == (byte) 0x07) {
                List<String> meterSpeakTexts = new ArrayList<>();
                meterSpeakTexts.add("测量错误,请检查是否正确使用血压计!");
                BaiduTtsHelper.getInstance(context).speak(JSON.toJSONString(new SpeakText(meterSpeakTexts)));
            }
        }
    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Logger2.info("onCharacteristicChanged");
        // While writeNextDescriptor reports true, the held command writes wait for a later
        // callback; once it reports false, the flag clears and every held characteristic is
        // written with the value set during discovery. The status argument is not checked.
        if (writeNextDescriptor(gatt)) {
            return;
        }
        descriptorPending = false;
        for (BluetoothGattCharacteristic characteristic : pendingWrites) {
            gatt.writeCharacteristic(characteristic);
        }
        pendingWrites.clear();
    }

}
