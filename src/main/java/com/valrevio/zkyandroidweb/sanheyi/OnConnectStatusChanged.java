/*
 * Callbacks for a Bluetooth link: a failed connect, the connected socket with its device, and
 * received bytes as a list.
 */
package com.valrevio.zkyandroidweb.sanheyi;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.util.List;

public interface OnConnectStatusChanged {
    void onConnectFailed();

    void onConnectSuccess(BluetoothSocket bluetoothSocket, BluetoothDevice bluetoothDevice);

    void onDataReceive(List<Byte> list);
}
