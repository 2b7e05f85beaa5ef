package com.valrevio.zkyandroidweb.ble;

import android.bluetooth.BluetoothDevice;

import com.valrevio.core.Valrevio;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the dynamic (long-term) ECG data from the bonded dynamic ECG device over the serial
 * profile. The device's format is not part of this project, so the bytes go to the page as they
 * arrive, under getDynamicECGData's reply.
 */
public class DynamicEcgThread extends BluetoothConnectionThread {
    private final String userId;

    public DynamicEcgThread(BluetoothDevice device, String userId) {
        super(device);
        this.userId = userId;
    }

    @Override
    public void onDataReceived(byte[] data) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("data", data);
        Valrevio.javascript("getDynamicECGDataDone", params);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onError(String message, boolean disconnect) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("message", message);
        Valrevio.javascript("getDynamicECGDataFail", params);
    }
}
