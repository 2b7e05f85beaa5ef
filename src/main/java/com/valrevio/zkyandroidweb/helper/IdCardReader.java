/*
 * Drives a Bluetooth LE ID card reader and passes its results to the web page through
 * Valrevio.javascript. startReading first asks the user to enable Bluetooth if needed. If the
 * IdCardDevice is already connected, it starts ReadCardThread directly. Otherwise it starts an LE
 * scan whose callback picks the saved device address, or a device whose name contains "iDR230"
 * when none is saved, and hands it to connectDevice; a delayed task stops the scan after
 * scanTimeout. ReadCardThread loops over authenticate and readCard, sending readCardInfoDone or
 * readCardInfoFail. The volatile flags looping, keepReading and closed are shared between the
 * caller's thread and the reader thread.
 */
package com.valrevio.zkyandroidweb.helper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import com.valrevio.core.Valrevio;
import com.valrevio.zkyandroidweb.constant.UtilityDeviceType;
import com.idcard.reader.IdCardDevice;
import com.idcard.reader.IdCardDevice.CardInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;

public class IdCardReader {
    /**
     * Single shared reader, created under double-checked locking in getInstance.
     */
    private static IdCardReader instance;
    /**
     * Replaced on every getInstance call; here it is only used to launch the Bluetooth enable
     * request.
     */
    private Activity activity;
    private BluetoothAdapter bluetoothAdapter;
    /**
     * Private preferences file "UtilityDevice"; startReading reads the key formed from
     * UtilityDeviceType.IDR's value plus "_address".
     */
    private SharedPreferences prefs;
    /**
     * Empty means no bound device, so the scan callback matches by device name instead of by
     * address.
     */
    private String savedAddress;
    /**
     * Created on the first startReading that finds Bluetooth enabled, then reused across later
     * sessions.
     */
    private IdCardDevice device;
    /**
     * One CardInfo is reused for every read, so each successful readCard overwrites the previous
     * card's fields.
     */
    private CardInfo cardInfo;
    /**
     * Non-null while a read loop runs; the thread sets it back to null itself when it ends.
     */
    private ReadCardThread readThread;
    /**
     * True retries after each failure until stopReading is called. False makes one attempt: a
     * failure is reported and ends the loop, and a success also ends it through the check at the
     * bottom of the loop.
     */
    private volatile boolean keepReading = true;

