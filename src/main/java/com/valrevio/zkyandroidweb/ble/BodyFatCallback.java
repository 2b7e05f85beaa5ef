/*
 * Drives a body-fat scale over a GATT service. Once services are found, it subscribes to the
 * notify characteristic, and the descriptor write that completes the subscription triggers an
 * 8-byte user profile frame (sex, height, age) sent to the write characteristic. The scale answers
 * with 16-byte notifications, which are throttled and decoded into weight, fat, bone, muscle,
 * water and other values. Five of those values go to sendData under integer keys 1 to 5, together
 * with the device address. The two characteristic fields and lastDataTime are set by one callback
 * and read by later ones, so the callbacks rely on this order.
 */
package com.valrevio.zkyandroidweb.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import com.valrevio.zkyandroidweb.bean.MeterModes;
import com.valrevio.zkyandroidweb.bean.MonitorEngine;
import com.valrevio.zkyandroidweb.bean.UserData;
import com.valrevio.zkyandroidweb.helper.Logger2;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BodyFatCallback extends BaseGattCallback {

    private static final String TAG = "catch";

    // 服务
    private static final UUID SERVICE_UUID = UUID.fromString("0000fff0-0000-1000-8000-00805f9b34fb");
    // 通知（接收）
    private static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("0000fff4-0000-1000-8000-00805f9b34fb");
    // 写入
    private static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");
    // client config

    // 通知（接收）特征值
    private BluetoothGattCharacteristic notifyCharacteristic;

    private BluetoothGattCharacteristic writeCharacteristic;

    /**
     * Time in milliseconds of the last frame that was decoded; zero lets the next 16-byte frame
     * through at once.
     */
    private long lastDataTime;

    /**
     * The address is kept as idCode, which getIdCode returns when results are sent.
     */
    public BodyFatCallback(Context context, String address, List<MeterModes> meterModes) {
        this.context = context;
        this.idCode = address;
        this.meterModes = meterModes;
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        if (gatt == null) return;

        if (status == BluetoothGatt.GATT_SUCCESS) {
            Log.i(TAG, "onServicesDiscovered: 成功");
            // Both characteristics are cached here because onDescriptorWrite later writes through
            // writeCharacteristic, so that callback must follow this one.
            BluetoothGattService bodyFatService = gatt.getService(SERVICE_UUID);
            notifyCharacteristic = bodyFatService.getCharacteristic(NOTIFY_CHARACTERISTIC_UUID);
            writeCharacteristic = bodyFatService.getCharacteristic(WRITE_CHARACTERISTIC_UUID);
            // Enabling notification takes both the local setCharacteristicNotification call and a
            // write of the client config descriptor on the device; completion of that write
            // arrives in onDescriptorWrite.
            gatt.setCharacteristicNotification(notifyCharacteristic, true);
            BluetoothGattDescriptor clientConfig = notifyCharacteristic.getDescriptor(CLIENT_CONFIG_UUID);
            clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(clientConfig);
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {

    }

    @Override
    public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        Log.i(TAG, "onCharacteristicWrite: 回调");
        // In simulate mode a fixed set of values is sent under the same keys 1 to 5 that
        // parseBodyFatData uses, so a result reaches consumers without a real measurement.
        if (BluetoothDeviceManager.simulate) {
            Map<Integer, String> map = new HashMap<>();
            map.put(1, "53");
            map.put(2, "7.6");
            map.put(3, "67.6");
            map.put(4, "2.8");
            map.put(5, "60");

            sendData(map, getIdCode());
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        Log.i(TAG, "onCharacteristicChanged: 回调");

        byte[] bytes = characteristic.getValue();
        Logger2.info("体脂秤接受数据: " + Arrays.toString(bytes));
        // 同一次测量4秒内只处理一次
        if (bytes.length == 16) {
            // Only 16-byte frames are decoded, and a frame arriving 4000 ms or less after the last
            // decoded one is dropped, so repeated notifications from one weighing yield one
            // result.
            long time = System.currentTimeMillis();
            if (time - lastDataTime > 4000) {
                lastDataTime = time;
                parseBodyFatData(bytes);
            }
        }

    }

    @Override
    public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
        Log.i(TAG, "onDescriptorWrite: 回调");

        // Resetting here lets the first frame after each new subscription pass the 4-second check.
        lastDataTime = 0;

        Logger2.info("体脂称开始写入数据...");

        // 从 MonitorEngine 中获取当前用户信息
        byte sex = 1;
        byte height = (byte) 0xAD;
        byte age = (byte) 24;
        // Defaults stand when there is no current user or no height; each user field replaces its
        // default only when it is in range.
        UserData userData = MonitorEngine.getInstance(context).getCurrUserData();
        if (userData != null && userData.getHeight() != null) {
            // Sex values other than 0 or 1 fall back to 1.
            sex = (userData.getSex() == 1 || userData.getSex() == 0) ? ((byte) userData.getSex().intValue()) : 1;
            // Heights 50 to 225 fit in an unsigned byte; values above 127 become negative Java
            // bytes but keep the right bits, e.g. 170 is sent as 0xAA.
            if (userData.getHeight().intValue() >= 50 && userData.getHeight().intValue() <= 225) {
                height = (byte) userData.getHeight().intValue();
            }
            if (userData.getAge() >= 5 && userData.getAge() <= 120) {
                age = (byte) userData.getAge();
            }
        }

        byte[] data = new byte[8];
        // 帧头
        data[0] = (byte) 0xFE;
        // 6个字节数据域
        // 设备预定义 默认 1
        data[1] = 1;
        // 性别
        data[2] = sex;
        // 运动员级别 默认普通
        data[3] = 0;
        // 身高
        data[4] = height;
        // 年龄
        data[5] = age;
        // 人群 默认1
        data[6] = (byte) 0x01;
        // 校验值
        int i = data[1] ^ data[2] ^ data[3] ^ data[4] ^ data[5] ^ data[6];
        // The checksum is the XOR of bytes 1 to 6, leaving out the 0xFE header; the int result is
        // sign-extended, but only its low 8 bits are kept. For 1, 1, 0, 170, 30, 1 it comes to
        // 0xB5.
        data[7] = (byte) i;

        writeCharacteristic.setValue(data);
        gatt.writeCharacteristic(writeCharacteristic);

    }

    /**
     * Byte 0 is a device type code, and byte 1 holds the level in its high nibble and the user
     * group in its low nibble. Two-byte fields are big-endian and, except calories, are in tenths.
     * Unknown type or level codes leave an empty string.
     */
    private void parseBodyFatData(byte[] bytes) {

        // 设备类型
        String deviceType = "";
        switch (bytes[0]) {
            case (byte) 0xCE:
                deviceType = "人体秤";
                break;
            case (byte) 0xCF:
                deviceType = "脂肪秤";
                break;
            case (byte) 0xCB:
                deviceType = "婴儿秤";
                break;
            case (byte) 0xCA:
                deviceType = "厨房秤";
                break;
        }

        // 运动员级别
        int level = (bytes[1] & 0xF0) >> 4;
        String levelStr = "";
        switch (level) {
            case 0:
                levelStr = "普通";
                break;
            case 1:
                levelStr = "业余";
                break;
            case 2:
                levelStr = "专业";
                break;
        }
        // 用户组
        int userGroup = bytes[1] & 0x0F;
        // 性别
        int sexBit = (bytes[2] & 0x80) >> 7;
        // For byte 2 of 0x9E, bit 7 is 1 (male) and the low 7 bits give age 30.
        String sex = (sexBit == 0) ? "女性" : "男性";
        // 年龄
        int age = bytes[2] & 0x7F;
        // 身高
        int height = ((int) bytes[3]) & 0x000000FF;
        // 体重
        int weightLeft = (((int) bytes[4]) & 0x000000FF) * 256;
        // Each byte is masked with 0xFF to read it as unsigned; e.g. bytes 0x02 and 0x9A give
        // 2*256+154 = 666, so weight is 66.6.
        weightLeft = weightLeft + (((int) bytes[5]) & 0x000000FF);
        float weight = ((float) weightLeft) / 10f;
        // 脂肪
        int fatLeft = (((int) bytes[6]) & 0x000000FF) * 256;
        fatLeft = fatLeft + (((int) bytes[7]) & 0x000000FF);
        float fat = ((float) fatLeft) / 10f;
        // 骨骼
        int boneLeft = ((int) bytes[8]) & 0x000000FF;
        // Bone is a single byte in tenths, so 28 becomes 2.8.
        float bone = ((float) boneLeft) / 10f;
        // 肌肉
        int muscleLeft = (((int) bytes[9]) & 0x000000FF) * 256;
        muscleLeft = muscleLeft + (((int) bytes[10]) & 0x000000FF);
        float muscle = ((float) muscleLeft) / 10f;
        // 内脏脂肪
        int subcutaneous = ((int) bytes[11]) & 0x000000FF;
        // 水份
        int moistureLeft = (((int) bytes[12]) & 0x000000FF) * 256;
        moistureLeft = moistureLeft + (((int) bytes[13]) & 0x000000FF);
        float moisture = ((float) moistureLeft) / 10f;
        // 热量
        int kcalLeft = (((int) bytes[14]) & 0x000000FF) * 256;
        kcalLeft = kcalLeft + (((int) bytes[15]) & 0x000000FF);
        int kcal = kcalLeft;

        // Only muscle, fat, moisture, bone and weight are sent, as strings keyed 1 to 5; the other
        // decoded values are only logged.
        Map<Integer, String> map = new HashMap<>();
        map.put(1, muscle+"");
        map.put(2, fat+"");
        map.put(3, moisture+"");
        map.put(4, bone+"");
        map.put(5, weight+"");

        sendData(map, getIdCode());

        Logger2.info(TAG, "设备类型: " + deviceType);
        Logger2.info(TAG, "远动员级别: " + levelStr);
        Logger2.info(TAG, "用户组: " + userGroup);
        Logger2.info(TAG, "性别: " + sex);
        Logger2.info(TAG, "年龄: " + age);
        Logger2.info(TAG, "身高: " + height + "cm");
        Logger2.info(TAG, "体重: " + weight + "kg");
        Logger2.info(TAG, "脂肪: " + fat + "%");
        Logger2.info(TAG, "骨骼: " + bone + "kg");
        Logger2.info(TAG, "肌肉: " + muscle + "kg");
        Logger2.info(TAG, "内脏脂肪等级: " + subcutaneous);
        Logger2.info(TAG, "水份: " + moisture + "%");
        Logger2.info(TAG, "热量: " + kcal);
    }

}
