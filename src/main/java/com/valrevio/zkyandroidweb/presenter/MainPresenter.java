/*
 * Bridges a script-driven web page to native Android features: methods marked with the xwalk
 * JavascriptInterface annotation are called from page script, and they answer either with a
 * returned JSON string or with a named callback pushed through Valrevio.javascript. Measurement
 * values go through MonitorEngine for rating, while Bluetooth scanning, app updates, chat and
 * calls on EMClient, BJCASDK certificate and signing, volume, alarms and WiFi are each handed to
 * their own helper. For BLE, scanCallBack queues each newly seen device once, and the worker from
 * handleScanDevice takes each entry and either lists it to the page or connects it. Shared state
 * on the presenter includes the view, a lazily opened per-user chat database that loginEM and
 * logoutEM close, and the "commonConvIds" preference set that send methods add to and getConvList
 * filters by. sendMessageImage must run before sendPicByUri, because it stores the recipient that
 * sendPicByUri later reads.
 */
package com.valrevio.zkyandroidweb.presenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.net.Uri;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Base64;
import android.view.Gravity;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.org.bjca.sdk.core.kit.BJCASDK;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.values.EnvType;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.b.a.a.new_;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMError;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMGroupManager;
import com.hyphenate.chat.EMGroupOptions;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseUI;
import com.hyphenate.exceptions.HyphenateException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.e.if_;
import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.core.Valrevio;
import com.valrevio.monitor.domain.AgeDivisionsDO;
import com.valrevio.monitor.domain.MonitorRefRatingDO;
import com.valrevio.monitor.domain.MonitorReferencesDO;
import com.valrevio.monitor.domain.MonitorSuiteTenseDO;
import com.valrevio.monitor.reference.ReferenceEvaluator;
import com.valrevio.webview.Javascript;
import com.valrevio.zkyandroidweb.activity.ChatActivity;
import com.valrevio.zkyandroidweb.activity.ConferenceActivity;
import com.valrevio.zkyandroidweb.activity.ScanQrCodeActivity;
import com.valrevio.zkyandroidweb.activity.VideoCallActivity;
import com.valrevio.zkyandroidweb.activity.VoiceCallActivity;
import com.valrevio.zkyandroidweb.api.ServiceLocator;
import com.valrevio.zkyandroidweb.base.BaseApplication;
import com.valrevio.zkyandroidweb.bean.BLEDeviceInfo;
import com.valrevio.zkyandroidweb.bean.ClockAlarm;
import com.valrevio.zkyandroidweb.bean.InputModeData;
import com.valrevio.zkyandroidweb.bean.MainDeviceItem;
import com.valrevio.zkyandroidweb.bean.MainItem;
import com.valrevio.zkyandroidweb.bean.MeasureResult;
import com.valrevio.zkyandroidweb.bean.MonitorEngine;
import com.valrevio.zkyandroidweb.bean.MonitorSuites;
import com.valrevio.zkyandroidweb.bean.MonitorValue;
import com.valrevio.zkyandroidweb.bean.NewMonitorResult;
import com.valrevio.zkyandroidweb.ble.BaseGattCallback;
import com.valrevio.zkyandroidweb.ble.BleConnectionManager;
import com.valrevio.zkyandroidweb.ble.BleScanFlags;
import com.valrevio.zkyandroidweb.ble.BluetoothDeviceManager;
import com.valrevio.zkyandroidweb.ble.DynamicEcgThread;
import com.valrevio.zkyandroidweb.ble.EcgListThread;
import com.valrevio.zkyandroidweb.constant.BLeStatus;
import com.valrevio.zkyandroidweb.constant.Constants;
import com.valrevio.zkyandroidweb.constant.UtilityDeviceType;
import com.valrevio.zkyandroidweb.dao.AgeDivisionsDao;
import com.valrevio.zkyandroidweb.dao.DaoLock;
import com.valrevio.zkyandroidweb.dao.MeterSuiteDao;
import com.valrevio.zkyandroidweb.dao.MonitorRefRatingDao;
import com.valrevio.zkyandroidweb.dao.MonitorReferencesDao;
import com.valrevio.zkyandroidweb.dao.MonitorSuiteTenseDao;
import com.valrevio.zkyandroidweb.dao.MonitorSuitesDao;
import com.valrevio.zkyandroidweb.bluetooth.BluetoothMonitor;
import com.valrevio.zkyandroidweb.helper.AlarmScheduler;
import com.valrevio.zkyandroidweb.helper.AmapLocationHelper;
import com.valrevio.zkyandroidweb.helper.ApkInstaller;
import com.valrevio.zkyandroidweb.helper.ApkPathUtil;
import com.valrevio.zkyandroidweb.helper.AppPreferences;
import com.valrevio.zkyandroidweb.helper.BackBoardReadCardHelper;
import com.valrevio.zkyandroidweb.helper.BaiduTtsHelper;
import com.valrevio.zkyandroidweb.helper.BleStatusThread;
import com.valrevio.zkyandroidweb.helper.BluetoothHelper;
import com.valrevio.zkyandroidweb.helper.EmHelper;
import com.valrevio.zkyandroidweb.helper.ExceptionReporter;
import com.valrevio.zkyandroidweb.helper.IdCardReader;
import com.valrevio.zkyandroidweb.helper.ImageFileUtil;
import com.valrevio.zkyandroidweb.helper.Logger2;
import com.valrevio.zkyandroidweb.helper.ShareHelper;
import com.valrevio.zkyandroidweb.helper.ToastUtil;
import com.valrevio.zkyandroidweb.helper.VolumeController;
import com.valrevio.zkyandroidweb.helper.WifiHelper;
import com.valrevio.zkyandroidweb.view.MainView;
import com.zhy.utils.BsPatch;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;
import rx.Subscriber;

public class MainPresenter implements Javascript {

    public static final String PROTECT_PROCESS_NAME = "com.zcareu.protectprocess";
    /**
     * Guards the read-then-set of a plugin's state in connectDeviceByAddress. Without it, the scan
     * worker and a page call could both see state 0 for the same plugin and each start a
     * BleStatusThread for it.
     */
    private final Object statusLock = new Object();
    /**
     * Devices found by scanCallBack wait here until the worker thread from handleScanDevice takes
     * them. take() blocks that thread while the queue is empty, so the worker uses no CPU between
     * scans.
     */
    private BlockingQueue<BLEDeviceInfo> connectQueue = new LinkedBlockingQueue<>();  //线程安全链表
    /**
     * Holds the MAC addresses that are queued or being handled. scanCallBack skips any address
     * already listed, and the worker removes it in its finally block. Example: five advertisements
     * from one device before the worker reaches it still give one queued entry.
     */
    private List<String> connectMacAddress = new CopyOnWriteArrayList<>(); //线程安全类表，用于存储设备mac

