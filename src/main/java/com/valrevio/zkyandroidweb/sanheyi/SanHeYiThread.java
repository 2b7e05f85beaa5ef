/*
 * Thread subclass that keeps the Bluetooth device and Android context passed to its constructor,
 * and gives itself a fixed name so it can be identified.
 */
package com.valrevio.zkyandroidweb.sanheyi;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

public class SanHeYiThread extends Thread {
    private BluetoothDevice device;
    private Context context;
    public SanHeYiThread(BluetoothDevice device, Context context){
        this.device = device;
        this.context = context;
        setName("2.0蓝牙线程");
    }

    @Override
    public void run() {

    }

}
