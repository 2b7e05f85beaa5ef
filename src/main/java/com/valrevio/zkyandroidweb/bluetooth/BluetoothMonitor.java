/*
 * Connects to one Bluetooth serial device, reads one 31-byte frame, turns it into a measured value
 * and hands the result to the web page through Valrevio.javascript. connect opens an RFCOMM socket
 * and announces the link by speech and a JS callback. Then readFrame gathers bytes, and
 * processFrame uses parseSuiteId (frame type at index 15) and parseValue (16-bit value in bytes 28
 * and 29) to pick the suite and its scaling. After that single frame the socket is closed and
 * onBluetoothLinkFail is sent. The class is a singleton, so the device and context from the first
 * getInstance call stay in use.
 */
package com.valrevio.zkyandroidweb.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.content.Context;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;
import com.valrevio.core.Valrevio;
import com.valrevio.zkyandroidweb.bean.MonitorEngine;
import com.valrevio.zkyandroidweb.bean.NewMonitorResult;
import com.valrevio.zkyandroidweb.constant.Constants;
import com.valrevio.zkyandroidweb.helper.BaiduTtsHelper;
import com.valrevio.zkyandroidweb.helper.ExceptionReporter;
import com.valrevio.zkyandroidweb.helper.Logger2;

import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BluetoothMonitor {

    /**
     * Well-known Serial Port Profile UUID used to open the RFCOMM serial channel.
     */
    private static final UUID sppUuid = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");//SPP蓝牙类
    private boolean connected = false;
    private Context context;
    private InputStream inputStream;
    private BluetoothSocket socket = null;
    private BluetoothDevice device;
    private static BluetoothMonitor instance;

    private BluetoothMonitor(BluetoothDevice device, Context context) {
        this.context = context;
        this.device = device;
    }

    /**
     * Once the instance exists, later calls ignore their device and context arguments and return
     * the first instance.
     */
    public static BluetoothMonitor getInstance(BluetoothDevice device, Context context) {
        if (instance == null) {
            synchronized (BluetoothMonitor.class) {
                if (instance == null) {
                    instance = new BluetoothMonitor(device, context);
                }
            }
        }
        return instance;
    }


    //建立链接
    public void connect(String suiteId) {
        // Runs only when a device is present and no connection is open; both other cases reach the
        // else branch and its log line.
        if (this.device != null && !connected) {
            Map<String, Object> map = new HashMap<>();
            map.put("suiteId", suiteId);
            try {
                //创建一个Socket连接：只需要服务器在注册时的UUID号
                socket = device.createRfcommSocketToServiceRecord(sppUuid);
                // connect blocks until the link is up or throws IOException, so connect should not
                // run on the UI thread.
                socket.connect();//连接蓝牙
                connected = true;
                BaiduTtsHelper.getInstance(context).speakText("百捷多功能分析仪已连接，请开始测量！");
                Valrevio.javascript("onBluetoothLinkDone", map);
                inputStream = socket.getInputStream();
                // Only one frame is read and processed per connect call; afterwards the finally
                // block closes the socket.
                processFrame(readFrame(inputStream));
            } catch (IOException e) {
                connected = false;
                e.printStackTrace();
                Logger2.warning("三合一连接失败");
            } finally {
                try {
                    if (socket != null) {
                        socket.close();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    Logger2.warning("socket关闭异常");
                }
                // finally runs after a successful reading as well as after a failure, so the page
                // always gets onBluetoothLinkFail with the same suiteId map.
                connected = false;
                //结束后总是通知连接已断开
                Valrevio.javascript("onBluetoothLinkFail", map);
            }
        } else {
            Logger2.info("三合一设备为空!~");
        }
    }

    //读取帧
    private List<Byte> readFrame(InputStream inputStream) {
        List<Byte> byteList = new ArrayList<>();
        try {
            // Loops until at least 31 bytes have arrived or the stream ends. A read can add up to
            // 1024 bytes, and a list longer than 31 is then rejected by the parsers.
            while (byteList.size() < 31) {
                byte[] data = new byte[1024];
                int getlen = inputStream.read(data);
                if (getlen < 0) break;
                if (getlen > 0) {
                    for (int i = 0; i < getlen; i++) {
                        byteList.add(data[i]);
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends reading and returns the bytes collected so far; the parsers
            // reject any list that is not exactly 31 bytes.
            CrashReport.postCatchedException(new Throwable("三合一读取数据时,发生异常!"));
        }
        return byteList;
    }

    //解析数据
    private void processFrame(List<Byte> byteList) {
        String suiteId = parseSuiteId(byteList);
        if (!suiteId.equals("")) {
            double val = parseValue(byteList, suiteId);
            // Covers parseValue's -1 for a bad frame or unknown suite, and a zero reading; nothing
            // is sent to the page.
            if (val <= 0) return;
            if (suiteId.equals("683edfb67a6311e69f52d017c2939671")) {
                // The parsed value is scaled up here, e.g. 1.78 becomes 1780.0.
                val *= 1000;
            }
            if (!TextUtils.isEmpty(suiteId)) {
                Map<Integer, String> values = new HashMap<>();
                // The value goes in under key 1 as a string, e.g. "1780.0".
                values.put(1, val + "");
                NewMonitorResult monitorResult = MonitorEngine.getInstance(context).processMonitorDataStandard(suiteId, values, Constants.RsdtMonitorListEnum.METHOD_1.getCode(), null, "", "");
                if (monitorResult != null) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("data", monitorResult);
                    Valrevio.javascript("DeviceMonitor", map);
                } else {
                    // A null result still triggers DeviceMonitor, with a null argument map.
                    Valrevio.javascript("DeviceMonitor", null);
                }
            } else {
                ExceptionReporter.reportMessage("通讯数据包异常三合一");
            }
        }
    }


    //数据解析
    private static double parseValue(List<Byte> byteList, String suiteId) {
        // Bytes 28 (low) and 29 (high) are masked to unsigned and combined; e.g. 0x2C and 0x01
        // give 0x012C = 300.
        int frameDataValue = -1;
        if (byteList.size() == 31) {
            byte packageHead = byteList.get(0);
            if (packageHead == (byte) 0x24) {    //帧头
                int high = byteList.get(29) & 0x000000ff;
                int low = byteList.get(28) & 0x000000ff;
                frameDataValue = low + (high << 8);
            }
        }
        if (frameDataValue == -1) {
            return -1;
        }
        double val = -1;
        // The suiteId comparisons use ==, so only the literal strings returned by parseSuiteId
        // match; any other suiteId leaves val at -1.
        if (suiteId == "eb6ae993521b11e6bbd8d017c2939671") {
            // E.g. 300 / 18 = 16.67, times 10 and rounded gives 167, divided by 10 gives 16.7.
            val = Math.round((frameDataValue / 18f) * 10.0) / 10.0;
        } else if (suiteId == "683edfb67a6311e69f52d017c2939671") {
            // E.g. 300 / 168.1 ≈ 1.785, which formats as "1.78" and parses back to 1.78.
            val = frameDataValue / 168.1f;

            DecimalFormat format = new DecimalFormat("#.00");
            String s = "";
            // "#.00" drops the leading zero below 1 (0.5 gives ".50"), so "0" is prepended to get
            // "0.50".
            if (val < 1.0d) {
                s = "0" + format.format(val);
            } else {
                s = format.format(val);
            }
            val = Double.parseDouble(s);
        } else if (suiteId == "8d206b5c7a6311e69f52d017c2939671") {
            // E.g. 300 / 38.66 ≈ 7.76, times 10 and rounded gives 78, divided by 10 gives 7.8.
            val = Math.round((frameDataValue / 38.66f) * 10.0) / 10.0;
        }
        return val;
    }


    /**
     * 根据帧类型获取套件ID
     */
    private String parseSuiteId(List<Byte> byteList) {
        String suiteId = "";
        if (byteList.size() == 31) {
            byte packageHead = byteList.get(0);
            if (packageHead == (byte) 0x24) {     //帧头
                byte frameType = byteList.get(15);
                //通过帧类型找对应的套件ID

                if (frameType == (byte) 0x41) {
                    suiteId = "eb6ae993521b11e6bbd8d017c2939671";
                }
                if (frameType == (byte) 0x51) {
                    suiteId = "683edfb67a6311e69f52d017c2939671";
                }
                if (frameType == (byte) 0x61) {
                    suiteId = "8d206b5c7a6311e69f52d017c2939671";
                }
            }
        }
        return suiteId;
    }


}
