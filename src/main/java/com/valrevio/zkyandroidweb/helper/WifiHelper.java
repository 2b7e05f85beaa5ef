/*
 * Controls Wi-Fi for the web page: it switches the radio, scans, builds and adds network
 * configurations, connects, and forgets networks through the system WifiManager. Outcomes are
 * posted to the page asynchronously by a broadcast receiver registered once in the constructor. A
 * scan list refreshed on each scan-results broadcast is shared between scanWifiList and that
 * receiver. connectingSsid links connectWifi to later failure broadcasts, so a configuration that
 * failed to authenticate or connect can be removed.
 */
package com.valrevio.zkyandroidweb.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.valrevio.core.Valrevio;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Singleton over the system WifiManager. It relays Wi‑Fi switch, scan and connection events to the
 * page through Valrevio.javascript callbacks.
 */
public class WifiHelper {

    private static WifiHelper instance;
    /**
     * Set by connectWifi and read by the receiver. It is cleared when enableNetwork fails, on an
     * authentication error, or on a FAILED network state, each time after the saved configuration
     * for it is removed.
     */
    private String connectingSsid = null;

    private final WifiManager wifiManager;
    /**
     * Replaced on every SCAN_RESULTS_AVAILABLE broadcast and deduplicated in place by
     * scanWifiList.
     */
    private List<ScanResult> scanResults;

    /**
     * The constructor runs only once, so the broadcast receiver is registered a single time, on
     * the application context, which outlives the Activity passed to the first getInstance call.
     */
    private WifiHelper(Context context) {
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        registerWifiReceiver(context.getApplicationContext());
    }

