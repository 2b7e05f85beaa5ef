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
    /**
     * The page call answered: reply + "Done" with the data, reply + "Fail" on an error.
     */
    private final String reply;

    public EcgListThread(BluetoothDevice device, String userId) {
        this(device, userId, "getECGlist");
    }

    EcgListThread(BluetoothDevice device, String userId, String reply) {
        super(device);
        this.userId = userId;
        this.reply = reply;
    }

    @Override
    public void onDataReceived(byte[] data) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("data", data);
        Valrevio.javascript(reply + "Done", params);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onError(String message, boolean disconnect) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("message", message);
        Valrevio.javascript(reply + "Fail", params);
    }
}
