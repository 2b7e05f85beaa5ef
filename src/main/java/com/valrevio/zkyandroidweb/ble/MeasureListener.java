package com.valrevio.zkyandroidweb.ble;

import com.valrevio.zkyandroidweb.bean.MeasureResult;

/**
 * The screen that shows device readings (MainActivity through MainView): BleScanFlags hands it
 * each reading and BleConnectionManager tells it when a meter connects or drops.
 */
public interface MeasureListener {

    void onMeasureData(MeasureResult md, String action);

    void onConnectStatusChanged(boolean isConnected);
}
