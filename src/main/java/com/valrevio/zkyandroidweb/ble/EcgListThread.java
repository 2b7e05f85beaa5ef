package com.valrevio.zkyandroidweb.ble;

import android.bluetooth.BluetoothDevice;

import com.valrevio.core.Valrevio;

import java.util.HashMap;
import java.util.Map;

/**
 * Reads the ECG list from the bonded ECG device over the serial profile for the page's getECGlist.
 * The device's format is not part of this project, so the bytes go to the page as they arrive.
 */
public class EcgListThread extends BluetoothConnectionThread {
    private final String userId;

    public EcgListThread(BluetoothDevice device, String userId) {
        super(device);
        this.userId = userId;
    }

    @Override
    public void onDataReceived(byte[] data) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("data", data);
        Valrevio.javascript("getECGlistDone", params);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onError(String message, boolean disconnect) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("message", message);
        Valrevio.javascript("getECGlistFail", params);
    }
}
