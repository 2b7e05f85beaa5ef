/*
 * Runs Bluetooth ID-card reads against the device address saved for the ZBK type and reports each
 * read's outcome to the web layer through Valrevio.javascript, as backBoardReadCardInfoDone or
 * backBoardReadCardInfoFail. startReadCard first checks that Bluetooth is on and that an address
 * is bound. It then sets the reading flag and starts a ReadCardThread. The first time, the card
 * reader object is built on its own background thread, which then starts the read thread. The read
 * thread maps the reader's result to a payload, closes the reader's streams and clears the flag so
 * a later call can read again. If Bluetooth is off or absent, the current Activity is asked to
 * show the system enable dialog instead.
 */
package com.valrevio.zkyandroidweb.helper;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.lanvovel.idcard.OTGReadCardAPI;
import com.valrevio.core.Valrevio;
import com.valrevio.zkyandroidweb.constant.UtilityDeviceType;

import java.util.HashMap;

/**
 * Reads an ID card from the bound "ZBK" device and reports the result to JavaScript. As a
 * singleton, it keeps the Activity of the latest getInstance call.
 */
public class BackBoardReadCardHelper {
    private Activity activity;
    private SharedPreferences preferences;
    /**
     * The bound device address, reloaded from preferences by every startReadCard before a read
     * thread uses it.
     */
    private String address;
    /**
     * Built once, off the calling thread, and reused by every later read; each read refreshes its
     * streams at the start and closes them at the end.
     */
    private OTGReadCardAPI reader;
    private BluetoothAdapter bluetoothAdapter;
    private ReadCardThread readThread;
    /**
     * Set before a read thread is launched and cleared at the end of ReadCardThread.run, also
     * after failures; a startReadCard call in between only logs and returns, with no JavaScript
     * callback.
     */
    private boolean reading;
    public static BackBoardReadCardHelper instance = null;

    /**
     * Each call stores the given Activity for later Bluetooth enable requests.
     */
    public static BackBoardReadCardHelper getInstance(Activity activity) {
        // Double-checked creation: only the first caller builds the helper, so the Bluetooth
        // adapter and preferences come from that first Activity's context.
        if(instance == null) {
            synchronized (BackBoardReadCardHelper.class) {
                if(instance == null) {
                    instance = new BackBoardReadCardHelper(activity);
                }
            }
        }
        instance.activity = activity;
        return instance;
    }

    private BackBoardReadCardHelper(Activity activity) {
        this.activity = activity;
        // The adapter is null on hardware without Bluetooth; startReadCard then takes the same
        // path as a disabled adapter and requests enabling.
        bluetoothAdapter = ((BluetoothManager) this.activity.getSystemService(Activity.BLUETOOTH_SERVICE)).getAdapter();
        preferences = activity.getSharedPreferences("UtilityDevice", Context.MODE_PRIVATE);
    }

    public void startReadCard() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            // The key is the ZBK value followed by "_address"; a missing key yields the empty
            // default, which the next check reports to JavaScript as code 1.
            address = preferences.getString(UtilityDeviceType.ZBK.getValue() + "_address", "");
            if (TextUtils.isEmpty(address)) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("code", 1);
                params.put("message", "还未绑定此设备");
                Valrevio.javascript("backBoardReadCardInfoFail", params);
                return;
            }

            if (reading) {
                Logger2.info("读卡线程已经在运行了");
                return;
            }
            // Set on the calling thread before any thread starts, so a quick second call already
            // sees it.
            reading = true;

            // Constructing the reader is kept off the caller's thread; that helper thread starts
            // the read itself once the reader exists.
            if (reader == null) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        reader = new OTGReadCardAPI(activity);
                        reader.setDebugMode(1);
                        readThread = new ReadCardThread();
                        readThread.start();
                    }
                }).start();
            } else {
                readThread = new ReadCardThread();
                readThread.start();
            }
        } else {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(intent, 200);
        }
    }

    private class ReadCardThread extends Thread {
        @Override
        public void run() {
            try {
                // Needed on every read because the previous read closed the reader's streams in
                // its finally block.
                reader.refreshOutputStream();
                reader.setDeviceMac(address);
                reader.setSavePhoto(false);
                long start = System.currentTimeMillis();
                // Blocking call; the elapsed milliseconds are logged just below.
                int result = reader.readCard(bluetoothAdapter);
                Logger2.info(TAG, "耗时:" + (System.currentTimeMillis() - start) + "毫秒");
                Logger2.info(TAG, "tt:" + result);
                // Only 0x5A publishes the trimmed card fields; every other result goes to the
                // failure branch.
                if (result == 0x5A) {
                    Logger2.info(TAG, "成功");
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("name", reader.getName().trim());
                    params.put("sex", reader.getGender().trim());
                    params.put("nation", reader.getNation().trim());
                    params.put("born", reader.getBirthDate().trim());
                    params.put("address", reader.getAddress().trim());
                    params.put("cardNo", reader.getIdNumber().trim());
                    params.put("police", reader.getIssuingAuthority().trim());
                    params.put("activity", reader.getValidPeriod().trim());
                    params.put("dnCode", reader.getCardSerial().trim());
                    Valrevio.javascript("backBoardReadCardInfoDone", params);
                    logCardInfo();
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    // Reader results 2, 41, 42 and 43 become codes 2 to 5 for JavaScript; any
                    // other value leaves the map empty, so the failure callback gets no code or
                    // message.
                    switch (result) {
                        case 2:
                            Logger2.info(TAG, "接收数据超时！");
                            params.put("code", 2);
                            params.put("message", "接收数据超时");
                            break;
                        case 41:
                            Logger2.info(TAG, "读卡失败！");
                            params.put("code", 3);
                            params.put("message", "读卡失败");
                            break;
                        case 42:
                            Logger2.info(TAG, "没有找到服务器！");
                            params.put("code", 4);
                            params.put("message", "没有找到服务器");
                            break;
                        case 43:
                            Logger2.info(TAG, "服务器忙！");
                            params.put("code", 5);
                            params.put("message", "服务器忙");
                            break;
                    }
                    Valrevio.javascript("backBoardReadCardInfoFail", params);
                }
            } catch (Exception e) {
                Logger2.info(TAG, "出错:" + e.getMessage());
                // Any exception from the read or from building the payload also ends in the
                // failure callback, here with an empty map.
                Valrevio.javascript("backBoardReadCardInfoFail", new HashMap<String, Object>());
            } finally {
                try {
                    // Runs after success, failure and exception alike; its own error is only
                    // logged, so the flag below is still reset.
                    reader.closeStreams();
                } catch (Exception e) {
                    Logger2.info(TAG, "出错:" + e.getMessage());
                }
            }
            readThread = null;
            reading = false;
        }
    }

    /**
     * Logs the same nine fields as the success payload, untrimmed.
     */
    private void logCardInfo() {
        Logger2.info(TAG, "姓名：" + reader.getName());
        Logger2.info(TAG, "性别：" + reader.getGender());
        Logger2.info(TAG, "名族：" + reader.getNation());
        Logger2.info(TAG, "出生日期：" + reader.getBirthDate());
        Logger2.info(TAG, "住址：" + reader.getAddress());
        Logger2.info(TAG, "身份证号码：" + reader.getIdNumber());
        Logger2.info(TAG, "签发机关信息：" + reader.getIssuingAuthority());
        Logger2.info(TAG, "身份证有效期：" + reader.getValidPeriod());
        Logger2.info(TAG, "DN码：" + reader.getCardSerial());
    }

    private static final String TAG = "BackBoardReadCardHelper";
}
