/*
 * Runs on its own thread to push a BaseGattCallback through updateConnectionState(0) whenever its
 * status is anything other than NORMAL. A null callback makes the run do nothing.
 */
package com.valrevio.zkyandroidweb.helper;

import com.valrevio.zkyandroidweb.ble.BaseGattCallback;
import com.valrevio.zkyandroidweb.constant.BLeStatus;

/**
 * 主动设定蓝牙连接状态
 */
public class BleStatusThread extends Thread{

    private BaseGattCallback bleDevice;

    public BleStatusThread(BaseGattCallback bleDevice){
        this.bleDevice = bleDevice;
    }

    @Override
    public void run() {
        // 仅在状态不为NORMAL时更新连接状态
        if (bleDevice == null) {
            return;
        }
        // Since the status is read just once, a change made on another thread after this check
        // does not stop the update.
        if (bleDevice.getStatus() != BLeStatus.NORMAL) {
            bleDevice.updateConnectionState(0);
        }
    }
}
