/*
 * Requests a single device location through the AMap client and posts the outcome to the web page
 * via Valrevio.javascript. Each callback goes to "getLocationDone" with a map of coordinates,
 * altitude, heading, speed, time, accuracy and address, or to "getLocationFail" with the error
 * code and text. The client is created and configured only in init, so init must run before
 * startLocation. After each callback the listener stops the client, and every startLocation call
 * yields at most one result.
 */
package com.valrevio.zkyandroidweb.helper;

import android.content.Context;
import android.util.Log;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.valrevio.core.Valrevio;

import java.util.HashMap;

public class AmapLocationHelper {

    /**
     * Lazily created singleton. It takes no Context, so the client is not built here but by a
     * separate init call.
     */
    private static AmapLocationHelper instance;

    private AMapLocationClient locationClient = null;
    /**
     * Receives results asynchronously from the client started in startLocation. A null location is
     * ignored: the page gets no callback and the client is not stopped.
     */
    private AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (amapLocation != null) {
                // An error code of 0 means success. Any other code takes the failure branch.
                if (amapLocation.getErrorCode() == 0) {
                    //定位成功回调信息，设置相关消息
                    double weidu = amapLocation.getLatitude();//获取纬度
                    double jingdu = amapLocation.getLongitude();//获取经度
                    double haiba = amapLocation.getAltitude();//获取海拔高度
                    float fangxiang = amapLocation.getBearing();//获取方向角信息
                    float sudu = amapLocation.getSpeed();//获取速度
                    long dingweishijian = amapLocation.getTime();//获取定位时间
                    float jingduxinxi = amapLocation.getAccuracy();//获取精度信息
                    String address = amapLocation.getAddress();//地址，如果option中设置isNeedAddress为false，则没有此结果
                    Logger2.info("纬度: " + weidu);
                    Logger2.info("经度: " + jingdu);
                    Logger2.info("海拔高度: " + haiba);
                    Logger2.info("方向角信息: " + fangxiang);
                    Logger2.info("速度: " + sudu);
                    Logger2.info("定位时间: " + dingweishijian);
                    Logger2.info("精度信息: " + jingduxinxi);
                    Logger2.info("地址: " + address);

                    // The key names are what the page reads in its getLocationDone handler.
                    // Numbers are boxed as Double, Float or Long according to the getter's type.
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("latitude", weidu);
                    result.put("longitude", jingdu);
                    result.put("altitude", haiba);
                    result.put("heading", fangxiang);
                    result.put("speed", sudu);
                    result.put("timestamp", dingweishijian);
                    result.put("accuracy", jingduxinxi);
                    result.put("address", address);
                    Valrevio.javascript("getLocationDone", result);
                } else {
                    //显示错误信息ErrCode是错误码，errInfo是错误信息
                    Log.e("AmapError","location Error, ErrCode:" + amapLocation.getErrorCode() + ", errInfo:" + amapLocation.getErrorInfo());

                    // The raw code and info are forwarded unchanged, so the page receives the same
                    // values that are logged above.
                    HashMap<String, Object> result = new HashMap<>();
                    result.put("errorCode", amapLocation.getErrorCode());
                    result.put("errorInfo", amapLocation.getErrorInfo());
                    Valrevio.javascript("getLocationFail", result);
                }
                //一次定位完，停止定位
                if (locationClient.isStarted()) {
                    Logger2.info("停止定位");
                    locationClient.stopLocation();
                }
            }
        }
    };

    private AMapLocationClientOption locationOption = null;

    private AmapLocationHelper() {
    }

    public static AmapLocationHelper getInstance() {
        if (instance == null) {
            synchronized(AmapLocationHelper.class){
                if (instance == null) {
                    instance = new AmapLocationHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Must be called before startLocation, which dereferences locationClient. Once mode with
     * setOnceLocationLatest makes each start produce one fix, and the HTTP timeout caps a network
     * lookup at 20000 ms.
     */
    public void init(Context context) {
        // 初始化定位
        locationClient = new AMapLocationClient(context);
        // 设置定位监听
        locationClient.setLocationListener(locationListener);
        // 配置定位参数
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为Hight_Accuracy高精度模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否单次定位
        locationOption.setOnceLocation(true);
        // 设置是否等待设备wifi刷新，如果设置为true,会自动变为单次定位，持续定位时不要使用
        locationOption.setOnceLocationLatest(true);
        // 设置是否返回地址信息
        locationOption.setNeedAddress(true);
        // 设置定位请求超时时间，单位是毫秒
        locationOption.setHttpTimeOut(20000L);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
    }

    /**
     * Returns immediately. The position or error arrives later through locationListener.
     */
    public void startLocation() {
        Logger2.info("启动定位");
        locationClient.startLocation();
    }
}
