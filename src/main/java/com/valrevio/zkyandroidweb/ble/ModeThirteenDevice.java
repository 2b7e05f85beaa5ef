package com.valrevio.zkyandroidweb.ble;

import android.content.Context;

import com.valrevio.zkyandroidweb.bean.MeterModes;

import java.util.List;

/**
 * The meter of code "13" (BleConnectionManager.createMeter). Its protocol is not part of this
 * project, so it connects through BaseGattCallback and parses nothing of its own.
 */
public class ModeThirteenDevice extends BaseGattCallback {

    public ModeThirteenDevice(Context context, String idCode, List<MeterModes> meterModes) {
        this.context = context;
        this.idCode = idCode;
        this.meterModes = meterModes;
    }
}
