/*
 * Keeps one shared registry that maps each meter's id code to the BaseGattCallback object that
 * handles it. loadConnectedMeters, which refresh also calls, reads the saved connected meters from
 * DaoLock and passes each one to createMeter. createMeter builds the device class chosen by the
 * meter code and stores it in the meters map, which getMeter and getMeters then read. createMeter
 * can also just build an instance without registering it. The MainView listener is only held here
 * for other code to fetch.
 */
package com.valrevio.zkyandroidweb.ble;

import android.content.Context;
import android.text.TextUtils;

import com.valrevio.zkyandroidweb.bean.MeterConnected;
import com.valrevio.zkyandroidweb.bean.MeterModes;
import com.valrevio.zkyandroidweb.dao.DaoLock;
import com.valrevio.zkyandroidweb.dao.MeterModesDao;
import com.valrevio.zkyandroidweb.helper.ToastUtil;
import com.valrevio.zkyandroidweb.view.MainView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BleConnectionManager {
    private List<MeterConnected> connectedMeters;
    public  static  BleConnectionManager instance;
    /**
     * Keyed by id code. createMeter replaces any existing entry, so an id code holds at most one
     * callback, and getMeters hands out this same live map.
     */
    public Map<String,BaseGattCallback> meters = new HashMap<>();
    private MainView connectListener;

    public static BleConnectionManager getInstance(){
        // The check runs twice: the outer test skips locking once the instance exists, and the
        // inner one stops two threads that both saw null from each building one.
        if (instance == null) {
            synchronized (BleConnectionManager.class){
                if (instance == null)
                    instance = new BleConnectionManager();
            }
        }
        return instance;
    }

    public boolean hasConnectedMeters(){
        // Stays false until loadConnectedMeters has run and DaoLock has returned at least one
        // meter.
        return connectedMeters != null && connectedMeters.size() >0;
    }
    public void loadConnectedMeters(Context context){
        //加载连接的设备
        DaoLock daoLock = DaoLock.getInstance(context);
        // Replaces the previous list, but entries already in meters are not removed, so a meter
        // missing from the new list keeps its callback.
        connectedMeters =  daoLock.getConnectedMeters();

        if (connectedMeters != null ){
            for (MeterConnected meter : connectedMeters) {
                // Passing false registers each built callback in meters.
                createMeter(meter.getIdCode(),meter.getMeterCode(),context,false);
            }
        }
    }


    public BaseGattCallback createMeter(String idCode, String meterCode, Context context,boolean onlyGetInstance){
        BaseGattCallback callback = null;
        MeterModesDao meterModesDao = MeterModesDao.getInstance(context);
        // The modes stored for this meter code are handed to the device object.
        List<MeterModes> meterModes = meterModesDao.queryByColumn("meter_code", new String[]{meterCode});
        // A switch on a String throws NullPointerException when meterCode is null. Code 21 and any
        // code without a case leave callback null.
        switch (meterCode){
            case "3":
                callback = new ModeThreeDevice(context,idCode,meterModes);
                break;
            case "8":
                callback = new BloodPressureMeter(context,idCode,meterModes);
                break;
            case "10":
                callback = new ModeTenDevice(context,idCode,meterModes);
                break;
            case "11":
                callback = new GlucoseMeter(context,idCode,meterModes);
                break;
            case "12":
                callback = new ModeTwelveDevice(context,idCode,meterModes);
                break;
            case "13":
                callback = new ModeThirteenDevice(context,idCode,meterModes);
                break;
            case "14":
                callback = new ModeFourteenDevice(context,idCode,meterModes);
                break;
            case "15":
                callback = new ModeFifteenDevice(context,idCode,meterModes);
                break;
            case "16":
                callback = new ModeSixteenDevice(context,idCode,meterModes);
                break;
            case "20":
                callback = new ModeTwentyDevice(context,idCode,meterModes);
                break;
            case "21":
                // 此类型不创建实例，也不提示
                break;
            default:
                // The toast appears only for lookups made with onlyGetInstance set, so registering
                // an unknown code stays silent.
                if (onlyGetInstance)
                    ToastUtil.showShort(context,"还未增加此设备");
                break;
        }

        // With onlyGetInstance the new object is returned without touching meters, so a callback
        // already registered for the same id code stays in place.
        if (onlyGetInstance)
            return callback;

        if (meters.containsKey(idCode))
            meters.remove(idCode);

        // Code 21 and unknown codes store null here, so getMeter can return null even though
        // containsKey is true.
        meters.put(idCode,callback);

        return callback;
    }

    public BaseGattCallback getMeter(String code){

        // A null or empty code returns null without touching the map.
        if (TextUtils.isEmpty(code))
            return null;
        if (meters.containsKey(code))
            return meters.get(code);
        else
            return null;
    }

    /**
     * The screen told when a meter connects or drops.
     */
    public void setConnectListener(MainView connectListener){
        this.connectListener = connectListener;
    }

    public MainView getConnectListener(){
        return connectListener;
    }

    public void refresh(Context context){
        loadConnectedMeters(context);
    }

    public Map<String ,BaseGattCallback> getMeters(){
        return meters;
    }
}