    public static WifiHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (WifiHelper.class) {
                if (instance == null) {
                    instance = new WifiHelper(context);
                }
            }
        }
        return instance;
    }

    public int getWifiState() {
        return wifiManager.getWifiState();
    }

    public boolean isWifiEnabled() {
        return wifiManager.isWifiEnabled();
    }

    public void setWifiEnabled(boolean flag) {
        wifiManager.setWifiEnabled(flag);
    }

    /**
     * Keeps one result per SSID, namely the one with the highest level, in the order each SSID
     * first appeared. For example, [A(-70), B(-50), A(-40)] becomes [A(-40), B(-50)], because
     * re-putting an existing key in a LinkedHashMap keeps its original position. The passed list
     * itself is cleared and refilled, and it is also the returned object.
     */
    public static List<ScanResult> deduplicateBySsid(List<ScanResult> scan) {
        Map<String, ScanResult> map = new LinkedHashMap<>(scan.size());//LinkedHashMap有序
        for (ScanResult item: scan) {
            if(map.containsKey(item.SSID)){
                //保留信号强度最强的
                if(item.level > map.get(item.SSID).level){
                    map.put(item.SSID, item);
                }
            }else {
                map.put(item.SSID, item);
            }
        }
        scan.clear();
        scan.addAll(map.values());
        return scan;
    }

    public WifiInfo getConnectionInfo() {
        return wifiManager.getConnectionInfo();
    }

    /**
     * A scan is started only when no cached results exist. startScan is asynchronous, so the list
     * read right after it may be stale or empty; fresh results later arrive through the receiver
     * and replace scanResults.
     */
    public List<ScanResult> scanWifiList() {
        if (scanResults == null || scanResults.size() == 0) {
            wifiManager.startScan();
            scanResults = wifiManager.getScanResults();
        }
        scanResults = deduplicateBySsid(scanResults);
        return scanResults;
    }

    /**
     * Disconnecting after disabling drops a current connection to that network.
     */
    public void disableNetwork(int netId) {
        wifiManager.disableNetwork(netId);
        wifiManager.disconnect();
    }

    /**
     * Returns removeNetwork's result, so false means the configuration is still saved.
     */
    private boolean forgetNetwork(int netId) {
        disableNetwork(netId);
        return wifiManager.removeNetwork(netId);
    }
    public void enableNetwork(int netId) {
        wifiManager.enableNetwork(netId, true);
    }

    /**
     * The type is matched by substring in lower or upper case only, and WEP is tested first, so a
     * type naming both WEP and WPA is built as WEP. Any other type gives an open network and
     * ignores pwd.
     */
    private WifiConfiguration createConfiguration(String SSID, String BSSID, String type, String pwd) {
        WifiConfiguration config = new WifiConfiguration();
        config.allowedAuthAlgorithms.clear();
        config.allowedGroupCiphers.clear();
        config.allowedKeyManagement.clear();
        config.allowedPairwiseCiphers.clear();
        config.allowedProtocols.clear();
        //wifi名称要以双引号
        config.SSID = "\"" + SSID + "\"";
        config.BSSID = BSSID;//bssid热点编号
        Log.d("WifiHelper", "createConfiguration: SSID = " + SSID + ", encryptionType = " + type);
        // pwd must be non-null in the WEP and WPA branches, since it is measured or concatenated.
        if (type.contains("wep") || type.contains("WEP")) {
            int lenth = pwd.length();
            // wep长度判断
            if ((lenth == 10 || lenth == 26 || lenth == 58) && pwd.matches("[0-9A-Fa-f]*")) {
                config.wepKeys[0] = pwd;
            } else {
                config.wepKeys[0] = "\"" + pwd + "\"";
            }
            config.hiddenSSID = true;

            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP104);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.WEP40);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.wepTxKeyIndex = 0;

        } else if (type.contains("wpa") || type.contains("WPA")) {
            // WPA passphrases are always quoted, and both TKIP and CCMP are allowed for group and
            // pairwise ciphers.
            config.preSharedKey = "\"" + pwd + "\"";
            config.hiddenSSID = true;
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.OPEN);
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.TKIP);
            config.allowedGroupCiphers.set(WifiConfiguration.GroupCipher.CCMP);
            config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.TKIP);
            config.allowedPairwiseCiphers.set(WifiConfiguration.PairwiseCipher.CCMP);
        } else {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        }
        return config;
    }


    /**
     * If a saved configuration exists, it is removed and rebuilt with the given password. If
     * removal fails, the saved one is reused unchanged. If none exists, a new one is added. A
     * failed enableNetwork is reported at once; otherwise the result arrives later through the
     * receiver.
     */
    public void connectWifi(String SSID, String BSSID, String type, String password) {
        connectingSsid = SSID;
        int netId;
        // forgetWifi returns true only when a saved configuration existed and was removed. False
        // covers both "none saved" and "removal failed", which the lookup below tells apart.
        if (forgetWifi(SSID)) {
            netId = wifiManager.addNetwork(createConfiguration(SSID, BSSID, type, password));
        } else {
            if (findConfiguredNetwork(SSID) != null) {
                Log.e("sin","这个wifi是连接过");
                netId =  findConfiguredNetwork(SSID).networkId;
            } else {
                Log.e("sin","没连接过的，新建一个wifi配置 ");
                netId = wifiManager.addNetwork(createConfiguration(SSID, BSSID, type, password));
            }
        }
        Log.e("sin","netId: "+netId);
        // enableNetwork with true also disables other networks, so the device tries only this one.
        boolean enabled=wifiManager.enableNetwork(netId, true);
        Log.e("sin","ssss: "+enabled);
        if (enabled==false){
            Log.e("SSSSSSSSSSSS","-0.0-");
            connectingSsid = null;
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("msg", "连接失败");
            Valrevio.javascript("connectWifiFail", hashMap);
        }else {
            Log.e("SIN","success");
        }
    }

    /**
     * Saved SSIDs are stored quoted, so the plain ssid is wrapped before comparing. The first
     * match is returned, and null is returned when there is no match or when the system returns no
     * list.
     */
    public WifiConfiguration findConfiguredNetwork(String ssid) {
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        if (configuredNetworks == null) {
            return null;
        }
        for (WifiConfiguration existingConfig : configuredNetworks) {
            if (existingConfig.SSID.equals("\"" + ssid + "\"")) {
                return existingConfig;
            }
        }
        return null;
    }


    public boolean forgetWifi(String ssid) {
        if (findConfiguredNetwork(ssid) != null) {
            WifiConfiguration wifiConfiguration = findConfiguredNetwork(ssid);
            return forgetNetwork(wifiConfiguration.networkId);
        }
        return false;
    }

    /**
     * A single receiver handles five actions. Only the scan-results, wrong-password, connected and
     * failed paths and the on/off states post to the page.
     */
    private void registerWifiReceiver(Context context) {
        IntentFilter mFilter = new IntentFilter();
        //监听wifi列表
        mFilter.addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION);
        //监听wifi的连接状态即是否连上了一个有效无线路由
        mFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        //监听wifi开关
        mFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        //监听wifi连接错误
        mFilter.addAction(WifiManager.SUPPLICANT_STATE_CHANGED_ACTION);
        //监听wifi连接
        mFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        BroadcastReceiver mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                    int state = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, WifiManager.WIFI_STATE_UNKNOWN);
                    switch (state) {
                        case WifiManager.WIFI_STATE_DISABLED: {
                            Valrevio.javascript("closeWifiDone", null);
                            break;
                        } case WifiManager.WIFI_STATE_DISABLING: {
                            break;
                        } case WifiManager.WIFI_STATE_ENABLED: {
                            // Turning Wi-Fi on triggers a scan, so getWifiListDone follows
                            // openWifiDone once results arrive.
                            wifiManager.startScan();
                            Valrevio.javascript("openWifiDone", null);
                            break;
                        } case WifiManager.WIFI_STATE_ENABLING: {
                            break;
                        } case WifiManager.WIFI_STATE_UNKNOWN: {
                            break;
                        }
                    }
                } else if (WifiManager.SCAN_RESULTS_AVAILABLE_ACTION.equals(action)) {
                    //可以去获取wifi列表了
                    scanResults = wifiManager.getScanResults();
                    Log.d("WifiHelper", "可以获取wifi列表了");
                    JSONArray wifiArr = new JSONArray();
                    if (scanResults != null && scanResults.size() > 0) {
                        for (ScanResult temp : scanResults) {
                            JSONObject wifiObj = new JSONObject();
                            wifiObj.put("SSID", temp.SSID);
                            wifiObj.put("bssid", temp.BSSID);
                            wifiObj.put("level", temp.level);
                            wifiObj.put("needPassword", needsPassword(temp.capabilities)?1:0);
                            wifiObj.put("havaConnect", findConfiguredNetwork(temp.SSID)!=null?1:0);
                            wifiArr.add(wifiObj);
                        }
                    }
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("wifiList", wifiArr);
                    Valrevio.javascript("getWifiListDone", hashMap);
                } else if (WifiManager.SUPPLICANT_STATE_CHANGED_ACTION.equals(action)) {
                    //SUPPLICANT_STATE_CHANGED_ACTION可以获得密码错误回调
                    int errorCode = intent.getIntExtra(WifiManager.EXTRA_SUPPLICANT_ERROR, 123);
                    if (errorCode == WifiManager.ERROR_AUTHENTICATING) {
                        Log.d("WifiHelper", "wifi密码错误");
                        if (!TextUtils.isEmpty(connectingSsid)) {
                            // The saved configuration for the pending SSID is removed so the next
                            // connectWifi attempt builds a new one with the new password.
                            forgetWifi(connectingSsid);
                            connectingSsid = null;
                        }
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("msg", "密码错误");
                        Valrevio.javascript("connectWifiFail", hashMap);
                    }
                } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    //CONNECTIVITY_CHANGE可以获得连接成功回调
                    String wifiState = intent.getStringExtra(ConnectivityManager.EXTRA_REASON);
                    // Only the reason "connected" is acted on. The CONNECTED branch below also
                    // posts connectWifiDone, so the page can get it from either broadcast.
                    if ("connected".equals(wifiState)) {
                        Log.d("WifiHelper", "wifi连接成功");
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("msg", "连接成功");
                        Valrevio.javascript("connectWifiDone", hashMap);
                    }
                } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                    NetworkInfo networkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    NetworkInfo.DetailedState state = networkInfo.getDetailedState();
                    if (state == NetworkInfo.DetailedState.SCANNING) {
                        Log.i("WifiHelper", "onReceive onNetWorkStateChanged: +正在扫描");
                    } else if (state == NetworkInfo.DetailedState.CONNECTING) {
                        Log.i("WifiHelper", "onReceive onNetWorkStateChanged: +正在连接");
                    } else if (state == NetworkInfo.DetailedState.OBTAINING_IPADDR) {
                        Log.i("WifiHelper", "onReceive onNetWorkStateChanged: +获取IP地址");
                    } else if (state == NetworkInfo.DetailedState.CONNECTED) {
                        Log.i("WifiHelper", "onReceive onNetWorkStateChanged: +建立连接");
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("msg", "连接成功");
                        Valrevio.javascript("connectWifiDone", hashMap);
                    } else if (state == NetworkInfo.DetailedState.DISCONNECTING) {
                        Log.i("WifiHelper", "onReceive onNetWorkStateChanged: +正在断开连接");
                    } else if (state == NetworkInfo.DetailedState.DISCONNECTED) {
                        Log.i("WifiHelper", "onReceive onNetWorkStateChanged: +已断开连接");
                    } else if (state == NetworkInfo.DetailedState.FAILED) {
                        Log.i("WifiHelper", "onReceive onNetWorkStateChanged: +连接失败");
                        // On a failed connection, the pending SSID's saved configuration is
                        // removed, just as for a wrong password.
                        if (!TextUtils.isEmpty(connectingSsid)) {
                            forgetWifi(connectingSsid);
                            connectingSsid = null;
                        }
                        HashMap<String, Object> hashMap = new HashMap<>();
                        hashMap.put("msg", "连接失败");
                        Valrevio.javascript("connectWifiFail", hashMap);
                    }
                }
            }
        };
        context.registerReceiver(mReceiver, mFilter);
    }

    /**
     * The result is true when the capabilities string mentions WEP or WPA in lower or upper case.
     * For example, "[WPA2-PSK-CCMP][ESS]" gives true and "[ESS]" gives false; empty or null gives
     * false.
     */
    public boolean needsPassword(String capabilities) {
        boolean result = false;
        if (!TextUtils.isEmpty(capabilities)) {
            if (capabilities.contains("wep") || capabilities.contains("WEP")
                    || capabilities.contains("wpa") || capabilities.contains("WPA") ) {
                result = true;
            }
        }
        return result;
    }
}