    // 关闭后不再向H5发送失败回调
    private volatile boolean closed = false;
    /**
     * Set by the reader thread when it starts and cleared when it ends or when close is called.
     */
    private volatile boolean looping;
    // 扫描超时 2分钟
    private int scanTimeout = 2 * 60 * 1000;

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the instance.
     * handleMessage does nothing, so the handler only serves postDelayed and removeCallbacks for
     * stopScanTask.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {

        }
    };

    /**
     * getAdapter can return null on hardware without Bluetooth; startReading checks for that
     * before scanning.
     */
    private IdCardReader(Activity activity) {
        this.activity = activity;
        BluetoothManager bluetoothManager = (BluetoothManager) activity
                .getSystemService(Context.BLUETOOTH_SERVICE);
        bluetoothAdapter = bluetoothManager.getAdapter();
        prefs = activity.getSharedPreferences("UtilityDevice", Activity.MODE_PRIVATE);
    }

    /**
     * The instance is created once; each call stores the given Activity for later Bluetooth enable
     * requests.
     */
    public static IdCardReader getInstance(Activity activity) {
        if (instance == null) {
            synchronized (IdCardReader.class) {
                if (instance == null) {
                    instance = new IdCardReader(activity);
                }
            }
        }
        // Updated even when the instance already exists, so the enable request always uses the
        // most recent Activity.
        instance.activity = activity;

        return instance;
    }

    public void startReading(boolean keepReading) {
        // 置false
        this.closed = false;

        //如果已经在循环读取了,则不需要管了
        if (looping) {
            // Returning here before keepReading is assigned means a call made during an active
            // loop leaves its continuous or single mode unchanged.
            return;
        }

        //设置是否需要持续读取
        this.keepReading = keepReading;

        // 如果设备蓝牙未开启,则去开启蓝牙
        if (bluetoothAdapter == null || !bluetoothAdapter.isEnabled()) {
            // Request code 100; this call then returns without scanning or reading.
            Intent BTIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(BTIntent, 100);
            return;
        }

        if (device == null) {
            device = new IdCardDevice();
        }

        // An already-connected device skips scanning; a new thread is started only when no read
        // loop thread exists.
        if (device.isConnected()) {
            Logger2.info("ReadCardInfoHelper", "设备已连接,现在开始读卡");
            Valrevio.javascript("onReadCardDeviceConnect", null);

            if (readThread == null) {
                readThread = new ReadCardThread();
                readThread.start();
            }
        } else {
            Logger2.info("ReadCardInfoHelper", "设备还没连接,现在扫描设备并连接");

            // Re-read each time a scan begins, so a binding saved since the last call is used.
            savedAddress = prefs
                    .getString(UtilityDeviceType.IDR.getValue() + "_address", "");
            // 扫描设备
            bluetoothAdapter.startLeScan(scanCallback);
            // scanTimeout is 2 × 60 × 1000 = 120000 ms; when it fires, stopScanTask only stops the
            // scan and sends no failure callback.
            handler.postDelayed(stopScanTask, scanTimeout);
        }
    }

    /**
     * Only clears the flag. The thread finishes its current pass, including up to about one second
     * of sleep, then breaks at the check at the end of the loop; the device stays connected.
     */
    public void stopReading() {
        Logger2.info("ReadCardInfoHelper", "停止循环读卡");
        keepReading = false;
    }



    /**
     * looping is cleared at once so a later startReading can proceed, and closed silences
     * notifyFail. Disconnecting makes the running loop see isConnected false and exit without a
     * callback.
     */
    public void close() {
        Logger2.info("ReadCardInfoHelper", "关闭设备");
        looping = false;
        closed = true;// 置true
        //放在子线程中执行
        new Thread(new Runnable() {
            @Override
            public void run() {
                bluetoothAdapter.stopLeScan(scanCallback);

                if (device != null && device.isConnected()) {
                    device.disconnect();
                }
            }
        }).start();
    }

    /**
     * Scheduled from startReading and connectDevice; connectDevice cancels it after a match is
     * found.
     */
    private Runnable stopScanTask = new Runnable() {
        @Override
        public void run() {

            bluetoothAdapter.stopLeScan(scanCallback);
        }
    };

    /**
     * Reached only from the scan callback, after startReading has created device. The scan and its
     * timeout are stopped before connecting; connect returning 0 means success.
     */
    private void connectDevice(BluetoothDevice bluetoothDevice) {
        bluetoothAdapter.stopLeScan(scanCallback);

        // 停掉定时器
        handler.removeCallbacks(stopScanTask);

        if (device.connect(bluetoothDevice) == 0) {
            Logger2.info("ReadCardInfoHelper", "连接设备成功,开始读卡");
            Valrevio.javascript("onReadCardDeviceConnect", null);

            // On a successful connection a new read thread is always assigned here, replacing any
            // reference held in readThread.
            readThread = new ReadCardThread();
            readThread.start();
        } else {
            Logger2.info("ReadCardInfoHelper", "连接设备失败，开始重试");
            // 连接失败,重新扫描
            bluetoothAdapter.startLeScan(scanCallback);
            // A failed connection restarts the scan with a fresh two-minute timeout.
            handler.postDelayed(stopScanTask, scanTimeout);
        }
    }

    /**
     * Writes every card field at debug level, including the photo, which is encoded a second time
     * here after uploadCardInfo.
     */
    private void logCardInfo(CardInfo cardInfo) {
        Logger2.debug("ReadCardInfoHelper", "-------------------------------------");
        Logger2.debug("ReadCardInfoHelper", "姓名: " + cardInfo.name);
        Logger2.debug("ReadCardInfoHelper", "性别: " + cardInfo.gender);
        Logger2.debug("ReadCardInfoHelper", "民族: " + cardInfo.folk);
        Logger2.debug("ReadCardInfoHelper", "出生日期: " + cardInfo.birthday);
        Logger2.debug("ReadCardInfoHelper", "住址: " + cardInfo.address);
        Logger2.debug("ReadCardInfoHelper", "公民身份号码: " + cardInfo.idNumber);
        Logger2.debug("ReadCardInfoHelper", "签发机关: " + cardInfo.agency);
        Logger2.debug("ReadCardInfoHelper", "有效期起始日期: " + cardInfo.expireStart);
        Logger2.debug("ReadCardInfoHelper", "有效期截止日期: " + cardInfo.expireEnd);
        Logger2.debug("ReadCardInfoHelper", "照片Base64: " + encodePhoto(cardInfo.photo));
        Logger2.debug("ReadCardInfoHelper", "指纹标志: " + cardInfo.fingerPrint);
        Logger2.debug("ReadCardInfoHelper", "-------------------------------------");
    }

    /**
     * Compresses to JPEG at quality 100 and Base64-encodes with Base64.DEFAULT, which breaks lines
     * every 76 characters. Returns null when the bitmap is null or an IOException occurs. Closing
     * a ByteArrayOutputStream does not discard its bytes, so toByteArray after close still works.
     */
    private String encodePhoto(Bitmap bitmap) {
        ByteArrayOutputStream baos = null;
        try {
            if (null != bitmap) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                return Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return null;
    }

    /**
     * 上传身份证数据
     *
     * @param cardInfo
     */
    private void uploadCardInfo(CardInfo cardInfo) {
        Logger2.info("ReadCardInfoHelper", "上传身份证数据");

        // Keys are those the page reads; idNumber is sent as "id", and "photo" may be null.
        HashMap<String, Object> data = new HashMap<>();
        data.put("name", cardInfo.name);
        data.put("gender", cardInfo.gender);
        data.put("folk", cardInfo.folk);
        data.put("birthday", cardInfo.birthday);
        data.put("address", cardInfo.address);
        data.put("id", cardInfo.idNumber);
        data.put("agency", cardInfo.agency);
        data.put("expireStart", cardInfo.expireStart);
        data.put("expireEnd", cardInfo.expireEnd);
        data.put("photo", encodePhoto(cardInfo.photo));
        data.put("fingerPrint", cardInfo.fingerPrint);
        Valrevio.javascript("readCardInfoDone", data);
    }

    /**
     * Codes used by the loop: "1" device not connected, "2" no card detected, "3" card detected
     * but the read failed.
     */
    private void notifyFail(String code,String message){
        // 关闭了就不需要进行回调了
        if (closed) {
            return;
        }

        HashMap<String, Object> data = new HashMap<>();
        data.put("code", code);
        data.put("message",message);
        Valrevio.javascript("readCardInfoFail", data);
    }

    /**
     * Logs every advertisement seen. With no saved address it connects to a device whose name
     * contains "iDR230"; otherwise it requires an exact match on the saved address.
     */
    private BluetoothAdapter.LeScanCallback scanCallback =
            new BluetoothAdapter.LeScanCallback() {
                @Override
                public void onLeScan(final BluetoothDevice bluetoothDevice, int i, byte[] bytes) {
                    if (TextUtils.isEmpty(bluetoothDevice.getName())) {
                        Logger2.warning("ReadCardInfoHelper", "扫描到设备:null," + bluetoothDevice.getAddress());
                    } else {
                        Logger2.warning("ReadCardInfoHelper", "扫描到设备:" + bluetoothDevice.getName() + ","
                                + bluetoothDevice.getAddress());
                    }
                    if (TextUtils.isEmpty(savedAddress)) { // 没绑定过设备
                        if (!TextUtils.isEmpty(bluetoothDevice.getName())
                                && bluetoothDevice.getName().contains("iDR230")) {
                            Logger2.info("ReadCardInfoHelper", "扫描到idr230设备,停止扫描，开始连接设备");
                            connectDevice(bluetoothDevice);
                        }

                    } else { // 已绑定设备

                        if (!TextUtils.isEmpty(bluetoothDevice.getAddress())
                                && bluetoothDevice.getAddress().equals(savedAddress)) {
                            Logger2.info("ReadCardInfoHelper", "扫描到绑定设备,停止扫描，开始连接设备");

                            connectDevice(bluetoothDevice);
                        }
                    }
                }
            };

    /**
     * 读卡
     */
    private class ReadCardThread extends Thread {
        /**
         * Single-mode example: with keepReading false and no card present, authenticate is
         * non-zero, so notifyFail("2") runs and the loop breaks. The thread then clears readThread
         * and looping.
         */
        @Override
        public void run() {
            looping = true;
            while (true) {
                // 调用此函数判断读卡模块是否已经连接
                if (!device.isConnected()) {
                    Logger2.info("ReadCardInfoHelper", "未连接设备或设备已断开");
                    // 单次读卡也需要通知错误
                    notifyFail("1","未连接设备或设备已断开");
                    break;
                }
                // 调用此函数判断是否检测到身份证
                if (device.authenticate() == 0) {
                    Logger2.info("ReadCardInfoHelper", "身份证识别成功");
                    if (cardInfo == null) {
                        // CardInfo is an inner class of IdCardDevice, so it needs the device
                        // instance to be created.
                        cardInfo = device.new CardInfo();
                    }

                    // 返回0, 表示读卡成功。身份证的各项信息可以通过cardInfo访问
                    if (device.readCard(cardInfo) == 0) {
                        Logger2.info("ReadCardInfoHelper", "读卡成功");
                        uploadCardInfo(cardInfo);
                        logCardInfo(cardInfo);
                    } else {
                        if (!keepReading) {
                            Logger2.info("ReadCardInfoHelper", "读卡失败，请重试");
                            notifyFail("3","读卡失败，请重试");
                            break;
                        } else {
                            Logger2.info("ReadCardInfoHelper", "读卡失败，正在尝试重试");
                        }
                    }
                    // Pauses one second after any detected card, whether readCard succeeded or
                    // failed, before trying again.
                    SystemClock.sleep(1000);
                } else {
                    if (!keepReading) {
                        Logger2.info("ReadCardInfoHelper", "身份证识别失败,没有发现卡或卡停留时间太短，请重试。");
                        notifyFail("2","身份证识别失败,没有发现卡或卡停留时间太短，请重试");
                        break;
                    } else {
                        Logger2.info("ReadCardInfoHelper", "身份证识别失败,没有发现卡或卡停留时间太短，正在尝试重试");
                    }
                    // 休息一秒再读一次
                    SystemClock.sleep(1000);
                }
                
                // Ends single-mode runs after a success and picks up a stopReading call made
                // during this pass.
                if (!keepReading) {
                    break;
                }
            }

            // Clearing both lets a later startReading or connectDevice start a fresh thread.
            readThread = null;
            looping = false;
        }
    }

    /**
     * Reflects the mode last set by startReading, or false after stopReading.
     */
    public boolean isKeepReading() {
        return keepReading;
    }
}