    /**
     * 蓝牙扫描回调，把未在处理中的设备放入连接队列
     */
    public BluetoothAdapter.LeScanCallback scanCallBack = new BluetoothAdapter.LeScanCallback() {
        @Override
        public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
            // A scan reports the same device many times. Every report is logged, but only the
            // first one for an address that is not already pending gets past the next check.
            Logger2.warning("蓝牙扫描回调: " + device.getAddress());
            if (connectMacAddress.contains(device.getAddress())) {
                return;
            }
            connectMacAddress.add(device.getAddress());
            // Each entry records the address, the fixed type "BLE", the value "1", this report's
            // RSSI and a display name. A null or empty device name becomes the placeholder label,
            // so the page always has text to show.
            BLEDeviceInfo info = new BLEDeviceInfo(device.getAddress(), "BLE", "1", rssi,
                    TextUtils.isEmpty(device.getName()) ? "未知设备" : device.getName());
            connectQueue.offer(info);
        }
    };

    /**
     * Holds the presenter made by the most recent getInstance call.
     */
    private static MainPresenter instance;

    /**
     * Static, so the reference caches loaded by initMonitorProcessor are shared by every presenter
     * instance and outlive any one view.
     */
    public static ReferenceEvaluator monitorProcessor = new ReferenceEvaluator();
    /**
     * Supplies the Context and Activity that almost every method uses. It is set only in the
     * constructor.
     */
    private MainView mainViewImpl;//视图接口
    /**
     * Created on the first share or shareCustom call and reused after that.
     */
    private ShareHelper shareUtil;
    /**
     * Holds the most recent thread started by getECGlist. A later call replaces the reference; the
     * earlier thread is not touched here.
     */
    private EcgListThread kangTaiXinDianPlugin;
    /**
     * Opened lazily by getConvList, sendMessage or sendImageMessage. Its "commonConvIds" string
     * set decides which conversations getConvList reports.
     */
    private SharedPreferences commonConvIdSp;//存放常用的会话id
    /**
     * Handle to the chat SDK's per-user SQLite file, opened on first use by getEmDatabase. loginEM
     * and logoutEM close it and set it to null because the file belongs to one user.
     */
    private SQLiteDatabase emDatabase;//环信的数据库
    /**
     * Set by registBroad and read by unRegisterReceive. It stays null until registBroad has run.
     */
    private BroadcastReceiver receiver;
    /**
     * Set by sendMessageImage and read by sendImageMessage once sendPicByUri has a picture path.
     * Each new call overwrites it, so the most recent request's recipient is used.
     */
    private String sendImageUsername; //发送图片消息的时使用
    /**
     * Extension JSON saved with sendImageUsername. When it is empty, sendImageMessage records the
     * recipient as a common conversation instead of adding attributes.
     */
    private String sendImageExtJson; //发送图片消息的时使用

    /**
     * Private, so presenters are made only through getInstance.
     */
    private MainPresenter(MainView mainView) {
        this.mainViewImpl = mainView;
    }

    /**
     * Builds a new presenter on every call and stores it as instance. Callers that kept an earlier
     * presenter still hold their own view and fields. The lock object is LoginPresenter.class, so
     * this block also waits on any code that locks that class.
     */
    public static MainPresenter getInstance(MainView mainView) {
        synchronized (LoginPresenter.class) {
            instance = new MainPresenter(mainView);
        }
        return instance;
    }

    /**
     * 获取监控数据，返回监控结果
     *
     * @param context 上下文
     * @param mac     mac地址
     * @param valMap  监控值
     * @param part    部位
     * @param time    时刻
     * @param status  状态
     * @param suiteId 套件ID
     * @param method  终端监测方式(1-设备监测，2-手动输入)
     */

    public NewMonitorResult monitorData(Context context, String mac, Map<Integer,
            String> valMap, String part, String time, String status, String suiteId, Integer method) {
        // The part, time, status, suite and method are passed straight to the engine. A null
        // engine result is returned as null. Otherwise the hint is normalised and the MAC is
        // stamped on, so the page can tell which device the values came from.
        NewMonitorResult nmr = MonitorEngine.getInstance(context).processMonitorDataStandard
                (suiteId, valMap, method, part, time, status);
        if (nmr != null) {
            buildCaution(nmr);
            nmr.setDeviceMac(mac); //mac地址
            return nmr;
        } else {
            return null;
        }
    }

    /**
     * Leaves the hint ending in exactly one full-width period. A trailing full-width semicolon is
     * removed first, then "。" is added unless it is already there. Example: "血压偏高；" becomes "血压偏高"
     * and then "血压偏高。". The hint must be non-null for the first check.
     */
    private void buildCaution(NewMonitorResult nmr) {
        //以中文句号结束
        if (nmr.getHint().endsWith("；")) {
            nmr.setHint(nmr.getHint().substring(0, nmr.getHint().length() - 1));
        }
        String caution = nmr.getHint();
        // A hint that is empty after stripping gets no period, so the page never shows a lone "。".
        if (!TextUtils.isEmpty(caution)) {
            if (!caution.endsWith("。")) {
                nmr.setHint(nmr.getHint() + "。");
            }
        }
    }

    /**
     * 改变部位的时候自动刷新提示信息
     *
     * @param json json串
     * @return 返回监控结果
     */
    @org.xwalk.core.JavascriptInterface
    public String onPartChanged(String json) {
        // Lets the page re-rate a result it already holds after the user picks a different part,
        // time or status. The method returns null for empty input or when the engine gives no
        // result.
        NewMonitorResult result;
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        // The page sends back a whole earlier result. Only its values, MAC, selected part, time,
        // status and suite id are used for the new rating.
        result = JSON.parseObject(json, NewMonitorResult.class);
        List<MonitorValue> vals = result.getValues();
        // Values are keyed by sequence number, and a repeated seqNo keeps the last value. Example:
        // values [{1,"120"},{2,"80"}] give {1:"120", 2:"80"}.
        Map<Integer, String> valMap = new HashMap<>();
        for (MonitorValue val : vals) {
            valMap.put(val.getSeqNo(), val.getValue());
        }

        // Device measurement is the default. A result with no MAC is treated as manual input
        // (METHOD_2), so the engine rates it the way it rates hand-entered data.
        Integer method = Constants.RsdtMonitorListEnum.METHOD_1.getCode();
         /*---------修改测量方式------------*/
        if (TextUtils.isEmpty(result.getDeviceMac())) {
            method = Constants.RsdtMonitorListEnum.METHOD_2.getCode();
        }
        NewMonitorResult nmr = monitorData(mainViewImpl.getContext(), result.getDeviceMac(), valMap,
                result.getSelPart(), result.getSelTime(), result.getSelStatus(), result.getSuiteId(), method);
        if (nmr == null) {
            return null;
        }
        // Wrapped as {"data": result}, the same shape that monitor sends on its DeviceMonitor
        // callback.
        Map<String, Object> map = new HashMap<>();
        map.put("data", nmr);
        Logger2.info("改变部位:" + JSON.toJSONString(map));
        return JSON.toJSONString(map);
    }

    /**
     * 获取设备信息
     */
    @org.xwalk.core.JavascriptInterface
    public String getDeviceInfo() {
        // Builds everything the main page needs in one MainItem JSON: device entries with bind
        // states, resident info, cookie, API address and version, the account list and the cloud
        // id.
        MainItem mainItem = new MainItem();
        List<MainDeviceItem> devices = new ArrayList<>();
        //自带三方设备入库操作
        List<MonitorSuites> suites = MonitorSuitesDao.getInstance(mainViewImpl.getContext()).findAll();
        if (suites != null) {
            for (MonitorSuites suite : suites) {
                // Each suite starts with its bind status from DaoLock. Later checks may raise it
                // to 1, but never lower it.
                int state = DaoLock.getInstance(mainViewImpl.getContext()).getBindStatus(suite.getId());
                //入库包含心电设备
                if (suite.getId().equals(mainViewImpl.getContext().getResources().getString(R.string.XinDian_SuiteID))) {
                    if (BluetoothDeviceManager.getEcgDevice() != null) {
                        state = 1;
                    }
                }
                devices.add(new MainDeviceItem(state, suite.getName(), suite.getId()));
            }
            Logger2.info("添加支持设备：" + devices.toString());
        }
        //bene-check三合一特殊处理
        if (BluetoothDeviceManager.getBeneCheckDevice() != null) {
            String uricAcidSuiteId = mainViewImpl.getContext().getResources().getString(R.string.BeneCheck_NiaoSuan_SuiteID);
            String glucoseSuiteId = mainViewImpl.getContext().getResources().getString(R.string.BeneCheck_XueTang_SuiteID);
            String cholesterolSuiteId = mainViewImpl.getContext().getResources().getString(R.string.BeneCheck_DanGuChun_SuiteID);
            if (devices.size() > 0) {
                // The explicit iterator is used because Iterator.remove is the only safe way to
                // drop items from an ArrayList during iteration; a for-each loop would throw
                // ConcurrentModificationException.
                Iterator<MainDeviceItem> it = devices.iterator();
                while (it.hasNext()) {
                    MainDeviceItem item = it.next();
                    if (item.getSuiteId().equals(uricAcidSuiteId) || item.getSuiteId().equals(glucoseSuiteId) || item.getSuiteId().equals(cholesterolSuiteId)) {
                        it.remove();
                    }
                }
            }
            devices.add(new MainDeviceItem(1, "尿酸", uricAcidSuiteId));
            devices.add(new MainDeviceItem(1, "总胆固醇", cholesterolSuiteId));
            devices.add(new MainDeviceItem(1, "血糖", glucoseSuiteId));
            Logger2.info("添加三合一设备：" + devices.toString());
        }
        mainItem.setDevices(devices);
        mainItem.setResidentInfo(AppPreferences.getResidentInfo(mainViewImpl.getContext()));
        // Read from the preference key "COOK_VALUE". It is empty when nothing has been stored.
        mainItem.setCookie((String) AppPreferences.get(mainViewImpl.getContext(), "COOK_VALUE", ""));
        mainItem.setApiAddress(ServiceLocator.baseUrl);
        // The API version sent to the page is fixed at "v1_0".
        mainItem.setApiVersion("v1_0");
        mainItem.setAccountList(AppPreferences.getAccountList(mainViewImpl.getContext()));
        // The cloud id comes from the "cloudid" preference, with empty text as the default.
        mainItem.setCloudId((String) AppPreferences.get(mainViewImpl.getContext(), "cloudid", ""));
        //cookie不写入日志
        Logger2.info("getDevicesInfo最终信息：" + JSON.toJSONString(devices));
        return JSON.toJSONString(mainItem);
    }

    /**
     * 手动录入
     */
    @org.xwalk.core.JavascriptInterface
    public String inputMonitorData(String valMap) {
        // Manual-entry path. The page's InputModeData is turned into values, and the engine then
        // rates them as METHOD_2 using the suite's default part, time and status. An empty
        // argument returns null without parsing.
        if (TextUtils.isEmpty(valMap)) {
            return null;
        }
        InputModeData res = JSON.parseObject(valMap, InputModeData.class);
        // parseInputData copies the suite id, values, part, status and times. Only the suite id
        // and values are used further on.
        NewMonitorResult nmr = parseInputData(res);
        if (nmr == null) {
            ExceptionReporter.reportMessage("旧数据解析失败");
            return null;
        }
        // With no suite id there is nothing to rate, so the else branch reports the problem and
        // returns null.
        String suiteId = nmr.getSuiteId();
        if (!TextUtils.isEmpty(suiteId)) {
            Map<Integer, String> vals = new HashMap<>();
            List<MonitorValue> monitorVal = nmr.getValues();
            // Rebuilds the seqNo-to-value map that the engine expects. Duplicate sequence numbers
            // keep the last value.
            for (MonitorValue m : monitorVal) {
                vals.put(m.getSeqNo(), m.getValue());
            }
            // Indices 0, 1 and 2 of the default array fill the part, time and status slots of
            // processMonitorDataStandard, in the same order monitorData passes them. The part,
            // status and times parsed from the input are not used in this call.
            String[] defaultValue = MonitorEngine.getInstance(mainViewImpl.getContext()).getDefaultValue(suiteId);
            nmr = MonitorEngine.getInstance(mainViewImpl.getContext()).processMonitorDataStandard(suiteId, vals, Constants.RsdtMonitorListEnum.
                            METHOD_2.getCode(),
                    defaultValue[0], defaultValue[1], defaultValue[2]);
            // The hint is normalised only when the engine returns a result. A null result is
            // serialised as it is, so the page gets the JSON text null.
            if (nmr != null) {
                buildCaution(nmr);
            }
        } else {
            Logger2.info("suiteID 未找到!");
            ExceptionReporter.reportMessage("suiteId未找到");
            return null;
        }
        return JSON.toJSONString(nmr);
    }

    /**
     * Turns the page's map of string sequence numbers into MonitorValue entries. Example:
     * {"1":120,"2":80} gives seqNo 1 = "120" and seqNo 2 = "80". Keys must be integer text,
     * because Integer.parseInt throws on anything else. A null value becomes the text "null"
     * through the string concatenation.
     */
    private NewMonitorResult parseInputData(InputModeData inputData) {
        NewMonitorResult nmr = new NewMonitorResult();
        nmr.setSuiteId(inputData.getSuiteId());
        List<MonitorValue> values = new ArrayList<>();
        Map<String, Object> source = inputData.getMonitorData();
        for (Map.Entry<String, Object> item : source.entrySet()) {
            MonitorValue monitorValue = new MonitorValue();
            monitorValue.setSeqNo(Integer.parseInt(item.getKey()));
            // Concatenating with "" turns numbers, booleans and strings alike into text, so the
            // engine always receives string values.
            String sourceVal = "" + item.getValue();
            monitorValue.setValue(sourceVal);
            values.add(monitorValue);
        }
        nmr.setValues(values);
        nmr.setSelPart(inputData.getPart());
        nmr.setSelStatus(inputData.getStatus());
        nmr.setSelTime(inputData.getTimes());
        return nmr;
    }

    /**
     * 添加设备，动态处理数据
     */
    public NewMonitorResult onAddDeviceDataReceive(MeasureResult lastMeasure) {
        // Finds the suite for the meter's measure id through MeterSuiteDao. The values are then
        // rated as a device measurement with a null part and empty time and status.
        String suiteId = MeterSuiteDao.getInstance().findSuiteId(mainViewImpl.getContext(),
                lastMeasure.getMeasureID());
        NewMonitorResult nmr = MonitorEngine.getInstance(mainViewImpl.getContext()).processMonitorDataStandard(suiteId, lastMeasure.
                getMeasureValue(), Constants.RsdtMonitorListEnum.METHOD_1.getCode(), null, "", "");
        if (nmr != null) {
            // The measure coding is stored as the device MAC, and only when the engine produced a
            // result. A null result is returned as null.
            nmr.setDeviceMac(lastMeasure.getMeasureCoding());
        }
        return nmr;
    }

    /**
     * 注册广播接收者
     */
    public void registBroad() {
        // One receiver handles three events. It pauses scanning when the screen goes dark or the
        // Bluetooth radio turns off, and restarts it only once the screen and radio are both on
        // and the main page is showing.
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                //TODO 应该在mainactivity中处理
                if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                    // Scanning stops when the screen turns off. screenOn records the state for
                    // other code that checks it.
                    BluetoothDeviceManager.stopScan(scanCallBack);
                    BluetoothDeviceManager.screenOn = false;
                } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                    BluetoothDeviceManager.screenOn = true;
                    // Scanning restarts only on the main page. Other pages stay without scanning,
                    // as changeCurrentPage left them.
                    if (BluetoothDeviceManager.onMainPage) {
                        // 重新调用扫描与连接
                        boolean isConnectPremary = false;
                        // This goes through the view's presenter rather than this one's field.
                        // false keeps primary-device connection off, the same as the other places
                        // that start a scan.
                        BluetoothDeviceManager.startScan(mainViewImpl.getPresenter().scanCallBack, isConnectPremary);
                        BluetoothDeviceManager.resumeScan();
                    }
                } else if (intent.getAction().equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                    // ERROR is the default, so an intent without the state extra matches no case
                    // and is ignored. Intermediate states such as turning on or turning off are
                    // ignored too.
                    int extra = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter
                            .ERROR);
                    switch (extra) {
                        case BluetoothAdapter.STATE_OFF:
                            //关闭蓝牙
                            BluetoothDeviceManager.stopScan(scanCallBack);
                            // Both flags are cleared along with the scan, so other code sees
                            // Bluetooth as off and the scan as inactive until STATE_ON.
                            BluetoothDeviceManager.scanActive = false;
                            BluetoothDeviceManager.bluetoothOn = false;
                            break;
                        case BluetoothAdapter.STATE_ON:
                            //打开蓝牙
                            BluetoothDeviceManager.bluetoothOn = true;
                            if (BluetoothDeviceManager.onMainPage) {//开启蓝牙 又到主页面 再将扫描打开
                                boolean isConnectPremary = false; //控制是否连接一级设备
                                BluetoothDeviceManager.startScan(scanCallBack, isConnectPremary);
                                BluetoothDeviceManager.resumeScan();
                            }
                            break;
                    }
                }
            }
        };
        // The filter lists exactly the three actions that onReceive tests, so the receiver gets no
        // other broadcasts.
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        mainViewImpl.getContext().registerReceiver(receiver, filter);
    }

    /**
     * Unregisters only after registBroad has run. The receiver field keeps its value afterwards.
     */
    public void unRegisterReceive() {
        if (receiver != null) {
            mainViewImpl.getContext().unregisterReceiver(receiver);
        }
    }

    /**
     * 进入或离开主页面调用 处理扫描
     */
    @org.xwalk.core.JavascriptInterface
    public void changeCurrentPage(String pageId) {
        // "1" means the main page. Any other id, including null, counts as another page and stops
        // scanning.
        boolean onMainPage = "1".equals(pageId);
        BluetoothDeviceManager.onMainPage = onMainPage;
        if (onMainPage) {
            // Clears the shared stop flag when returning to the main page, before the scan is
            // started below.
            BleScanFlags.scanStopped = false;
        }
        if (onMainPage) {
            boolean isConnectPremary = false;
            // The status from startScan decides what happens. Adapter off asks the user to enable
            // Bluetooth with request code 8, and no Bluetooth support shows a toast. Any status
            // still goes on to resumeScan.
            BLeStatus status = BluetoothDeviceManager.startScan(scanCallBack, isConnectPremary);
            switch (status) {
                case NOTOPEND:
                    BluetoothDeviceManager.requestEnableBluetooth(mainViewImpl.getActivity(), 8);
                    break;
                case NOTSUPPORT:
                    mainViewImpl.showToast("您的设备不支持蓝牙测量!");
                    break;
                default:
                    break;
            }
            BluetoothDeviceManager.resumeScan();
        } else {
            BluetoothDeviceManager.stopScan(scanCallBack);
        }
        Logger2.warning("切换页面: " + ("1".equals(pageId) ? "主页" : "其他页面"));
    }

    /**
     * 断开所有连接
     */
    @org.xwalk.core.JavascriptInterface
    public void disConnectAllDevice() {
        // Asks every GATT callback in the manager's pool to disconnect, skipping null entries. The
        // pool itself is not emptied here.
        Map<String, BaseGattCallback> gattCallBackPool = BleConnectionManager
                .getInstance().getMeters();
        if (!gattCallBackPool.isEmpty()) {
            for (String address : gattCallBackPool.keySet()) {
                BaseGattCallback callBack = gattCallBackPool.get(address);
                if (callBack != null) callBack.disconnect();
            }
        }
    }


    /**
     * 监测数据，返回监测数据结果
     */
    protected void monitor(Map<Integer, String> valMap, String suiteId) {
        // Rates values as a device measurement and pushes the result to the page on DeviceMonitor
        // as {"data": result}. A null result still triggers the callback, with a null payload, so
        // the page hears back either way.
        NewMonitorResult nmr = MonitorEngine.getInstance(mainViewImpl.getContext())
                .processMonitorDataStandard(suiteId, valMap, Constants.RsdtMonitorListEnum.METHOD_1.getCode(), null, "", "");
        if (nmr != null) {
            Map<String, Object> map = new HashMap<>();
            map.put("data", nmr);
            Valrevio.javascript("DeviceMonitor", map);
        } else {
            Valrevio.javascript("DeviceMonitor", null);
        }
    }

    /**
     * 应该在mainactivity 中处理
     * 模拟返回按键
     */
    @org.xwalk.core.JavascriptInterface
    public void goBack() {
        try {
            // Starts a separate process running the shell command "input keyevent 4" (KEYCODE_BACK
            // is 4) to inject a Back press. Only a failure to start the process is caught; the
            // command's exit status is not checked.
            Runtime.getRuntime().exec("input keyevent " + KeyEvent.KEYCODE_BACK);
        } catch (IOException e) {
            e.printStackTrace();
            ExceptionReporter.reportMessage("模拟按键失败!");
        }
    }


    /**
     * 下载apk或patch
     */
    @org.xwalk.core.JavascriptInterface
    public void setDownloadUrl(String downloadUrl) {
        // Shows the progress dialog and downloads the file into an update folder on external
        // storage. When the file arrives it goes to startUpdate, which picks a patch install or a
        // full install by file name. An empty URL does nothing.
        if (TextUtils.isEmpty(downloadUrl)) {
            return;
        }
        mainViewImpl.showUpdateProgress();
        File apkCacheFile = new File(
                Environment.getExternalStorageDirectory().getAbsolutePath(), "AcmeUpdate");
        // The folder is created on first use. The mkdirs result is only logged, and the download
        // goes ahead either way.
        if (!apkCacheFile.exists()) {
            boolean mkdirs = apkCacheFile.mkdirs();
            Logger2.info("创建文件夹:" + mkdirs);
        }
        if_ request = OkGo.a(downloadUrl)
                .a(this);
        request.a(new com.lzy.okgo.b.for_(apkCacheFile.getAbsolutePath(), "") {
            @Override
            public void a(File file, Call call, Response response) {
                //下载完成
                mainViewImpl.dismissUpdateProgress();
                // Runs inside the override that receives the finished File: the dialog is hidden
                // first, then startUpdate takes over.
                startUpdate(file);
            }

            @Override
            public void b(long currentSize, long totalSize, float progress, long networkSpeed) {
                // Progress is a fraction that is scaled and truncated to a whole percent. Example:
                // 0.427 becomes 42.
                mainViewImpl.setUpdateProgress((int) (progress * 100));
            }

            @Override
            public void a(Call call, Response response, Exception e) {
                // The base class's handling runs first. Then the dialog is closed, the user is
                // told to retry and the exception is reported.
                super.a(call, response, e);
                mainViewImpl.dismissUpdateProgress();
                ToastUtil.showLong(mainViewImpl.getContext(), "下载失败,请重试!");
                ExceptionReporter.reportErrorWithCause("下载失败", mainViewImpl.getContext(), e);
            }
        });
    }


    /**
     * Chooses by extension. ".patch" is applied to the installed APK to build a full APK, which is
     * then installed. ".apk" is installed directly. A file with any other name is ignored.
     */
    private void startUpdate(final File file) {
        if (file.getName().endsWith(".patch")) {
            Logger2.info("增量更新");
            final ProgressDialog dialog = new ProgressDialog(mainViewImpl.getContext());
            dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            dialog.setMessage("正在准备安装");
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            // Patching runs on the io scheduler and its result is observed on the main thread.
            // bspatch therefore does not block the UI, while the dialog and the install intent run
            // on the UI thread.
            Observable.create(new Observable.OnSubscribe<File>() {
                @Override
                public void call(Subscriber<? super File> subscriber) {
                    // The output goes next to the downloaded patch under a fixed name.
                    File out = new File(file.getParentFile().getAbsolutePath(), "old-to-new.apk");
                    // The arguments are, in order, the path of the currently installed APK (the
                    // old file), the output path and the patch path.
                    BsPatch.bspatch(ApkPathUtil.getApkPath(mainViewImpl.getContext()),
                            out.getAbsolutePath(), file.getAbsolutePath());
                    subscriber.onNext(out);
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<File>() {
                @Override
                public void onStart() {
                    // Shows the dialog before the patch work starts.
                    dialog.show();
                }

                @Override
                public void onError(Throwable e) {
                    // An exception thrown by bspatch ends here. It is logged, the dialog is closed
                    // and nothing is installed.
                    Logger2.warning("合成APK有误,错误信息：" + e.getMessage());
                    dialog.dismiss();
                }

                @Override
                public void onNext(File file) {
                    dialog.dismiss();
                    // Installs only when the patched output file exists.
                    if (file.exists()) {
                        installApk(file);
                    }
                    onCompleted();
                }

                @Override
                public void onCompleted() {
                }
            });
        } else if (file.getName().endsWith(".apk")) {
            Logger2.info("全量更新");
            installApk(file);
        }
    }


    private void installApk(File file) {
        // Every install passes the signature check first. A mismatch, or an archive that cannot be
        // read, stops with a toast and no install intent.
        if (!hasAppSignature(file)) {
            Logger2.warning("安装包签名与当前应用不一致: " + file.getName());
            ToastUtil.showLong(mainViewImpl.getContext(), "安装包校验失败,请重试!");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { // 版本大于7.0
            Uri apkUri = FileProvider.getUriForFile(
                    mainViewImpl.getContext(), com.b.a.a.do_.a(mainViewImpl.getContext()) + ".fileProvider", file);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.parse("file://" + file.getAbsolutePath()),
                    "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        mainViewImpl.getContext().startActivity(intent);
    }

    /**
     * Compares the archive's signing certificates with the installed app's as sets, so order does
     * not matter but every signer must match. Example: both signed by the same single signer gives
     * true; an archive signed by that signer plus another gives false. Archive info or signatures
     * that cannot be read also give false.
     */
    private boolean hasAppSignature(File apk) {
        Context context = mainViewImpl.getContext();
        PackageManager pm = context.getPackageManager();
        PackageInfo archiveInfo = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archiveInfo == null || archiveInfo.signatures == null || archiveInfo.signatures.length == 0) {
            return false;
        }
        try {
            PackageInfo appInfo = pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            if (appInfo.signatures == null || appInfo.signatures.length == 0) {
                return false;
            }
            // Signature implements equals over its bytes, so HashSet equality compares the
            // certificate contents, not object identity.
            Set<Signature> expected = new HashSet<>(Arrays.asList(appInfo.signatures));
            Set<Signature> actual = new HashSet<>(Arrays.asList(archiveInfo.signatures));
            return expected.equals(actual);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void installZkjt(final File file) {
        Logger2.info("开始安装Acme应用");
        final ApkInstaller installer = ApkInstaller.getInstance();
        final File protectapkfile = installer.getProtectApk(mainViewImpl.getContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//大于7.0的系统就执行以下代码
            Logger2.info("进行7.0系统的安装方式");
            IntentFilter intentFilter = new IntentFilter("com.system.uid.apkinstall");
            mainViewImpl.getActivity().registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    if (intent.getAction().equals("com.system.uid.apkinstall")) {
                        int result = intent.getIntExtra("result", 2);
                        if (result == 0) {
                            Logger2.info("守护程序安装成功，开始安装主程序");
                            BaiduTtsHelper.clearCache();
                            installer.setPackageEnabled(mainViewImpl.getContext(), PROTECT_PROCESS_NAME, 0);
                            Intent mainintent = new Intent();
                            mainintent.setAction("com.jlink.apkinstall");
                            mainintent.putExtra("apk_install_path", file.getAbsolutePath());
                            mainViewImpl.getActivity().sendBroadcast(mainintent);
                            mainViewImpl.getActivity().unregisterReceiver(this);
                        }
                    }
                }
            }, intentFilter);
            Intent zkjtintent = new Intent();
            zkjtintent.setAction("com.jlink.apkinstall");
            zkjtintent.putExtra("apk_install_path", protectapkfile.getAbsolutePath());
            mainViewImpl.getActivity().sendBroadcast(zkjtintent);
        } else {
            Logger2.info("进行7.0以下系统的安装方式");
            if (protectapkfile != null)
                installer.installSilently(protectapkfile.getAbsolutePath());
            BaiduTtsHelper.clearCache();
            installer.setPackageEnabled(mainViewImpl.getContext(), PROTECT_PROCESS_NAME, 0);
            installer.installSilently(file.getAbsolutePath());
        }
    }

    /**
     * 语音播放
     */
    @org.xwalk.core.JavascriptInterface
    public void speak(String text) {
        // Passes the text to the speech helper singleton, created with this view's context.
        BaiduTtsHelper.getInstance(mainViewImpl.getContext()).speak(text);
    }

    @org.xwalk.core.JavascriptInterface
    public void onSpeakStop() {
        // Any Throwable from stopping speech is logged and reported. Nothing is sent back to the
        // page.
        try {
            BaiduTtsHelper.getInstance(mainViewImpl.getContext()).stopSpeaking();
        } catch (Throwable e) {
            Logger2.warning(e.getMessage());
            ExceptionReporter.reportMessage("百度语音播放失败：onSpeakStop" + e.getMessage());
        }
    }

    /**
     * 扫描到设备,进行链接
     */
    public void handleScanDevice() {
        // Starts one endless worker thread that drains connectQueue. Each call starts another
        // worker on the same queue, so entries are then split between the workers.
        new Thread() {
            @Override
            public void run() {
                while (true) {
                    // Declared inside the loop so the finally block knows which device this pass
                    // took. It stays null when take() was interrupted, so nothing is removed then.
                    BLEDeviceInfo bleDeviceInfo = null; //如果异常退出,移除集合中的数据
                    try {
                        //取值
                        bleDeviceInfo = connectQueue.take();   //取值，如果没有值，阻塞当前线程
                        // In device-list mode the page gets each found device on onBTDeviceList
                        // instead of a connection attempt.
                        if (BluetoothDeviceManager.deviceListMode) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("data", bleDeviceInfo);
                            Valrevio.javascript("onBTDeviceList", map);
                        } else {
                            String macAddress = bleDeviceInfo.getMacAddress();//获取macAddress
                            // Connects only devices with a registered plugin in state 0; see
                            // connectDeviceByAddress.
                            connectDeviceByAddress(macAddress);
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is reported and the loop goes on waiting; the thread does
                        // not end.
                        ExceptionReporter.reportError("处理扫描到的蓝牙设备,抛出异常!", mainViewImpl.getContext());
                    } finally {
                        if (bleDeviceInfo != null) {
                            // Removing the MAC after handling lets the next scan report for that
                            // device be queued again.
                            connectMacAddress.remove(bleDeviceInfo.getMacAddress());   //移除集合中的数据
                        }
                    }
                }
            }
        }.start();
    }

    /**
     * 通过设备地址连接
     */
    private void connectDeviceByAddress(String address) {
        // Starts a connection only for a plugin that BleConnectionManager knows and whose state is
        // 0. An empty address or an unknown device returns quietly.
        if (TextUtils.isEmpty(address)) {
            return;
        }
        BaseGattCallback plugin = BleConnectionManager.getInstance().getMeter(address);
        // The check and the move to state 1 happen under one lock, so exactly one caller wins for
        // a given plugin. A plugin in any other state is logged and left as it is.
        synchronized (statusLock) {
            if (plugin != null && plugin.getState() == 0) {
                plugin.setState(1);
            } else {
                if (plugin != null) {
                    Logger2.info("地址: " + address + "  当前plugin状态: " + plugin.getState());
                }
                return;
            }
        }
        Logger2.info("扫描到,开始连接,状态:" + plugin.getState() + "-----" + plugin.getClass().getSimpleName());
        // The connection work runs on its own BleStatusThread, so the calling thread (the scan
        // worker or the page's bridge call) is not held up.
        new BleStatusThread(plugin).start();
    }

    /**
     * 外部蓝牙设备连接由前台直接调用
     *
     * @param suiteId 套件ID
     */
    @org.xwalk.core.JavascriptInterface
    public void connectDeviceBySuiteId(final String suiteId) {
        // A three-in-one suite, when that meter exists, is connected through BluetoothMonitor on a
        // new thread, with the suite id passed on. Any other suite looks up its bound address in
        // DaoLock.
        if (TextUtils.isEmpty(suiteId)) {
            return;
        }
        String uricAcidSuiteId = mainViewImpl.getContext().getResources().getString(R.string.BeneCheck_NiaoSuan_SuiteID);
        String glucoseSuiteId = mainViewImpl.getContext().getResources().getString(R.string.BeneCheck_XueTang_SuiteID);
        String cholesterolSuiteId = mainViewImpl.getContext().getResources().getString(R.string.BeneCheck_DanGuChun_SuiteID);
        //判断是否是三合一 血糖\尿酸\胆固醇
        if ((suiteId.equals(uricAcidSuiteId) || suiteId.equals(glucoseSuiteId) || suiteId.equals(cholesterolSuiteId)) && BluetoothDeviceManager.getBeneCheckDevice() != null) {
            new Thread() {
                public void run() {
                    BluetoothMonitor.getInstance(BluetoothDeviceManager.getBeneCheckDevice(), mainViewImpl.getContext()).connect(suiteId);
                }
            }.start();
        } else {
            String address = DaoLock.getInstance(mainViewImpl.getContext()).getBoundAddress(suiteId);
            if (TextUtils.isEmpty(address)) {
                // For an unbound suite the toast is the only result, because
                // connectDeviceByAddress returns at once on an empty address.
                mainViewImpl.showToast("你还未绑定此设备");
            }
            connectDeviceByAddress(address);
        }
    }

    /**
     * 家庭切换
     */
    @org.xwalk.core.JavascriptInterface
    public void changeFamily(String cloudId) {
        // Hands the family switch to the LoginPresenter instance built for this view's context.
        LoginPresenter.getInstance(mainViewImpl.getContext()).changeFamily(cloudId);
    }

    /**
     * 获取心电列表
     */
    @org.xwalk.core.JavascriptInterface
    public void getECGlist(String userId) {
        // With no ECG device the page gets getECGlistFail with a null payload, and the user sees a
        // toast. Otherwise a list thread runs for this device and user id.
        if (BluetoothDeviceManager.getEcgDevice() == null) {
            ToastUtil.showShort(mainViewImpl.getContext(), "还未绑定心电设备！");
            Valrevio.javascript("getECGlistFail", null);
            return;
        }
        kangTaiXinDianPlugin = new EcgListThread(BluetoothDeviceManager.getEcgDevice(), userId);
        kangTaiXinDianPlugin.start();
    }

    /**
     * 获取动态心电数据
     */
    public void getDynamicECGData(String userId) {
        // Not exposed to the page. An empty user id returns without any callback. A missing
        // dynamic ECG device gets a toast and getDynamicECGDataFail.
        if (TextUtils.isEmpty(userId)) {
            return;
        }
        if (BluetoothDeviceManager.getDynamicEcgDevice() == null) {
            ToastUtil.showShort(mainViewImpl.getContext(), "还未绑定威灵心电设备！");
            Valrevio.javascript("getDynamicECGDataFail", null);
            return;
        }
        new DynamicEcgThread(BluetoothDeviceManager.getDynamicEcgDevice(), userId
        ).start();
    }

    /**
     * 设置状态栏颜色
     *
     * @param color 颜色值
     */
    @org.xwalk.core.JavascriptInterface
    public void setStatusBar(final String color) {
        // The colour is parsed and applied inside runOnUiThread, not on the bridge thread that
        // called this method. Color.parseColor accepts forms such as "#RRGGBB" and "#AARRGGBB".
        mainViewImpl.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {

                com.b.a.a.if_.a(mainViewImpl.getActivity(), Color.parseColor(color));
            }
        });
    }

    /**
     * 设置状态栏颜色
     *
     * @param color "#FFFFFF"颜色值
     * @param alpha 透明度
     */
    @org.xwalk.core.JavascriptInterface
    public void setStatusBar(final String color, final int alpha) {
        // Same as the one-argument form, with the alpha value passed on to the same call.
        mainViewImpl.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                com.b.a.a.if_.a(mainViewImpl.getActivity(), Color.parseColor(color), alpha);
            }
        });
    }


    /**
     * 获取包名
     */
    @org.xwalk.core.JavascriptInterface
    public void getAppPackageName() {
        Logger2.info("Lee", "getAppPackageName: 调用");
        // The value from com.b.a.a.do_.a is sent as {"data": value} on getAppPackageNameDone. A
        // null value sends the failure callback with no payload.
        String packageName = com.b.a.a.do_.a(mainViewImpl.getContext());
        if (packageName != null) {
            HashMap<String, Object> info = new HashMap<>();
            info.put("data", packageName);
            Valrevio.javascript("getAppPackageNameDone", info);
        } else {
            Valrevio.javascript("getAppPackageNamFail", null);
        }
    }

    /**
     * 打开身高体重的输入窗口
     */
    public static void getHeightAndWeight() {
        // Static, so code without a presenter can ask the page to open the height and weight form.
        // The page answers through onUserDataInput.
        Logger2.info("打开窗口，输入信息");
        Valrevio.javascript("InputStatureWeight", null);
    }

    /**
     * 传入身高和体重
     */
    @org.xwalk.core.JavascriptInterface
    public void onUserDataInput(String UserData) {
        if (TextUtils.isEmpty(UserData)) {
            return;
        }
        // Only "stature" is read, and it becomes the height on the engine's current user data.
        // Example: {"stature":170} sets height 170. Any other field, such as weight, is not read
        // here.
        JSONObject jsonObject = JSON.parseObject(UserData);
        Integer stature = jsonObject.getInteger("stature");
        MonitorEngine.getInstance(mainViewImpl.getContext()).getCurrUserData().setHeight(new BigDecimal(stature));
        ToastUtil.showLong(mainViewImpl.getContext(), "身体指标输入完成请继续测量！");
    }

    /**
     * 初始化监测数据
     */
    public static void initMonitorProcessor(Context context) {
        // Reads the suite tense, reference, rating and age division tables and hands all four to
        // the shared evaluator in one loadCaches call.
        List<MonitorSuiteTenseDO> suiteTenseList = MonitorSuiteTenseDao.getInstance(context).findAll();
        List<MonitorReferencesDO> monitorRefList = MonitorReferencesDao.getInstance(context).findAll();
        List<MonitorRefRatingDO> monitorRatingList = MonitorRefRatingDao.getInstance(context).getMonitorRefRatings();
        List<AgeDivisionsDO> ageDivisionsList = AgeDivisionsDao.getInstance(context).getAgeDivisions();
        monitorProcessor.loadCaches(suiteTenseList, monitorRefList, monitorRatingList, ageDivisionsList);
    }

    /**
     * 分享
     */
    @org.xwalk.core.JavascriptInterface
    public void share(String title, String text, String url, String image_url, String type) {
        // Checks the fields required for each share type: "text" needs text, "image" needs
        // image_url, and "url" needs title, text and url. Any other type is rejected. A problem is
        // sent as {"msg": …} on shareFail.
        HashMap<String, Object> map = new HashMap<>();
        String msg = null;
        if ("text".equals(type)) {
            if (TextUtils.isEmpty(text)) {
                msg = "分享文本时，text字段不能为空";
            }
        } else if ("image".equals(type)) {
            if (TextUtils.isEmpty(image_url)) {
                msg = "分享图片时，image_url字段不能为空";
            }
        } else if ("url".equals(type)) {
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text) || TextUtils.isEmpty(url)) {
                msg = "分享链接时，title、text、url字段不能为空";
            }
        } else {
            msg = "分享类型有误";
        }

        if (!TextUtils.isEmpty(msg)) {
            map.put("msg", msg);
            Valrevio.javascript("shareFail", map);
            return;
        }

        //一键分享
        if (shareUtil == null) {
            shareUtil = new ShareHelper(mainViewImpl.getActivity());
        }
        // shareDone is sent as soon as ShareHelper has been called, not when the user finishes or
        // cancels sharing.
        shareUtil.share(title, text, url, image_url, type);
        Valrevio.javascript("shareDone", null);
    }

    /**
     * 分享(自定义分享平台)
     */
    @org.xwalk.core.JavascriptInterface
    public void shareCustom(String title, String text, String url, String image_url, String type, String platforms) {
        // Uses the same per-type checks as share. platforms is a JSON array of platform names, for
        // example ["a","b"]. A parse or share exception sends shareFail with a null payload. No
        // done callback is sent on this path.
        HashMap<String, Object> map = new HashMap<>();
        String msg = null;
        if ("text".equals(type)) {
            if (TextUtils.isEmpty(text)) {
                msg = "分享文本时，text字段不能为空";
            }
        } else if ("image".equals(type)) {
            if (TextUtils.isEmpty(image_url)) {
                msg = "分享图片时，image_url字段不能为空";
            }
        } else if ("url".equals(type)) {
            if (TextUtils.isEmpty(title) || TextUtils.isEmpty(text) || TextUtils.isEmpty(url)) {
                msg = "分享链接时，title、text、url字段不能为空";
            }
        } else {
            msg = "分享类型有误";
        }

        if (!TextUtils.isEmpty(msg)) {
            map.put("msg", msg);
            Valrevio.javascript("shareFail", map);
            return;
        }

        try {
            List<String> shareplatformsList = JSONObject.parseArray(platforms, String.class);
            //一键分享
            if (shareUtil == null) {
                shareUtil = new ShareHelper(mainViewImpl.getActivity());
            }
            shareUtil.share(title, text, url, image_url, type, shareplatformsList);
        } catch (Exception e) {
            Valrevio.javascript("shareFail", null);
        }
    }


    /**
     * 登录环信
     */
    @org.xwalk.core.JavascriptInterface
    public void loginEM(final String username, final String password) {
        // Logs in to the chat SDK by one of three paths, chosen by connection state and current
        // user. A blank username or password after trimming goes straight to loginEMFail.
        Logger2.info("登录环信");
        // The message database file belongs to one user, so the cached handle is closed before the
        // account may change.
        if (emDatabase != null) {
            emDatabase.close();
        }
        emDatabase = null;
        if (!TextUtils.isEmpty(username.trim()) && !TextUtils.isEmpty(password.trim())) {
            if (EMClient.getInstance().isConnected()) {
                // Same user already connected: no network login. Groups and conversations are
                // loaded into memory, and joined groups are synced from the server on a background
                // thread, because getJoinedGroupsFromServer blocks and throws HyphenateException.
                if (username.trim().equals(EMClient.getInstance().getCurrentUser())) {
                    Logger2.info("已经登录过了，直接环信登录成功");
                    Valrevio.javascript("loginEMDone", null);
                    EMClient.getInstance().groupManager().loadAllGroups();                //加载所有群组到内存
                    EMClient.getInstance().chatManager().loadAllConversations();          //加载所有会话到内存
                    new Thread(new Runnable() {
                        public void run() {
                            try {
                                Logger2.info("从服务器同步群组列表信息");
                                EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                            } catch (HyphenateException e) {
                                e.printStackTrace();
                                Logger2.info("从服务器同步群信息列表失败,code:" + e.getErrorCode() + ", message:" + e.getMessage());
                            }
                        }
                    }).start();
                } else {
                    // A different user is connected: log out first and log in inside the logout
                    // success callback. If logout fails it is only logged, and the page gets no
                    // callback.
                    EMClient.getInstance().logout(true, new EMCallBack() {

                        @Override
                        public void onSuccess() {
                            Logger2.info("环信退出上个账号成功,登录这个账号");
                            //再进入登录页面登录这个账号
                            EMClient.getInstance().login(username.trim(), password.trim(), new EMCallBack() {//回调函数
                                @Override
                                public void onSuccess() {
                                    Logger2.info("环信登录成功");
                                    Valrevio.javascript("loginEMDone", null);
                                    EMClient.getInstance().groupManager().loadAllGroups();
                                    EMClient.getInstance().chatManager().loadAllConversations();
                                    new Thread(new Runnable() {
                                        public void run() {
                                            try {
                                                Logger2.info("从服务器同步群组列表信息");
                                                EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                                            } catch (HyphenateException e) {
                                                e.printStackTrace();
                                                Logger2.info("从服务器同步群信息列表失败,code:" + e.getErrorCode() + ", message:" + e.getMessage());
                                            }
                                        }
                                    }).start();
                                }

                                @Override
                                public void onError(int code, String message) {
                                    // The failure is sent before any registration attempt. So the
                                    // page may receive loginEMFail and then loginEMDone when the
                                    // account is created automatically.
                                    Logger2.info("环信登录失败,code:" + code + ",message:" + message);
                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("code", code);
                                    map.put("message", message);
                                    Valrevio.javascript("loginEMFail", map);
                                    // For an unknown user the account is created and login is
                                    // retried. createAccount is a blocking call that throws, so it
                                    // runs on its own thread.
                                    if (code == EMError.USER_NOT_FOUND) {
                                        Logger2.info("此账号不存在，现在开始注册此账号");
                                        new Thread(new Runnable() {
                                            public void run() {
                                                boolean register;
                                                try {
                                                    // 调用sdk注册方法
                                                    EMClient.getInstance().createAccount(username.trim(), password.trim());
                                                    register = true;
                                                    Logger2.info("注册成功");
                                                } catch (final HyphenateException e) {
                                                    register = false;
                                                    Logger2.info("注册失败," + e.getErrorCode() + "," + e.getMessage());
                                                }
                                                // Login is retried only when createAccount did not
                                                // throw. A registration failure is logged, and the
                                                // page has already had loginEMFail.
                                                if (register) {
                                                    EMClient.getInstance().login(username.trim(), password.trim(), new EMCallBack() {
                                                        @Override
                                                        public void onSuccess() {
                                                            Logger2.info("环信登录成功");
                                                            Valrevio.javascript("loginEMDone", null);
                                                            EMClient.getInstance().groupManager().loadAllGroups();
                                                            EMClient.getInstance().chatManager().loadAllConversations();
                                                            new Thread(new Runnable() {
                                                                public void run() {
                                                                    try {
                                                                        Logger2.info("从服务器同步群组列表信息");
                                                                        EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                                                                    } catch (HyphenateException e) {
                                                                        e.printStackTrace();
                                                                        Logger2.info("从服务器同步群信息列表失败,code:" + e.getErrorCode() + ", message:" + e.getMessage());
                                                                    }
                                                                }
                                                            }).start();
                                                        }

                                                        @Override
                                                        public void onError(int code, String message) {
                                                            Logger2.info("环信登录失败,code:" + code + ",message:" + message);
                                                            HashMap<String, Object> map = new HashMap<>();
                                                            map.put("code", code);
                                                            map.put("message", message);
                                                            Valrevio.javascript("loginEMFail", map);
                                                        }

                                                        @Override
                                                        public void onProgress(int progress, String status) {

                                                        }
                                                    });
                                                }
                                            }
                                        }).start();
                                    }
                                }

                                @Override
                                public void onProgress(int progress, String status) {
                                }
                            });
                        }

                        @Override
                        public void onError(int code, String message) {
                            Logger2.info("环信退出上个账号失败,code:" + code + ",message:" + message);
                        }

                        @Override
                        public void onProgress(int progress, String status) {

                        }
                    });
                }
            } else {
                //登录环信
                EMClient.getInstance().login(username.trim(), password.trim(), new EMCallBack() {//回调函数

                    // Not-connected path: a plain login. Its success and failure handling,
                    // including automatic registration on USER_NOT_FOUND, matches the
                    // logout-then-login path above.
                    @Override
                    public void onSuccess() {
                        Logger2.info("环信登录成功");
                        Valrevio.javascript("loginEMDone", null);
                        EMClient.getInstance().groupManager().loadAllGroups();                //加载所有群组到内存
                        EMClient.getInstance().chatManager().loadAllConversations();          //加载所有会话到内存
                        new Thread(new Runnable() {
                            public void run() {
                                try {
                                    Logger2.info("从服务器同步群组列表信息");
                                    EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                                } catch (HyphenateException e) {
                                    e.printStackTrace();
                                    Logger2.info("从服务器同步群信息列表失败,code:" + e.getErrorCode() + ", message:" + e.getMessage());
                                }
                            }
                        }).start();
                    }

                    @Override
                    public void onError(int code, String message) {
                        Logger2.info("环信登录失败,code:" + code + ",message:" + message);
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("code", code);
                        map.put("message", message);
                        Valrevio.javascript("loginEMFail", map);
                        if (code == EMError.USER_NOT_FOUND) {
                            Logger2.info("此账号不存在，现在开始注册此账号");
                            new Thread(new Runnable() {
                                public void run() {
                                    boolean register;
                                    try {
                                        // 调用sdk注册方法
                                        EMClient.getInstance().createAccount(username.trim(), password.trim());
                                        register = true;
                                        Logger2.info("注册成功");
                                    } catch (final HyphenateException e) {
                                        register = false;
                                        Logger2.info("注册失败," + e.getErrorCode() + "," + e.getMessage());
                                    }
                                    if (register) {
                                        EMClient.getInstance().login(username.trim(), password.trim(), new EMCallBack() {
                                            @Override
                                            public void onSuccess() {
                                                Logger2.info("环信登录成功");
                                                Valrevio.javascript("loginEMDone", null);
                                                EMClient.getInstance().groupManager().loadAllGroups();                //加载所有群组到内存
                                                EMClient.getInstance().chatManager().loadAllConversations();          //加载所有会话到内存
                                                new Thread(new Runnable() {
                                                    public void run() {
                                                        try {
                                                            Logger2.info("从服务器同步群组列表信息");
                                                            EMClient.getInstance().groupManager().getJoinedGroupsFromServer();
                                                        } catch (HyphenateException e) {
                                                            e.printStackTrace();
                                                            Logger2.info("从服务器同步群信息列表失败,code:" + e.getErrorCode() + ", message:" + e.getMessage());
                                                        }
                                                    }
                                                }).start();
                                            }

                                            @Override
                                            public void onError(int code, String message) {
                                                Logger2.info("环信登录失败,code:" + code + ",message:" + message);
                                                HashMap<String, Object> map = new HashMap<>();
                                                map.put("code", code);
                                                map.put("message", message);
                                                Valrevio.javascript("loginEMFail", map);
                                            }

                                            @Override
                                            public void onProgress(int progress, String status) {
                                            }
                                        });
                                    }
                                }
                            }).start();
                        }
                    }

                    @Override
                    public void onProgress(int progress, String status) {
                    }
                });
            }
        } else {
            // Here the code is the string "0", while SDK failures send the numeric error code.
            HashMap<String, Object> map = new HashMap<>();
            map.put("code", "0");
            map.put("message", "用户名或密码为空");
            Valrevio.javascript("loginEMFail", map);
        }
    }

    /**
     * 退出环信
     */
    @org.xwalk.core.JavascriptInterface
    public void logoutEM() {
        // Closes the per-user database before logging out, so no handle stays open on the previous
        // user's file. The result goes to logoutEMDone or logoutEMFail with code and message.
        Logger2.info("退出环信");
        if (emDatabase != null) {
            emDatabase.close();
        }
        emDatabase = null;
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
                Logger2.info("环信退出成功");
                Valrevio.javascript("logoutEMDone", null);
            }

            @Override
            public void onError(int code, String message) {
                Logger2.info("环信退出失败,code:" + code + ",message:" + message);
                HashMap<String, Object> map = new HashMap<>();
                map.put("code", code);
                map.put("message", message);
                Valrevio.javascript("logoutEMFail", map);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    /**
     * 进入具体聊天窗口
     *
     * @param chatType     单聊 Chat 群聊 GroupChat
     * @param usersProfile json串
     * @param userId       用户环信id
     * @param chatName     用户姓名
     */
    @org.xwalk.core.JavascriptInterface
    public void startChatActivity(String userId, String chatName, String usersProfile, String chatType, String hideCallBtn, String p2t) {
        Logger2.info("打开聊天界面");
        // A blank user id or chat type fails at once. Both arguments must be non-null, because
        // they are trimmed before the check.
        if (TextUtils.isEmpty(userId.trim()) || TextUtils.isEmpty(chatType.trim())) {
            Valrevio.javascript("startChatActivityFail", null);
            return;
        }
        try {
            Intent intent = new Intent(mainViewImpl.getContext(), ChatActivity.class);
            intent.putExtra("userId", userId);
            // A blank chat name is shown as the placeholder text.
            if (TextUtils.isEmpty(chatName.trim())) {
                intent.putExtra("chatName", "未知");
            } else {
                intent.putExtra("chatName", chatName);
            }
            // "Chat" maps to 1 and "GroupChat" to 2. Any other type returns without any callback
            // to the page.
            if (chatType.equals("Chat")) {
                intent.putExtra("chatType", 1);
            } else if (chatType.equals("GroupChat")) {
                intent.putExtra("chatType", 2);
            } else {
                return;
            }
            intent.putExtra("usersProfile", usersProfile);
            intent.putExtra("isHideCallBtn", hideCallBtn);
            // p2t is always put as an extra, with empty text instead of null.
            intent.putExtra("p2t", TextUtils.isEmpty(p2t) ? "" : p2t);
            mainViewImpl.getContext().startActivity(intent);
            Valrevio.javascript("startChatActivityDone", null);
        } catch (Exception e) {
            Valrevio.javascript("startChatActivityFail", null);
        }
    }


    /**
     * 获取所有会话列表
     */
    @org.xwalk.core.JavascriptInterface
    public void getConvList() {
        Logger2.info("获取会话列表信息");
        // Uses the same preference file as the send methods, which add recipients to this set.
        if (commonConvIdSp == null) {
            commonConvIdSp = mainViewImpl.getContext().getSharedPreferences("CommonConvIdList", Context.MODE_PRIVATE);
        }
        // The stored set is only read here, so the instance returned by SharedPreferences is used
        // without copying.
        Set<String> commonConvIds = commonConvIdSp.getStringSet("commonConvIds", new HashSet<String>());
        Map<String, EMConversation> chats_total = EMClient.getInstance().chatManager().getAllConversations();
        // Only conversations whose id is in the common set are reported, keyed by id. Example:
        // conversations {a, b, c} with the stored set {b} send just b.
        if (chats_total.size() > 0) {
            Iterator<String> list = chats_total.keySet().iterator();
            HashMap<String, Object> map = new HashMap<>();
            while (list.hasNext()) {
                try {
                    HashMap<String, Object> convObject = new HashMap<>();
                    EMConversation item = chats_total.get(list.next());
                    String conversationId = item.conversationId();
                    if (!commonConvIds.contains(conversationId)) { //过滤掉不是常用的会话id
                        continue;
                    }
                    convObject.put("conversationId", conversationId);
                    convObject.put("conversationType", item.getType().name());
                    convObject.put("unreadMsgCount", item.getUnreadMsgCount());
                    HashMap<String, Object> lastMessageObject = new HashMap<>();
                    EMMessage lastMessage = item.getLastMessage();
                    lastMessageObject.put("chatType", lastMessage.getChatType().name());
                    lastMessageObject.put("from", lastMessage.getFrom());
                    lastMessageObject.put("msgTime", lastMessage.getMsgTime());
                    lastMessageObject.put("userName", lastMessage.getUserName());
                    EMMessage.Type messageType = lastMessage.getType();
                    lastMessageObject.put("type", messageType.name());
                    String content = "";
                    // Only text messages give content. Image, command and other types report an
                    // empty string.
                    if (messageType.name().equals("TXT")) {
                        EMTextMessageBody messageBody = (EMTextMessageBody) lastMessage.getBody();
                        content = messageBody.getMessage();
                    }
                    lastMessageObject.put("content", content);
                    lastMessageObject.put("status", lastMessage.status().name());
                    lastMessageObject.put("isRead", !lastMessage.isUnread());
                    convObject.put("lastMessage", lastMessageObject);
                    map.put(conversationId, convObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The map may be empty even when conversations exist, because every one may be
            // filtered out. null is sent only when there are no conversations at all.
            Valrevio.javascript("getConvListDone", map);
        } else {
            Valrevio.javascript("getConvListDone", null);
        }
    }

    /**
     * 清空会话内的所有聊天记录
     *
     * @param conversationId     会话ID
     * @param deleteMessages     是否删除已有的消息，true为是，false为否
     */
    @org.xwalk.core.JavascriptInterface
    public void deleteConv(String conversationId, boolean deleteMessages) {
        Logger2.info("删除会话");
        // The id must be non-null because it is trimmed. deleteMessages is passed on, so the
        // stored messages are removed only when it is true.
        if (TextUtils.isEmpty(conversationId.trim())) {
            Valrevio.javascript("deleteConvFail", null);
            return;
        }
        boolean isSuccess = EMClient.getInstance().chatManager().deleteConversation(conversationId, deleteMessages);
        if (isSuccess) {
            Valrevio.javascript("deleteConvDone", null);
        } else {
            Valrevio.javascript("deleteConvFail", null);
        }
    }



    /**
     * 通过群id获取指定群的详细信息
     */
    @org.xwalk.core.JavascriptInterface
    public void getGroupInfo(final String groupId) {
        Logger2.info("通过群id获取群组详细信息");
        // Reads the group from the SDK's local cache. An unknown id returns without any callback
        // to the page.
        EMGroup group = EMClient.getInstance().groupManager().getGroup(groupId);
        if (group == null) {
            return;
        }
        if (group.getMembers().size() <= 0) {  //说明此群的信息本地没有，需要从服务器端获取详细信息
            new Thread(new Runnable() {
                public void run() {
                    try {
                        // The server fetch blocks and may throw, so it runs on this background
                        // thread. The true argument is passed to the SDK unchanged.
                        EMGroup group_new = EMClient.getInstance().groupManager().getGroupFromServer(groupId, true);
                        String groupName = group_new.getGroupName();
                        String owner = group_new.getOwner();
                        int memberCount = group_new.getMemberCount();
                        String announcement = group_new.getAnnouncement();  //群公告
                        String description = group_new.getDescription();
                        List<String> adminList = group_new.getAdminList();  //管理员列表
                        List<String> members = group_new.getMembers();   //成员列表
                        HashMap<String, Object> jsonObject = new HashMap<>();
                        jsonObject.put("groupId", groupId);
                        jsonObject.put("groupName", groupName);
                        jsonObject.put("owner", owner);
                        jsonObject.put("memberCount", memberCount);
                        jsonObject.put("announcement", announcement);
                        jsonObject.put("desc", description);
                        // The lists are converted to JSON text and parsed back into JSONArray, so
                        // the payload carries them as plain arrays.
                        jsonObject.put("adminList", JSONArray.parseArray(JSON.toJSONString(adminList)));
                        jsonObject.put("members", JSONArray.parseArray(JSON.toJSONString(members)));
                        Valrevio.javascript("getGroupInfoDone", jsonObject);
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                        HashMap<String, Object> jsonObject = new HashMap<>();
                        jsonObject.put("code", e.getErrorCode());
                        jsonObject.put("message", e.getMessage());
                        Valrevio.javascript("getGroupInfoFail", jsonObject);
                    }
                }
            }).start();
        } else {
            // Cached path: the same keys as the server path, read from the local group without any
            // network call.
            String groupName = group.getGroupName();
            String owner = group.getOwner();
            int memberCount = group.getMemberCount();
            String announcement = group.getAnnouncement();
            String description = group.getDescription();
            List<String> adminList = group.getAdminList();
            List<String> members = group.getMembers();
            HashMap<String, Object> jsonObject = new HashMap<>();
            jsonObject.put("groupId", groupId);
            jsonObject.put("groupName", groupName);
            jsonObject.put("owner", owner);
            jsonObject.put("memberCount", memberCount);
            jsonObject.put("announcement", announcement);
            jsonObject.put("desc", description);
            jsonObject.put("adminList", JSONArray.parseArray(JSON.toJSONString(adminList)));
            jsonObject.put("members", JSONArray.parseArray(JSON.toJSONString(members)));
            Valrevio.javascript("getGroupInfoDone", jsonObject);
        }
    }

    /**
     * 获取自己加入的和创建的群组
     */
    @org.xwalk.core.JavascriptInterface
    public void getJoinedGroups() {
        Logger2.info("获取自己加入的和创建的群组信息");
        try {
            // Reads the joined groups from the SDK's memory, which loginEM fills with
            // loadAllGroups. Each entry is keyed by group id. No groups sends a null payload, and
            // any exception sends getJoinedGroupsFail.
            List<EMGroup> grouplist = EMClient.getInstance().groupManager().getAllGroups();
            if (grouplist.size() > 0) {
                HashMap<String, Object> jsonPieces = new HashMap<>();
                for (int i = 0; i < grouplist.size(); i++) {
                    EMGroup group = grouplist.get(i);
                    String groupId = group.getGroupId();
                    String groupName = group.getGroupName();
                    String owner = group.getOwner();
                    int memberCount = group.getMemberCount();
                    String announcement = group.getAnnouncement();  //群公告
                    String description = group.getDescription();
                    List<String> adminList = group.getAdminList();  //管理员列表
                    List<String> members = group.getMembers();   //成员列表
                    HashMap<String, Object> jsonPiece = new HashMap<>();
                    jsonPiece.put("groupId", groupId);
                    jsonPiece.put("groupName", groupName);
                    jsonPiece.put("owner", owner);
                    jsonPiece.put("memberCount", memberCount);
                    jsonPiece.put("announcement", announcement);
                    jsonPiece.put("desc", description);
                    jsonPiece.put("adminList", JSONArray.parseArray(JSON.toJSONString(adminList)));
                    jsonPiece.put("members", JSONArray.parseArray(JSON.toJSONString(members)));
                    jsonPieces.put(groupId, jsonPiece);
                }
                Valrevio.javascript("getJoinedGroupsDone", jsonPieces);
            } else {
                Logger2.info("群组信息为空");
                Valrevio.javascript("getJoinedGroupsDone", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Valrevio.javascript("getJoinedGroupsFail", null);
        }
    }

    /**
     * 创建群组
     *
     * @param styleType 群类型：1.私有群禁止成员邀请, 2.私有群成员邀请, 3.公开群要批准,4.公开群不批准
     */
    @org.xwalk.core.JavascriptInterface
    public void createGroup(final String groupName, final String desc, String membals, String styleType) {
        Logger2.info("创建群组");
        // An empty group name fails at once with no payload.
        if (TextUtils.isEmpty(groupName)) {
            Valrevio.javascript("createGroupFail", null);
            return;
        }
        final EMGroupOptions option = new EMGroupOptions();
        // Every group is created with room for at most 200 members.
        option.maxUsers = 200;
        // styleType must be numeric text. 1 and 2 make private groups, 3 and 4 public ones, and
        // any other number falls back to open join. Example: "3" gives a public group that needs
        // approval to join.
        switch (Integer.valueOf(styleType)) {
            case 1:
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateOnlyOwnerInvite;
                break;
            case 2:
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePrivateMemberCanInvite;
                break;
            case 3:
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicJoinNeedApproval;
                break;
            case 4:
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
                break;
            default:
                option.style = EMGroupManager.EMGroupStyle.EMGroupStylePublicOpenJoin;
                break;
        }
        // membals is a JSON array of user ids to invite, for example ["u1","u2"], turned into the
        // String array the SDK expects.
        List<String> ids = JSON.parseArray(membals, String.class);
        final String[] members = ids.toArray(new String[ids.size()]);//需要邀请的人
        // createGroup blocks and throws HyphenateException, so the work runs off the bridge
        // thread. A welcome text is sent to the new group as a group chat message, and then the
        // group id goes back on createGroupDone.
        new Thread(new Runnable() {
            public void run() {
                try {
                    EMGroup group = EMClient.getInstance().groupManager().createGroup(groupName, desc, members, "", option);
                    String groupId = group.getGroupId();
                    HashMap<String, Object> jsonObject = new HashMap<>();
                    jsonObject.put("groupId", groupId);
                    //发送一个welcome信息给到加入群的人
                    final EMMessage message = EMMessage.createTxtSendMessage("欢迎加入" + groupName + "群组", groupId);
                    message.setChatType(EMMessage.ChatType.GroupChat);//设置聊天类型为群聊
                    //发送消息
                    EMClient.getInstance().chatManager().sendMessage(message);
                    Valrevio.javascript("createGroupDone", jsonObject);
                } catch (HyphenateException e) {
                    e.printStackTrace();
                    HashMap<String, Object> jsonObject = new HashMap<>();
                    jsonObject.put("code", e.getErrorCode());
                    jsonObject.put("message", e.getMessage());
                    Valrevio.javascript("createGroupFail", jsonObject);
                }
            }
        }).start();
    }



    /**
     * 保存用户信息
     * 因为环信收发消息时需要头像和昵称信息，所以设置上去
     *
     * @param usersProfile usersProfile是json格式的，表示环信会话双方的信息
     */
    @org.xwalk.core.JavascriptInterface
    public void saveUserInfo(String usersProfile) {
        Logger2.info("保存前端传来的用户信息");
        if (TextUtils.isEmpty(usersProfile)) {
            return;
        }
        // Stores the profile JSON with the chat helper so names and avatars are available when
        // messages are shown. An empty argument is ignored.
        EmHelper.getInstance(mainViewImpl.getContext()).saveUserInfo(usersProfile);
    }


    /**
     * 获取定位信息
     */
    @org.xwalk.core.JavascriptInterface
    public void getLocation() {
        Logger2.info("获取定位信息");
        // Only starts location. How and when the fix reaches the page is up to the location
        // helper.
        AmapLocationHelper.getInstance().startLocation();
    }

    /**
     * 读取身份证信息
     *
     * @param cycle 是否循环
     */
    @org.xwalk.core.JavascriptInterface
    public void readCardInfo(String cycle) {
        Logger2.info("前端调用-读取身份证信息");
        if (TextUtils.isEmpty(cycle)) {
            return;
        }
        // Reading needs at least one bound card reader. Otherwise the page gets code "4" on
        // readCardInfoFail.
        List<String> address = BluetoothHelper.getInstance(mainViewImpl.getActivity()).getBoundDevices();
        if (address == null || address.size() == 0) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", "4");
            result.put("message", "此设备还未绑定身份证读卡器，请先绑定");
            Valrevio.javascript("readCardInfoFail", result);
            return;
        }
        // "1" asks for repeated reading until stopReadCardInfo. Any other non-empty value asks for
        // a single read, and an empty value is ignored.
        if (cycle.equals("1")) {
            IdCardReader.getInstance(mainViewImpl.getActivity()).startReading(true);
        } else {
            IdCardReader.getInstance(mainViewImpl.getActivity()).startReading(false);
        }
    }

    /**
     * 停止循环读卡-停止循环向身份证读卡器发送读取身份证的指令
     */
    @org.xwalk.core.JavascriptInterface
    public void stopReadCardInfo() {
        Logger2.info("前端调用-停止循环读卡");
        // Stops only the repeated reading. The reader stays connected until closeIdrDevice.
        IdCardReader.getInstance(mainViewImpl.getActivity()).stopReading();
    }

    /**
     * 关闭身份证读卡器
     */
    @org.xwalk.core.JavascriptInterface
    public void closeIdrDevice() {
        Logger2.info("前端调用-与身份证读卡器断开连接");
        IdCardReader.getInstance(mainViewImpl.getActivity()).close();
    }

    /**
     * 二维码扫描
     * @param messageType 传给扫描界面的消息类型
     */
    @org.xwalk.core.JavascriptInterface
    public void codeScanner(String messageType) {
        // The scanner screen gets the message type as the "message" extra. Its result comes back
        // to the activity under request code 12.
        Intent intent = new Intent(mainViewImpl.getContext(), ScanQrCodeActivity.class);
        intent.putExtra("message", messageType);
        mainViewImpl.getActivity().startActivityForResult(intent, 12);
    }

    /**
     * 扫描工具类设备
     *
     * @param deviceType 类别
     */
    @org.xwalk.core.JavascriptInterface
    public void scanUtilityBluetoothDevice(String deviceType) {
        Logger2.info("前端调用-扫描工具类的蓝牙设备");
        if (TextUtils.isEmpty(deviceType)) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", 1);
            result.put("message", "类别不能为空");
            Valrevio.javascript("scanUtilityBluetoothDeviceFail", result);
            return;
        }
        // Only the IDR and ZBK types are accepted. An empty type fails with code 1 and an unknown
        // type with code 2, both on scanUtilityBluetoothDeviceFail.
        if (UtilityDeviceType.IDR.getValue().equals(deviceType)) {
            BluetoothHelper.getInstance(mainViewImpl.getActivity()).startScan(UtilityDeviceType.IDR);
        } else if (UtilityDeviceType.ZBK.getValue().equals(deviceType)) {
            BluetoothHelper.getInstance(mainViewImpl.getActivity()).startScan(UtilityDeviceType.ZBK);
        } else {
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", 2);
            result.put("message", "暂不支持此类别");
            Valrevio.javascript("scanUtilityBluetoothDeviceFail", result);
            return;
        }
    }

    /**
     * 停止扫描工具类设备
     */
    @org.xwalk.core.JavascriptInterface
    public void stopScanUtilityDevice() {
        Logger2.info("前端调用-停止扫描工具类设备");
        // Stops the scan that scanUtilityBluetoothDevice started through the same helper
        // singleton.
        BluetoothHelper.getInstance(mainViewImpl.getActivity()).stopScan();
    }


    /**
     * 绑定工具类蓝牙设备
     *
     * @param deviceType 设备类型
     * @param name       设备名称
     * @param address    设备地址
     */
    @org.xwalk.core.JavascriptInterface
    public void bindUtilityBluetoothDevice(String deviceType, String name, String address) {
        Logger2.info("前端调用-绑定工具类蓝牙设备");
        // Type, name and address are all required (code 1 on failure). Only IDR and ZBK can be
        // bound; other types get code 2.
        if (TextUtils.isEmpty(deviceType) || TextUtils.isEmpty(name) || TextUtils.isEmpty(address)) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", 1);
            result.put("message", "设备类别、名称或地址不能为空");
            Valrevio.javascript("bindUtilityBluetoothDeviceFail", result);
            return;
        }
        if (UtilityDeviceType.IDR.getValue().equals(deviceType)) {
            BluetoothHelper.getInstance(mainViewImpl.getActivity()).bindDevice(UtilityDeviceType.IDR, name, address);
        } else if (UtilityDeviceType.ZBK.getValue().equals(deviceType)) {
            BluetoothHelper.getInstance(mainViewImpl.getActivity()).bindDevice(UtilityDeviceType.ZBK, name, address);
        } else {
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", 2);
            result.put("message", "暂不支持此类别");
            Valrevio.javascript("bindUtilityBluetoothDeviceFail", result);
            return;
        }
    }

    /**
     * 获取已绑定的工具类蓝牙设备
     */
    @org.xwalk.core.JavascriptInterface
    public void getBindUtilityBluetoothDevice() {
        Logger2.info("前端调用-获取已绑定的工具类蓝牙设备");
        // The helper sends the bound device list to the page itself; nothing is returned here.
        BluetoothHelper.getInstance(mainViewImpl.getActivity()).sendBoundDeviceList();
    }

    /**
     * 背板读取身份证信息
     */
    @org.xwalk.core.JavascriptInterface
    public void backBoardReadCardInfo() {
        Logger2.info("前端调用-背板读卡");
        // Starts a read through the back-board helper, which delivers its own result.
        BackBoardReadCardHelper.getInstance(mainViewImpl.getActivity()).startReadCard();
    }



    /**
     * 创建会议(开启会议室)
     */
    @org.xwalk.core.JavascriptInterface
    public void startConference(final String confName, final String usersProfile, final String users) {
        Logger2.info("前端调用-创建会议");
        // Without a chat server connection, a toast is shown on the UI thread and the page gets
        // startConferenceFail. No screen is opened.
        if (!EMClient.getInstance().isConnected()) {
            mainViewImpl.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showShort(mainViewImpl.getContext(), "还未连接到聊天服务器");
                }
            });
            Valrevio.javascript("startConferenceFail", null);
            return;
        } else {
            // The profile is registered with the chat helper before the screen opens, so member
            // names can be resolved inside it.
            if (!TextUtils.isEmpty(usersProfile)) {
                //设置用户信息
                EmHelper.getInstance(mainViewImpl.getContext()).setUserInfo(usersProfile);
            }
        }
        try {
            Intent intent = new Intent(mainViewImpl.getContext(), ConferenceActivity.class);
            intent.putExtra("is_creator", true);
            // A missing name becomes an empty title. is_creator true opens the screen as the
            // meeting's creator.
            if (TextUtils.isEmpty(confName)) {
                intent.putExtra("title", "");
            } else {
                intent.putExtra("title", confName);
            }
            // The same profile JSON is passed to the screen as "userInfo" when it is present.
            if (!TextUtils.isEmpty(usersProfile)) {
                intent.putExtra("userInfo", usersProfile);
            }
            mainViewImpl.getContext().startActivity(intent);
            Valrevio.javascript("startConferenceDone", null);
        } catch (Exception e) {
            Valrevio.javascript("startConferenceFail", null);
        }
    }

    /**
     * 邀请他人进入会议
     */
    @org.xwalk.core.JavascriptInterface
    public void inviteUsers(String usersList) {
        Logger2.info("前端调用-邀请他人加入会议");
        if (TextUtils.isEmpty(usersList)) {
            Valrevio.javascript("inviteUsersFail", null);
            return;
        }
        //判断是由在会议室内导航邀请还是在其他地方发起会议
        Activity topActivity = EaseUI.getInstance().getTopActivity();
        String name = topActivity.getClass().getSimpleName();
        if (!name.equals("ConferenceActivity")) {
            mainViewImpl.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showShort(mainViewImpl.getContext(), "还未创建会议");
                }
            });
            Valrevio.javascript("inviteUsersFail", null);
            return;
        }
        // The invitees' profiles are registered, and then the list is handed to the view, which
        // forwards it to the meeting.
        EmHelper.getInstance(mainViewImpl.getContext()).setUserInfo(usersList);
        mainViewImpl.onInviteUsers(usersList);
    }

    /**
     * 开始音视频通话
     *
     * @param username 单聊用户名，需与环信用户名对应
     * @param callType 音视频类型 "voice" 音频通话  "video" 视频通话
     * @param p2t      对应用户p2t
     */
    @org.xwalk.core.JavascriptInterface
    public void startVoiceOrVideo(String username, String callType, String p2t) {
        // Needs a username and a callType of exactly "voice" or "video". Anything else fails
        // without a toast.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(callType)) {
            Valrevio.javascript("startVoiceOrVideoFail", null);
            return;
        }
        if (!"voice".equals(callType) && !"video".equals(callType)) {
            Valrevio.javascript("startVoiceOrVideoFail", null);
            return;
        }
        // Without a server connection a toast appears and the page gets startVoiceOrVideoFail.
        // isComingCall false opens the screen as an outgoing call.
        if (!EMClient.getInstance().isConnected()) {
            Toast.makeText(mainViewImpl.getActivity(), com.hyphenate.easeui.R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
            Valrevio.javascript("startVoiceOrVideoFail", null);
        } else {
            Intent intent = new Intent();
            if ("voice".equals(callType)) {
                intent.setClass(mainViewImpl.getContext(), VoiceCallActivity.class);
            } else if ("video".equals(callType)) {
                intent.setClass(mainViewImpl.getContext(), VideoCallActivity.class);
            }
            intent.putExtra("username", username);
            intent.putExtra("isComingCall", false);
            // p2t is added only when it has a value. The call screens then see it as absent rather
            // than empty.
            if (!TextUtils.isEmpty(p2t)) {
                intent.putExtra("p2t", p2t);
            }
            mainViewImpl.getContext().startActivity(intent);
            Valrevio.javascript("startVoiceOrVideoDone", null);
        }
    }

    /**
     * 发送消息
     *
     * @param username 对方的用户名，即消息的接收人
     * @param msgType  消息类型，支持TXT、IMAGE和CMD
     * @param msg      消息的内容
     * @param extJson  用于告诉环信收到的消息时显示对应的界面
     */
    @org.xwalk.core.JavascriptInterface
    public void sendMessage(String username, String msgType, String msg, String extJson) {
        // username, msgType and msg are all required. The reason is sent as {"message": …} on
        // sendMessageFail.
        if (TextUtils.isEmpty(username) || TextUtils.isEmpty(msgType) || TextUtils.isEmpty(msg)) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("message", "username、msgType、msg不能为空");
            Valrevio.javascript("sendMessageFail", result);
            return;
        }
        EMMessage m = null;
        // "TXT" sends msg as text. "IMAGE" passes msg as the image path, without the original.
        // "CMD" sends a command message whose body action is msg. Any other type fails.
        if (msgType.equals("TXT")) {
            m = EMMessage.createTxtSendMessage(msg, username);
        } else if (msgType.equals("IMAGE")) {
            m = EMMessage.createImageSendMessage(msg, false, username);
        } else if (msgType.equals("CMD")) {//透传消息
            m = EMMessage.createSendMessage(EMMessage.Type.CMD);
            EMCmdMessageBody cmdBody = new EMCmdMessageBody(msg);
            m.setTo(username);
            m.addBody(cmdBody);
        } else {
            HashMap<String, Object> result = new HashMap<>();
            result.put("message", "目前只支持TXT和IMAGE类型");
            Valrevio.javascript("sendMessageFail", result);
            return;
        }
        // With extJson, its p2t, p1 and p2 values become message attributes (missing keys give
        // null), and the recipient is not added to the common set. Without extJson, the recipient
        // is added so getConvList will show the conversation.
        if (!TextUtils.isEmpty(extJson)) {
            JSONObject extObject;
            try {
                extObject = JSONObject.parseObject(extJson);
            } catch (Exception e) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("message", "extJson格式有误");
                Valrevio.javascript("sendMessageFail", result);
                return;
            }
            m.setAttribute("p2t", extObject.getString("p2t"));
            m.setAttribute("p1", extObject.getString("p1"));
            m.setAttribute("p2", extObject.getString("p2"));
        } else {
            if (commonConvIdSp == null) {
                commonConvIdSp = mainViewImpl.getContext().getSharedPreferences("CommonConvIdList", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = commonConvIdSp.edit();
            // SharedPreferences forbids changing the set returned by getStringSet, so a copy is
            // edited and written back. apply() saves it asynchronously.
            Set<String> commonConvIds = new HashSet<String>(commonConvIdSp.getStringSet("commonConvIds", new HashSet<String>()));
            commonConvIds.add(username);
            editor.putStringSet("commonConvIds", commonConvIds);
            editor.apply();
        }
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(m);
        // Sent right after the message is queued. Delivery success or failure is not awaited.
        Valrevio.javascript("sendMessageDone", null);
    }

    /**
     * 发送图片消息
     * 调用本方法后，程序会自动调用系统相册界面，得让用户选择相册
     *
     * @param username 对方的用户名，即消息的接收人
     * @param extJson  用于告诉环信收到的消息时显示对应的界面
     */
    @org.xwalk.core.JavascriptInterface
    public void sendMessageImage(String username, String extJson) {
        if (TextUtils.isEmpty(username)) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("message", "username不能为空");
            Valrevio.javascript("sendMessageImageFail", result);
            return;
        }
        this.sendImageUsername = username;
        this.sendImageExtJson = extJson;
        Intent intent;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");

        } else {
            intent = new Intent(
                    Intent.ACTION_PICK,
                    android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        }
        mainViewImpl.getActivity().startActivityForResult(intent, 3);
    }


    /**
     * Sql 根据uri获取图片的绝对路径
     * 调用本方法后，会中自动发送图片消息给到username用户
     */

    public void sendPicByUri(Uri selectedImage) {
        // Turns the picked image URI into a file path and sends it to the recipient stored by
        // sendMessageImage. A missing picture only shows a centred toast; the page gets no
        // callback.
        Cursor cursor = null;
        String[] proj = {MediaStore.Images.Media.DATA};   //选择查询的列。设置为null查询所有列
        cursor = mainViewImpl.getContext().getContentResolver().query(
                selectedImage, //内容URI
                proj, //要返回的字段的列表
                null, //选择标准,类似SQL的where语句,null为返回所有记录
                null, //选择参数
                null //排序方式,类似SQL的order by
        );
        if (cursor != null) {
            // The path is read only when the cursor has a first row and the DATA column exists.
            // Otherwise it stays null and the toast branch runs.
            boolean hasRow = cursor.moveToFirst();
            int column_index = cursor.getColumnIndex(proj[0]);
            String picturePath = hasRow && column_index >= 0 ? cursor.getString(column_index) : null;
            cursor.close();
            // The text "null" is treated the same as a missing path.
            if (picturePath == null || picturePath.equals("null")) {
                Toast toast = Toast.makeText(mainViewImpl.getContext(), R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;
            }
            sendImageMessage(picturePath);
        } else {
            File file = new File(selectedImage.getPath());
            if (!file.exists()) {
                Toast toast = Toast.makeText(mainViewImpl.getContext(), R.string.cant_find_pictures, Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
                return;

            }
            sendImageMessage(file.getAbsolutePath());
        }
    }

    /**
     * 发送图片消息
     *
     * @param imagePath 图片的路径
     */
    private void sendImageMessage(String imagePath) {
        // 创建一个图片类型的消息
        EMMessage message = EMMessage.createImageSendMessage(imagePath, false, this.sendImageUsername);
        // Extension handling matches sendMessage. A bad extJson is reported on sendMessageFail,
        // not on the image callback, and nothing is sent.
        if (!TextUtils.isEmpty(this.sendImageExtJson)) {
            JSONObject extObject;
            try {
                extObject = JSONObject.parseObject(this.sendImageExtJson);
            } catch (Exception e) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("message", "extJson格式有误");
                Valrevio.javascript("sendMessageFail", result);
                return;
            }
            message.setAttribute("p2t", extObject.getString("p2t"));
            message.setAttribute("p1", extObject.getString("p1"));
            message.setAttribute("p2", extObject.getString("p2"));
        } else {
            // Without extJson the image recipient joins the common conversation set, using the
            // same copy-then-write step as sendMessage.
            if (commonConvIdSp == null) {
                commonConvIdSp = mainViewImpl.getContext().getSharedPreferences("CommonConvIdList", Context.MODE_PRIVATE);
            }
            SharedPreferences.Editor editor = commonConvIdSp.edit();
            Set<String> commonConvIds = new HashSet<String>(commonConvIdSp.getStringSet("commonConvIds", new HashSet<String>()));
            commonConvIds.add(this.sendImageUsername);
            editor.putStringSet("commonConvIds", commonConvIds);
            editor.apply();
        }
        //发送消息
        EMClient.getInstance().chatManager().sendMessage(message);
        // Sent once the message is queued, without waiting for the upload.
        Valrevio.javascript("sendMessageImageDone", null);
    }


    /**
     * 查询包含关键字(一般为p2t)的消息并设置下为已读
     *
     * @param conv       对应会话ID
     * @param keyword    需要查询的关键字
     */
    @org.xwalk.core.JavascriptInterface
    public void loadP2tMessages(String conv, String keyword) {
        // Returns the messages of one conversation whose body contains the keyword, newest first,
        // and then marks those same rows read. An empty keyword fails at once.
        if (TextUtils.isEmpty(keyword)) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("message", "p2t不能为空");
            Valrevio.javascript("loadP2tMessagesFail", result);
            return;
        }

        // The database is opened on first use and then cached. It is null when no user is logged
        // in or the user's file does not exist.
        if (emDatabase == null) {
            emDatabase = getEmDatabase();
            if (emDatabase == null) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("message", "环信数据库不存在");
                Valrevio.javascript("loadP2tMessagesFail", result);
                return;
            }
        }
        // Matches on the raw JSON text of the message body, so the keyword can hit any part of it,
        // including attribute values.
        String sql = "SELECT msgid,msgtime,status,isread,bodytype,msgbody FROM message WHERE conversation = ? AND msgbody LIKE ? ORDER BY msgtime DESC;";
        //参数绑定，避免拼接SQL
        String[] sqlArgs = {String.valueOf(conv), "%" + keyword + "%"};
        // Values are bound, not spliced in. Example: conversation "u1" and keyword "abc" give the
        // arguments ["u1","%abc%"].
        Cursor cursor = emDatabase.rawQuery(sql, sqlArgs);
        Map<String, Object> result = new HashMap<>();
        List<Map<String, Object>> list = new ArrayList<>();
        try {
        // The try/finally closes the cursor even when a row's JSON fails to parse. In that case
        // the exception still ends the method, before any callback.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                Map<String, Object> map = new HashMap<>();
                //0   时间戳
                map.put("timestamp", cursor.getString(cursor.getColumnIndex("msgtime")));
                //1  消息状态
                map.put("status", cursor.getInt(cursor.getColumnIndex("status")));
                //2   是否已读
                map.put("unread", cursor.getInt(cursor.getColumnIndex("isread")) == 1 ? 0 : 1);
                //3   消息类型
                int bodytype = cursor.getInt(cursor.getColumnIndex("bodytype"));
                // bodytype 0 is reported as TXT and any other value as IMAGE. Content is filled
                // only for 0 (the text) and 1 (the image URL).
                map.put("type", bodytype == 0 ? "TXT" : "IMAGE");
                //4   消息json
                JSONObject msgbody = JSONObject.parseObject(cursor.getString(cursor.getColumnIndex("msgbody")));
                //5   发送者  6   接收者
                map.put("from", msgbody.getString("from"));
                map.put("to", msgbody.getString("to"));
                //7   消息内容
                JSONObject tempObject = msgbody.getJSONArray("bodies").getJSONObject(0);
                if (bodytype == 0) {
                    map.put("content", tempObject.getString("msg"));
                } else if (bodytype == 1) {
                    map.put("content", tempObject.getString("url"));
                }
                //8   扩展信息
                JSONArray extArr = msgbody.getJSONArray("ext");
                // The ext array of objects is flattened into one map with string values. A key
                // that appears in a later object overwrites the earlier one.
                Map<String, Object> extMap = new HashMap<>();
                for (int i = 0; i < extArr.size(); i++) {
                    JSONObject temp = extArr.getJSONObject(i);
                    for (String key : temp.keySet()) {
                        extMap.put(key, temp.getString(key));
                    }
                }
                map.put("ext", extMap);
                list.add(map);
            }
        }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        // The payload is {"data": [...]}, with an empty list when nothing matched.
        result.put("data", list);
        Valrevio.javascript("loadP2tMessagesDone", result);
        String sqlChangeRead = "UPDATE message SET isread = 1 WHERE conversation = ? AND msgbody LIKE ?;";
        // Runs after the callback with the same arguments, so a row reported with unread 1 is
        // stored as read, and the next call reports it with unread 0.
        emDatabase.execSQL(sqlChangeRead, sqlArgs);
    }

    /**
     * 查询所有p2t未读消息
     */
    @org.xwalk.core.JavascriptInterface
    public void queryP2tUnread() {
        // Counts unread messages per conversation among those whose body mentions p2t. It uses the
        // same lazily opened database as loadP2tMessages.
        if (emDatabase == null) {
            emDatabase = getEmDatabase();
            if (emDatabase == null) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("message", "环信数据库不存在");
                Valrevio.javascript("queryP2tUnreadFail", result);
                return;
            }
        }
        // Unread rows are split by the text "p2t" anywhere in the body. queryUnread applies NOT
        // LIKE to the same pattern, so the two methods count disjoint sets of rows.
        String sql = "SELECT count(conversation) as count, conversation FROM message WHERE isread = 0 and msgbody like '%p2t%' GROUP BY conversation;";
        Cursor cursor = emDatabase.rawQuery(sql, null);
        Map<String, Object> result = new HashMap<>();
        // Example result: {"u1":3,"u2":1}. With no matches an empty map is sent, never null.
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String conversation = cursor.getString(cursor.getColumnIndex("conversation"));
                int count = cursor.getInt(cursor.getColumnIndex("count"));
                result.put(conversation, count);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        Valrevio.javascript("queryP2tUnreadDone", result);
    }

    /**
     * 查询所有非p2t消息
     */
    @org.xwalk.core.JavascriptInterface
    public void queryUnread() {
        // Mirror of queryP2tUnread for unread messages whose body does not mention p2t. The
        // payload shape and failure handling are the same.
        if (emDatabase == null) {
            emDatabase = getEmDatabase();
            if (emDatabase == null) {
                HashMap<String, Object> result = new HashMap<>();
                result.put("message", "环信数据库不存在");
                Valrevio.javascript("queryUnreadFail", result);
                return;
            }
        }
        String sql = "SELECT count(conversation) as count, conversation FROM message WHERE isread = 0 and msgbody NOT LIKE '%p2t%' GROUP BY conversation;";
        Cursor cursor = emDatabase.rawQuery(sql, null);
        Map<String, Object> result = new HashMap<>();
        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String conversation = cursor.getString(cursor.getColumnIndex("conversation"));
                int count = cursor.getInt(cursor.getColumnIndex("count"));
                result.put(conversation, count);
            }
        }
        if (cursor != null) {
            cursor.close();
        }
        Valrevio.javascript("queryUnreadDone", result);
    }


    /**
     * Locates the logged-in user's message database under the app's files folder. It returns null
     * when there is no current user, no folder or no file.
     */
    private SQLiteDatabase getEmDatabase() {
        String userid = EMClient.getInstance().getCurrentUser();
        if (TextUtils.isEmpty(userid)) {
            return null;
        }
        File basePath = mainViewImpl.getActivity().getFilesDir();
        File path = new File(basePath, "easemobDB");
        if (!path.exists()) {
            return null;
        }
        // Example: user "u1" gives easemobDB/u1.db inside the files directory.
        File file = new File(path.getAbsolutePath() + "/" + userid + ".db");
        if (path.exists() && file.exists()) {
            // openOrCreateDatabase is reached only after both existence checks, so this method
            // never creates a new empty file.
            return SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        return null;
    }

    /**
     * 初始化电子签名SDK
     *
     * @param env   环境变量: "PUBLIC"正式环境，其他为集成环境
     * @param appId 第三方的appId
     */
    @org.xwalk.core.JavascriptInterface
    public void initBjCaSdk(String env, String appId) {
        // Runs only when no app id is stored yet and both arguments are non-empty. Once an app id
        // is stored, later calls return at once and cannot switch environment.
        if (!(TextUtils.isEmpty(BaseApplication.bjcaAppId) && !TextUtils.isEmpty(env) && !TextUtils.isEmpty(appId))) {
            return;
        }
        BaseApplication.bjcaAppId = appId;
        // Only the exact text "PUBLIC" picks the public environment. Example: "public" or "TEST"
        // both give INTEGRATE.
        EnvType envType = EnvType.PUBLIC.name().equals(env) ? EnvType.PUBLIC : EnvType.INTEGRATE;
        if (envType != null && EnvType.PUBLIC.equals(envType)) {
            BJCASDK.getInstance().setServerUrl(EnvType.PUBLIC);
        } else {
            BJCASDK.getInstance().setServerUrl(EnvType.INTEGRATE);
        }
    }

    /**
     * 下载证书
     *
     * @param phone 手机号
     */
    @org.xwalk.core.JavascriptInterface
    public void certDown(String phone) {
        // Checked before the phone number, so an uninitialised SDK shows a toast and sends no
        // callback.
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("message", "手机号不能为空");
            Valrevio.javascript("certDownFail", result);
            return;
        }
        certDownFromPhone(phone);
    }

    private void certDownFromPhone(String phone) {
        // Repeats the initialisation check because sign also calls this method directly.
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        BJCASDK.getInstance().certDown(mainViewImpl.getActivity(), BaseApplication.bjcaAppId, phone, new YWXListener() {
            @Override
            public void callback(String s) {
                JSONObject statusJson = JSONObject.parseObject(s);
                // The status is compared as text. "0" means success and "002x030" is handled on
                // its own; any other status passes the SDK's message to both the toast and
                // certDownFail.
                String status = statusJson.getString("status");
                //下载证书成功
                if (status.equals("0")) {
                    ToastUtil.showShort(mainViewImpl.getContext(), "数字证书下载成功");
                    Valrevio.javascript("certDownDone", null);
                } else if (status.equals("002x030")) {
                    //未申请证书
                    ToastUtil.showShort(mainViewImpl.getContext(), "还未申请数字证书，无法下载");
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("message", "还未申请数字证书，无法下载");
                    Valrevio.javascript("certDownFail", result);
                } else {
                    ToastUtil.showShort(mainViewImpl.getContext(), statusJson.getString("message"));
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("message", statusJson.getString("message"));
                    Valrevio.javascript("certDownFail", result);
                }
            }
        });
    }


    /**
     * 查看个人证书
     */
    @org.xwalk.core.JavascriptInterface
    public void showCert() {
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        // Opens the SDK's certificate screen. Status "0" sends showCertDone; anything else passes
        // the SDK message to a toast and to showCertFail.
        BJCASDK.getInstance().showCertActivity(mainViewImpl.getActivity(), BaseApplication.bjcaAppId, new YWXListener() {
            @Override
            public void callback(String jsonData) {
                JSONObject statusJson = JSONObject.parseObject(jsonData);
                String status = statusJson.getString("status");
                if (status.equals("0")) {
                    Logger2.info("查看证书成功");
                    Valrevio.javascript("showCertDone", null);
                } else {
                    Logger2.info("查看证书失败：" + statusJson.toJSONString());
                    ToastUtil.showShort(mainViewImpl.getContext(), statusJson.getString("message"));
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("message", statusJson.getString("message"));
                    Valrevio.javascript("showCertFail", result);
                }
            }
        });
    }


    /**
     * 证书更新
     */
    @org.xwalk.core.JavascriptInterface
    public void certUpdate() {
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        // The update result is reported the same way: "0" sends certUpdateDone, and anything else
        // passes the message to a toast and to certUpdateFail.
        BJCASDK.getInstance().certUpdate(mainViewImpl.getActivity(), BaseApplication.bjcaAppId, new YWXListener() {
            @Override
            public void callback(String jsonData) {
                JSONObject statusJson = JSONObject.parseObject(jsonData);
                String status = statusJson.getString("status");
                if (status.equals("0")) {
                    //更新证书成功
                    Valrevio.javascript("certUpdateDone", null);
                } else {
                    ToastUtil.showShort(mainViewImpl.getContext(), statusJson.getString("message"));
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("message", statusJson.getString("message"));
                    Valrevio.javascript("certUpdateFail", result);
                }
            }
        });
    }

    /**
     * 证书密码重置
     */
    @org.xwalk.core.JavascriptInterface
    public void certResetPin() {
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        // The SDK runs the PIN reset flow on its own screen. This code only maps the final status
        // to certResetPinDone or certResetPinFail.
        BJCASDK.getInstance().certResetPin(mainViewImpl.getActivity(), BaseApplication.bjcaAppId, new YWXListener() {
            @Override
            public void callback(String jsonData) {
                JSONObject statusJson = JSONObject.parseObject(jsonData);
                String status = statusJson.getString("status");
                if (status.equals("0")) {
                    Logger2.info("调用证书密码重置成功");
                    Valrevio.javascript("certResetPinDone", null);
                } else {
                    Logger2.info("调用证书密码重置失败：" + statusJson.toJSONString());
                    ToastUtil.showShort(mainViewImpl.getContext(), statusJson.getString("message"));
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("message", statusJson.getString("message"));
                    Valrevio.javascript("certResetPinFail", result);
                }
            }
        });
    }

    /**
     * 清除本地证书
     */
    @org.xwalk.core.JavascriptInterface
    public void clearCert() {
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        // Clearing requires an existing certificate. Otherwise the user sees a toast and nothing
        // is cleared.
        if (!BJCASDK.getInstance().existsCert(mainViewImpl.getContext())) {
            ToastUtil.showShort(mainViewImpl.getContext(), "不存在本地证书，请先下载证书");
            return;
        }
        String status = BJCASDK.getInstance().clearCert(mainViewImpl.getContext());
        // An empty status string from clearCert counts as failure; any other value counts as
        // success. Only toasts report the result.
        if (TextUtils.isEmpty(status)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "清除失败");
        } else {
            ToastUtil.showShort(mainViewImpl.getContext(), "清除成功");
        }
    }

    /**
     * 是否存在本地证书
     */
    @org.xwalk.core.JavascriptInterface
    public void existsCert() {
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        // The answer goes to the page on the clearCertDone callback under the key "exits", and the
        // page has to listen for those exact names.
        boolean ifCertExists = BJCASDK.getInstance().existsCert(mainViewImpl.getContext());
        HashMap<String, Object> result = new HashMap<>();
        result.put("exits", ifCertExists);
        Valrevio.javascript("clearCertDone", result);
    }

    /**
     * 获取用户信息
     */
    @org.xwalk.core.JavascriptInterface
    public void getEwqUserInfo() {
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        // On status "0", eight fields are copied into the payload. existsStamp and deviceFit are
        // read as Boolean, so an absent key arrives as null.
        BJCASDK.getInstance().getUserInfo(mainViewImpl.getContext(), BaseApplication.bjcaAppId, new YWXListener() {
            @Override
            public void callback(String jsonData) {
                JSONObject statusJson = JSONObject.parseObject(jsonData);
                String status = statusJson.getString("status");
                HashMap<String, Object> result = new HashMap<>();
                if (status.equals("0")) {
                    String openId = statusJson.getString("openId");
                    String userName = statusJson.getString("userName");
                    String startTime = statusJson.getString("startTime");
                    String endTime = statusJson.getString("endTime");
                    String nowTime = statusJson.getString("nowTime");
                    String certUpdateTipDay = statusJson.getString("certUpdateTipDay");
                    Object existsStamp = statusJson.getBoolean("existsStamp");
                    Object deviceFit = statusJson.getBoolean("deviceFit");
                    //获取信息成功  返回信息到网页
                    result.put("openId", openId);
                    result.put("userName", userName);
                    result.put("startTime", startTime);
                    result.put("endTime", endTime);
                    result.put("nowTime", nowTime);
                    result.put("certUpdateTipDay", certUpdateTipDay);
                    result.put("existsStamp", existsStamp);
                    result.put("deviceFit", deviceFit);
                    Valrevio.javascript("getEwqUserInfoDone", result);
                } else {
                    String message = statusJson.getString("message");
                    result.put("message", message);
                    Valrevio.javascript("getEwqUserInfoFail", result);
                }
            }
        });
    }


    /**
     * 个人签章绘制
     */
    @org.xwalk.core.JavascriptInterface
    public void drawStamp() {
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        // Opens the stamp-drawing screen. Status "0" sends drawStampDone; anything else passes the
        // SDK message to a toast and to drawStampFail.
        BJCASDK.getInstance().drawStamp(mainViewImpl.getActivity(), BaseApplication.bjcaAppId, new YWXListener() {
            @Override
            public void callback(String jsonData) {
                JSONObject statusJson = JSONObject.parseObject(jsonData);
                String status = statusJson.getString("status");
                if (status.equals("0")) {
                    Logger2.info("设置个人签章成功");
                    Valrevio.javascript("drawStampDone", null);
                } else {
                    Logger2.info("设置个人签章成功失败：" + statusJson.toJSONString());
                    ToastUtil.showShort(mainViewImpl.getContext(), statusJson.getString("message"));
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("message", statusJson.getString("message"));
                    Valrevio.javascript("drawStampFail", result);
                }
            }
        });
    }

    /**
     * 获取签章图像
     */
    @org.xwalk.core.JavascriptInterface
    public void getStampPic() {
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        // The stamp picture is sent on existsStampDone under "stampPic". It is null when no stamp
        // has been drawn.
        String stampPic = BJCASDK.getInstance().getStampPic(mainViewImpl.getContext());
        HashMap<String, Object> result = new HashMap<>();
        result.put("stampPic", stampPic);
        Valrevio.javascript("existsStampDone", result);
    }

    /**
     * 数字签名(多张)
     *
     * @param phone     手机号
     * @param uniqueIds json串，包含多个处方ID，如：["p001","p002","p003"]
     */
    @org.xwalk.core.JavascriptInterface
    public void sign(final String phone, final String uniqueIds) {
        // Checks run in order: SDK ready, phone, non-empty id list, at most 100 ids, certificate
        // present, stamp present. Each failing step sends signFail with code -1 and stops.
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", -1);
            result.put("message", "手机号不能为空");
            Valrevio.javascript("signFail", result);
            return;
        }
        if (TextUtils.isEmpty(uniqueIds)) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", -1);
            result.put("message", "uniqueIds不能为空");
            Valrevio.javascript("signFail", result);
            return;
        }
        // uniqueIds is a JSON array of ids. Example: ["p001","p002"] gives two ids; an empty array
        // is rejected, and 101 ids exceed the limit.
        final List<String> uniqueIdsList = JSONObject.parseArray(uniqueIds, String.class);
        if (uniqueIdsList == null || uniqueIdsList.size() == 0) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", -1);
            result.put("message", "uniqueIds不能为空");
            Valrevio.javascript("signFail", result);
            return;
        }
        if (uniqueIdsList.size() > 100) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", -1);
            result.put("message", "批量签名不能大于100条");
            Valrevio.javascript("signFail", result);
            return;
        }
        // A missing certificate starts the download flow and fails this call straight away. The
        // page has to call sign again once the download succeeds.
        if (!BJCASDK.getInstance().existsCert(mainViewImpl.getContext())) {
            ToastUtil.showShort(mainViewImpl.getContext(), "还未下载证书，请先下载证书");
            certDownFromPhone(phone);
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", -1);
            result.put("message", "还未下载证书，请先下载证书");
            Valrevio.javascript("signFail", result);
            return;
        }
        // A missing stamp opens the drawing screen and fails straight away, without waiting for
        // the drawing to finish. The drawing outcome arrives separately on drawStampDone or
        // drawStampFail.
        if (BJCASDK.getInstance().getStampPic(mainViewImpl.getContext()) == null) {
            ToastUtil.showShort(mainViewImpl.getContext(), "未设置签章，请先设置个人签章");
            BJCASDK.getInstance().drawStamp(mainViewImpl.getActivity(), BaseApplication.bjcaAppId, new YWXListener() {
                @Override
                public void callback(String jsonData) {
                    JSONObject statusJson = JSONObject.parseObject(jsonData);
                    if (statusJson.getString("status").equals("0")) {
                        ToastUtil.showShort(mainViewImpl.getContext(), "签章设置成功");
                        Valrevio.javascript("drawStampDone", null);
                    } else {
                        ToastUtil.showShort(mainViewImpl.getContext(), statusJson.toJSONString());
                        HashMap<String, Object> result = new HashMap<>();
                        result.put("message", statusJson.getString("message"));
                        Valrevio.javascript("drawStampFail", result);
                    }
                }
            });
            HashMap<String, Object> result = new HashMap<>();
            result.put("code", -1);
            result.put("message", "未设置个人签章");
            Valrevio.javascript("signFail", result);
            return;
        }
        //开始批量签名
        BJCASDK.getInstance().sign(mainViewImpl.getActivity(), BaseApplication.bjcaAppId, uniqueIdsList, new YWXListener() {
            @Override
            public void callback(String jsonData) {
                // Each known status gets its own toast and payload. Code 1 marks an already signed
                // item and -1 marks every other failure, so the page can tell them apart.
                JSONObject statusJson = JSONObject.parseObject(jsonData);
                String status = statusJson.getString("status");
                HashMap<String, Object> result = new HashMap<>();
                if (status.equals("0")) {
                    //签名成功
                    ToastUtil.showShort(mainViewImpl.getContext(), "签名成功");
                    // Even on success some ids may have failed. The failUniqueIds array from the
                    // SDK is passed to signDone unchanged.
                    Object failUniqueIds = statusJson.getJSONArray("failUniqueIds");
                    result.put("failUniqueIds", failUniqueIds);
                    Valrevio.javascript("signDone", result);
                } else if (status.equals("002x039")) {
                    //说明用户证书可能与他设备绑定了，所以得重新找回证书
                    ToastUtil.showShort(mainViewImpl.getContext(), "用户证书可能与其他设备绑定，请尝试找回证书");
                    // For a certificate bound elsewhere, the download flow starts again with the
                    // same phone, and this attempt is reported as failed.
                    certDownFromPhone(phone);
                    result.put("code", -1);
                    result.put("message", "用户证书可能与其他设备绑定，请尝试找回证书");
                    Valrevio.javascript("signFail", result);
                } else if (status.equals("004x030")) {
                    //更新证书
                    ToastUtil.showShort(mainViewImpl.getContext(), "用户证书已过期，请更新证书");
                    // For an expired certificate, the update flow starts and its own result goes
                    // to certUpdateDone or certUpdateFail. This attempt is reported as failed.
                    BJCASDK.getInstance().certUpdate(mainViewImpl.getActivity(), BaseApplication.bjcaAppId, new YWXListener() {
                        @Override
                        public void callback(String jsonData) {
                            JSONObject statusJson = JSONObject.parseObject(jsonData);
                            if (statusJson.getString("status").equals("0")) {
                                ToastUtil.showShort(mainViewImpl.getContext(), "更新证书成功");
                                Valrevio.javascript("certUpdateDone", null);
                            } else {
                                ToastUtil.showShort(mainViewImpl.getContext(), statusJson.getString("message"));
                                HashMap<String, Object> result = new HashMap<>();
                                result.put("message", statusJson.getString("message"));
                                Valrevio.javascript("certUpdateFail", result);
                            }
                        }
                    });
                    result.put("code", -1);
                    result.put("message", "用户证书过期，请更新证书");
                    Valrevio.javascript("signFail", result);
                } else if (status.equals("0x12200000")) {
                    ToastUtil.showShort(mainViewImpl.getContext(), statusJson.getString("message"));
                    result.put("code", -1);
                    result.put("message", statusJson.getString("message"));
                    Valrevio.javascript("signFail", result);
                } else if (status.equals("003x070")) {
                    ToastUtil.showShort(mainViewImpl.getContext(), "处方已签名，无法再次签名");
                    result.put("code", 1);
                    result.put("message", "处方已签名，无法再次签名");
                    Valrevio.javascript("signFail", result);
                } else {
                    ToastUtil.showShort(mainViewImpl.getContext(), statusJson.getString("message"));
                    result.put("code", -1);
                    result.put("message", statusJson.getString("message"));
                    Valrevio.javascript("signFail", result);
                }
            }
        });
    }

    /**
     * 保持PIN码免输入的时长
     *
     * @param time 取值限制在1到60之间
     */
    @org.xwalk.core.JavascriptInterface
    public void keepPin(int time) {
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        // Limits the time to 1 to 60 before it reaches the SDK. Example: 0 becomes 1, 75 becomes
        // 60 and 30 is unchanged.
        if (time < 1) {
            time = 1;
        } else if (time >= 60) {
            time = 60;
        }
        BJCASDK.getInstance().keepPin(mainViewImpl.getActivity(), BaseApplication.bjcaAppId, time, new YWXListener() {
            @Override
            public void callback(String jsonData) {
                JSONObject statusJson = JSONObject.parseObject(jsonData);
                if (statusJson.getString("status").equals("0")) {
                    Valrevio.javascript("keepPinDone", null);
                } else {
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("message", statusJson.getString("message"));
                    Valrevio.javascript("keepPinFail", result);
                }
            }
        });
    }

    /**
     * 清除保持PIN码的状态
     */
    @org.xwalk.core.JavascriptInterface
    public void clearPin() {
        if (TextUtils.isEmpty(BaseApplication.bjcaAppId)) {
            ToastUtil.showShort(mainViewImpl.getContext(), "电子签名SDK未初始化成功，请重试");
            return;
        }
        // Clears the kept PIN state and always shows a success toast, since no result is checked.
        BJCASDK.getInstance().clearPin(mainViewImpl.getContext());
        ToastUtil.showShort(mainViewImpl.getContext(), "清除成功");
    }

    /**
     * 将通过打开应用时候获得的数据传到网页
     */
    @org.xwalk.core.JavascriptInterface
    public void getSchemeData() {
        // Sends the scheme payload and then clears it, so each payload reaches the page once. A
        // second call sends null.
        Valrevio.javascript("getSchemeDataDone", BaseApplication.schemeData);
        BaseApplication.schemeData = null;
    }

    /**
     * 调节音量的大小
     *
     * @param index      音量类型
     * @param adjustType 调节方向
     */
    @org.xwalk.core.JavascriptInterface
    public void adjustVolume(int index, int adjustType) {
        // The page's index is mapped to a system stream, and adjustType is passed on unchanged.
        // The resulting volume goes back on volumeDone.
        VolumeController controller = VolumeController.getInstance(mainViewImpl.getContext());
        int currVolume = controller.adjustVolume(transVolumeType(index), adjustType);
        HashMap<String, Object> result = new HashMap<>();
        result.put("volume", currVolume);
        Valrevio.javascript("volumeDone", result);
    }

    /**
     * 设置音量的大小
     *
     * @param index  音量类型
     * @param volume 要设定的大小
     */
    @org.xwalk.core.JavascriptInterface
    public void setVolume(int index, int volume) {
        VolumeController controller = VolumeController.getInstance(mainViewImpl.getContext());
        // The helper returns the volume it ends up with, which may differ from the requested
        // value. That value is what the page receives.
        int currVolume = controller.setVolume(transVolumeType(index), volume);
        HashMap<String, Object> result = new HashMap<>();
        result.put("volume", currVolume);
        Valrevio.javascript("volumeDone", result);
    }

    /**
     * 批量设置音量的大小
     *
     * @param json 各音量类型的音量数组
     */
    @org.xwalk.core.JavascriptInterface
    public void setVolumeBatch(String json) {
        // Element i of the JSON array goes to the stream for index i. Example: [3,10,5] sets ring
        // to 3, music to 10 and alarm to 5. Elements past the third also map to the music stream,
        // so the last of them decides the music volume.
        VolumeController controller = VolumeController.getInstance(mainViewImpl.getContext());
        if (TextUtils.isEmpty(json)) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("msg", "传入参数有误");
            Valrevio.javascript("setVolumeBatchFail", result);
            return;
        }
        List<Integer> volumes = JSONObject.parseArray(json, Integer.class);
        // A JSON null (the text "null") parses to a null list and is rejected here like empty
        // input.
        if (volumes == null) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("msg", "传入参数有误");
            Valrevio.javascript("setVolumeBatchFail", result);
            return;
        }
        for (int i = 0; i < volumes.size(); i++) {
            controller.setVolume(transVolumeType(i), volumes.get(i));
        }
        Valrevio.javascript("setVolumeBatchDone", null);
    }

    /**
     * 获取音量的最大值
     *
     * @param index 音量类型
     */
    @org.xwalk.core.JavascriptInterface
    public void getMaxVolume(int index) {
        VolumeController controller = VolumeController.getInstance(mainViewImpl.getContext());
        int maxVolume = controller.getMaxVolume(transVolumeType(index));
        HashMap<String, Object> result = new HashMap<>();
        result.put("volume", maxVolume);
        Valrevio.javascript("getMaxVolumeDone", result);
    }

    /**
     * 获取音量的最大值(批量)
     */
    @org.xwalk.core.JavascriptInterface
    public void getMaxVolumeBatch() {
        VolumeController controller = VolumeController.getInstance(mainViewImpl.getContext());
        HashMap<String, Object> result = new HashMap<>();
        JSONArray arr = new JSONArray();
        // The order ring, music, alarm matches page indices 0, 1 and 2 in transVolumeType, so
        // array position i belongs to index i.
        arr.add(controller.getMaxVolume(AudioManager.STREAM_RING));
        arr.add(controller.getMaxVolume(AudioManager.STREAM_MUSIC));
        arr.add(controller.getMaxVolume(AudioManager.STREAM_ALARM));
        result.put("volumeList", arr);
        Valrevio.javascript("getMaxVolumeBatchDone", result);
    }

    /**
     * 获取当前的音量
     *
     * @param index 音量类型
     */
    @org.xwalk.core.JavascriptInterface
    public void getCurrVolume(int index) {
        VolumeController controller = VolumeController.getInstance(mainViewImpl.getContext());
        int volume = controller.getVolume(transVolumeType(index));
        HashMap<String, Object> result = new HashMap<>();
        result.put("volume", volume);
        Valrevio.javascript("getCurrVolumeDone", result);
    }

    /**
     * 获取当前的音量(批量)
     */
    @org.xwalk.core.JavascriptInterface
    public void getCurrVolumeBatch() {
        VolumeController controller = VolumeController.getInstance(mainViewImpl.getContext());
        HashMap<String, Object> result = new HashMap<>();
        JSONArray arr = new JSONArray();
        // Same ring, music, alarm order as getMaxVolumeBatch, so the two arrays line up by
        // position.
        arr.add(controller.getVolume(AudioManager.STREAM_RING));
        arr.add(controller.getVolume(AudioManager.STREAM_MUSIC));
        arr.add(controller.getVolume(AudioManager.STREAM_ALARM));
        result.put("volumeList", arr);
        Valrevio.javascript("getCurrVolumeBatchDone", result);
    }

    /**
     * 获取当前的闹钟列表
     */
    @org.xwalk.core.JavascriptInterface
    public void getAlarmList() {
        // Each stored alarm becomes one JSON object with the same seven fields that addClockAlarm
        // accepts, sent as {"alarmList": [...]}.
        List<ClockAlarm> alarms = AlarmScheduler.getAlarms(mainViewImpl.getContext());
        JSONArray alarmArr = new JSONArray();
        for (ClockAlarm alarm : alarms) {
            JSONObject obj = new JSONObject();
            obj.put("code", alarm.getCode());
            obj.put("flag", alarm.getFlag());
            obj.put("hour", alarm.getHour());
            obj.put("minute", alarm.getMinute());
            obj.put("week", alarm.getWeek());
            obj.put("tips", alarm.getTips());
            obj.put("soundOrVibrator", alarm.getSoundOrVibrator());
            alarmArr.add(obj);
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("alarmList", alarmArr);
        Valrevio.javascript("getAlarmListDone", result);
    }

    /**
     * 设置闹钟
     *
     * @param argsJson json参数
     */
    @org.xwalk.core.JavascriptInterface
    public void addClockAlarm(String argsJson) {
        JSONObject args;
        try {
            // Only a parse exception is caught here. The code check below then catches an empty or
            // missing code.
            args = JSONObject.parseObject(argsJson);
        } catch (Exception e) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("msg", "JSON参数有误");
            Valrevio.javascript("addClockAlarmFail", result);
            return;
        }
        String code = args.getString("code");//唯一编码
        if (TextUtils.isEmpty(code)) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("msg", "参数有误");
            Valrevio.javascript("addClockAlarmFail", result);
            return;
        }
        // Missing numeric fields read as 0 through getIntValue.
        int flag = args.getIntValue("flag");//闹钟是否重复，2为重复提示
        int hour = args.getIntValue("hour");//小时
        int minute = args.getIntValue("minute");//分钟
        int week = args.getIntValue("week");//如果是不重复提示，这个参数不起作用
        String tips = args.getString("tips");//提示语
        int soundOrVibrator = args.getIntValue("soundOrVibrator");//声音或震动
        // The week value counts only for repeating alarms (flag 2). Example: flag 1 with week 31
        // stores week 0.
        week = flag == 2 ? week : 0;
        AlarmScheduler.addAlarm(mainViewImpl.getContext(), code, flag, hour, minute, week, tips, soundOrVibrator);
        Valrevio.javascript("addClockAlarmDone", null);
    }

    /**
     * 取消闹钟
     * @param code 闹钟编码
     */
    @org.xwalk.core.JavascriptInterface
    public void cancelAlarm(String code) {
        // Whatever id findAlarmId returns is passed to cancelAlarm, and cancelAlarmDone is always
        // sent. The page cannot tell whether an alarm was found.
        int alarmId = AlarmScheduler.findAlarmId(mainViewImpl.getContext(), code);
        AlarmScheduler.cancelAlarm(mainViewImpl.getContext(), alarmId);
        Valrevio.javascript("cancelAlarmDone", null);
    }

    /**
     * 获取wifi状态
     */
    @org.xwalk.core.JavascriptInterface
    public void getWifiState() {
        // The raw WifiManager state goes to the page along with a short Chinese label. Any value
        // outside the four known states is labelled unknown.
        int state = WifiHelper.getInstance(mainViewImpl.getContext()).getWifiState();
        String msg;
        switch (state) {
            case WifiManager.WIFI_STATE_ENABLING:
                msg = "正在开启";
                break;
            case WifiManager.WIFI_STATE_ENABLED:
                msg = "开启";
                break;
            case WifiManager.WIFI_STATE_DISABLING:
                msg = "正在关闭";
                break;
            case WifiManager.WIFI_STATE_DISABLED:
                msg = "关闭";
                break;
            case WifiManager.WIFI_STATE_UNKNOWN:
            default:
                msg = "未知";
                break;
        }
        HashMap<String, Object> result = new HashMap<>();
        result.put("wifiState", state);
        result.put("msg", msg);
        Valrevio.javascript("getWifiStateDone", result);
    }

    /**
     * 打开wifi
     */
    @org.xwalk.core.JavascriptInterface
    public void openWifi() {
        // Enables WiFi only when it is off. Otherwise a toast tells the user it is already on or
        // still turning on.
        WifiHelper helper = WifiHelper.getInstance(mainViewImpl.getContext());
        if (!helper.isWifiEnabled()) {
            helper.setWifiEnabled(true);
        } else {
            int state = helper.getWifiState();
            if (state == WifiManager.WIFI_STATE_ENABLING) {
                ToastUtil.showShort(mainViewImpl.getContext().getApplicationContext(), "wifi正在开启");
                return;
            }
            ToastUtil.showShort(mainViewImpl.getContext().getApplicationContext(), "wifi已经开启");
        }
    }

    /**
     * 关闭wifi
     */
    @org.xwalk.core.JavascriptInterface
    public void closeWifi() {
        // Disables WiFi only when it is on. In the other branch, a state that is neither disabled
        // nor disabling shows a retry toast.
        WifiHelper helper = WifiHelper.getInstance(mainViewImpl.getContext());
        if (helper.isWifiEnabled()) {
            helper.setWifiEnabled(false);
        } else {
            int state = helper.getWifiState();
            if (state == WifiManager.WIFI_STATE_DISABLED) {
                ToastUtil.showShort(mainViewImpl.getContext().getApplicationContext(), "wifi已经关闭");
                return;
            } else if (state == WifiManager.WIFI_STATE_DISABLING) {
                ToastUtil.showShort(mainViewImpl.getContext().getApplicationContext(), "wifi正在关闭");
                return;
            }
            ToastUtil.showShort(mainViewImpl.getContext().getApplicationContext(), "请重试");
        }
    }

    /**
     * 获取附近的wifi列表
     */
    @org.xwalk.core.JavascriptInterface
    public void getWifiList() {
        WifiHelper wifiHelper = WifiHelper.getInstance(mainViewImpl.getContext());
        if (wifiHelper.isWifiEnabled()) {
            // For each scan result, needPassword is 1 when its capabilities need a password, and
            // havaConnect is 1 when a saved configuration exists for that SSID.
            List<ScanResult> list = wifiHelper.scanWifiList();
            JSONArray arr = new JSONArray();
            if (list != null && list.size() > 0) {
                for (ScanResult scanResult : list) {
                    JSONObject obj = new JSONObject();
                    obj.put("SSID", scanResult.SSID);
                    obj.put("bssid", scanResult.BSSID);
                    obj.put("level", scanResult.level);
                    obj.put("needPassword", wifiHelper.needsPassword(scanResult.capabilities) ? 1 : 0);
                    obj.put("havaConnect", wifiHelper.findConfiguredNetwork(scanResult.SSID) != null ? 1 : 0);
                    arr.add(obj);
                }
            }
            HashMap<String, Object> result = new HashMap<>();
            result.put("wifiList", arr);
            Valrevio.javascript("getWifiListDone", result);
        } else {
            // With WiFi off, only a toast is shown and the page gets no callback.
            ToastUtil.showShort(mainViewImpl.getContext(), "还未开启wifi");
        }
    }

    /**
     * 获取连接的wifi信息
     */
    @org.xwalk.core.JavascriptInterface
    public void getWifiInfo() {
        WifiHelper wifiHelper = WifiHelper.getInstance(mainViewImpl.getContext());
        if (wifiHelper.isWifiEnabled()) {
            WifiInfo wifiInfo = wifiHelper.getConnectionInfo();
            JSONObject object = new JSONObject();
            object.put("netWorkId", wifiInfo.getNetworkId());
            String ssidStr = wifiInfo.getSSID();
            // WifiInfo.getSSID wraps a readable SSID in double quotes, and the first and last
            // characters are removed. Example: "\"Home\"" becomes Home.
            ssidStr = wifiInfo.getSSID().substring(1, ssidStr.length() - 1);
            object.put("SSID", ssidStr);
            object.put("bssid", wifiInfo.getBSSID());
            object.put("level", wifiInfo.getRssi());
            List<ScanResult> list = wifiHelper.scanWifiList();
            ScanResult scanResult = null;
            for (ScanResult s : list) {
                if (ssidStr.equals(s.SSID)) {
                    scanResult = s;
                    break;
                }
            }
            // needPassword stays true when the connected network does not appear in the latest
            // scan.
            boolean needPassword = true;
            if (scanResult != null) {
                needPassword = wifiHelper.needsPassword(scanResult.capabilities);
            }
            object.put("needPassword", needPassword ? 1 : 0);
            HashMap<String, Object> result = new HashMap<>();
            result.put("wifiInfo", object);
            Valrevio.javascript("getWifiInfoDone", result);
        } else {
            ToastUtil.showShort(mainViewImpl.getContext(), "还未开启wifi");
        }
    }

    /**
     * 连接某个wifi
     */
    @org.xwalk.core.JavascriptInterface
    public void connectWifi(String ssid, String pwd) {
        WifiHelper wifiHelper = WifiHelper.getInstance(mainViewImpl.getContext());
        if (wifiHelper.isWifiEnabled()) {
            // Connects only to a network seen in the latest scan, using the first result with a
            // matching SSID for its BSSID and capabilities. An unseen SSID does nothing and sends
            // no callback.
            List<ScanResult> list = wifiHelper.scanWifiList();
            ScanResult target = null;
            for (ScanResult s : list) {
                if (ssid.equals(s.SSID)) {
                    target = s;
                    break;
                }
            }
            if (target != null) {
                wifiHelper.connectWifi(ssid, target.BSSID, target.capabilities, pwd);
            }
        } else {
            ToastUtil.showShort(mainViewImpl.getContext(), "还未开启wifi");
        }
    }

    /**
     * 重连WIFI
     */
    @org.xwalk.core.JavascriptInterface
    public void retryConnectWifi(String ssid) {
        WifiHelper wifiHelper = WifiHelper.getInstance(mainViewImpl.getContext());
        // Re-enables a saved network by its network id. If the network is not saved, a message is
        // sent on the getWifiInfoDone callback name.
        WifiConfiguration info = wifiHelper.findConfiguredNetwork(ssid);
        if (info != null) {
            wifiHelper.enableNetwork(info.networkId);
        } else {
            HashMap<String, Object> result = new HashMap<>();
            result.put("msg", "未保存过此WIFI");
            Valrevio.javascript("getWifiInfoDone", result);
        }
    }

    /**
     * 断开连接某个wifi
     */
    @org.xwalk.core.JavascriptInterface
    public void disconnectWifi(String netId) {
        WifiHelper wifiHelper = WifiHelper.getInstance(mainViewImpl.getContext());
        if (wifiHelper.isWifiEnabled()) {
            // netId must be integer text, the netWorkId that getWifiInfo reports.
            wifiHelper.disableNetwork(Integer.valueOf(netId).intValue());
        } else {
            ToastUtil.showShort(mainViewImpl.getContext(), "还未开启wifi");
        }
    }

    /**
     * 删除某个wifi
     */
    @org.xwalk.core.JavascriptInterface
    public void removeWifi(String ssid) {
        WifiHelper wifiHelper = WifiHelper.getInstance(mainViewImpl.getContext());
        if (wifiHelper.isWifiEnabled()) {
            // The helper removes the saved configuration for this SSID. With WiFi off only a toast
            // is shown.
            wifiHelper.forgetWifi(ssid);
        } else {
            ToastUtil.showShort(mainViewImpl.getContext(), "还未开启wifi");
        }
    }

    /**
     * 获取设备的mac地址
     */
    @org.xwalk.core.JavascriptInterface
    public void getDeviceId() {
        // Reads a hardware MAC from the network interfaces. With WiFi off, the page gets a message
        // on the callback named "msg" instead.
        WifiHelper wifiHelper = WifiHelper.getInstance(mainViewImpl.getContext());
        if (!wifiHelper.isWifiEnabled()) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("msg", "需要先开启WIFI");
            Valrevio.javascript("msg", result);
            return;
        }
        String mac = "02:00:00:00:00:02";
        StringBuffer sb = new StringBuffer();
        try {
            // eth1 is tried first, then wlan0. A missing interface or hardware address causes a
            // NullPointerException, which is caught, so the preset fallback is kept.
            NetworkInterface intf = NetworkInterface.getByName("eth1");
            if (intf == null) {
                intf = NetworkInterface.getByName("wlan0");
            }
            // now read the mac
            byte[] buf = intf.getHardwareAddress();
            for (byte b : buf) {
                // Each byte becomes two upper-case hex digits followed by a colon, and the last
                // colon is then removed. Example: bytes 0x0A, 0xF3 give "0A:F3"; a negative byte
                // such as -1 prints as "FF".
                sb.append(String.format("%02X:", b));
            }
            if (sb.length() > 0) {
                sb.deleteCharAt(sb.length() - 1);
            }
            // Reached only when every step succeeded. Any caught exception leaves mac at the
            // preset value.
            mac = sb.toString();
        } catch (SocketException | NullPointerException e) {
        }
        HashMap<String, Object> result = new HashMap<>();
        // When new_.a(mac) is true the page receives an empty string; otherwise it receives the
        // MAC text.
        result.put("device_mac", new_.a(mac) ? "" : mac);
        Valrevio.javascript("getDeviceIdDone", result);
    }

    @org.xwalk.core.JavascriptInterface
    public void logout() {
    }

    /**
     * 将base64格式的图片保存到本地
     * @param data "类型头,base64数据"格式的图片
     */
    @org.xwalk.core.JavascriptInterface
    public void saveImgForBase64(String data) {
        // Expects "header,base64" with exactly one comma. Example: "data:image/png;base64,<data>"
        // splits into two parts; a value without a comma gives one part and is rejected.
        String[] temp = data.split(",");
        if (temp.length != 2) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("msg", "数据有误");
            Valrevio.javascript("saveImgForBase64Fail", result);
            ToastUtil.showShort(mainViewImpl.getContext(), "保存图片失败");
            return;
        }
        try {
            //判断图片的类型
            int isPng = 0;
            // A header containing "png" selects PNG (1). Every other header selects 0.
            if (temp[0].contains("png")) {
                isPng = 1;
            }

            // Base64.decode throws IllegalArgumentException on bad input. That exception, and any
            // error from saving, ends in the failure branch below with a toast and
            // saveImgForBase64Fail.
            byte[] decode = Base64.decode(temp[1], Base64.DEFAULT);//解码成数组
            Bitmap bm_bitmap = BitmapFactory.decodeByteArray(decode, 0, decode.length);//生成bm_bitmap

            // Saved at quality 100. isPng tells the helper which format to write.
            ImageFileUtil.saveBitmap(mainViewImpl.getContext(), bm_bitmap, 100, isPng);

            HashMap<String, Object> result = new HashMap<>();
            result.put("msg", "保存图片成功");
            Valrevio.javascript("saveImgForBase64Done", result);
            ToastUtil.showShort(mainViewImpl.getContext(), "保存图片成功");
        } catch (Exception e) {
            HashMap<String, Object> result = new HashMap<>();
            result.put("msg", "保存图片失败");
            Valrevio.javascript("saveImgForBase64Fail", result);
            ToastUtil.showShort(mainViewImpl.getContext(), "保存图片失败");
        }
    }

    /**
     * 将网页传入的音量类型的数字转换成系统自己的音量类型
     * @param index 网页传入的音量类型
     * @return 系统的音量类型
     */
    private int transVolumeType(int index) {
        // Page indices 0, 1 and 2 become system streams 2, 3 and 4, which are AudioManager's
        // STREAM_RING, STREAM_MUSIC and STREAM_ALARM. Any other index, negative or above 2, falls
        // back to STREAM_MUSIC.
        if (index < 0 || index > 2) {
            return AudioManager.STREAM_MUSIC;
        }
        return index + 2;
    }
}
