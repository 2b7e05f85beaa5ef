package com.valrevio.zkyandroidweb.ble;

import android.bluetooth.BluetoothDevice;

/**
 * Reads the dynamic (long-term) ECG data from the bonded dynamic ECG device over the serial
 * profile. The device's format is not part of this project, so the bytes go to the page as they
 * arrive, under getDynamicECGData's reply.
 */
public class DynamicEcgThread extends EcgListThread {

    public DynamicEcgThread(BluetoothDevice device, String userId) {
        super(device, userId, "getDynamicECGData");
    }
}
