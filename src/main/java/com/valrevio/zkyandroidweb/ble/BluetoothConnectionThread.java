/*
 * Runs a classic Bluetooth RFCOMM connection on its own thread. run() opens an insecure socket to
 * the device, obtains both streams, then blocks reading and hands each chunk to onDataReceived
 * until the stream ends or a read fails. Subclasses supply onDataReceived, onConnected and
 * onError; every failure in run() goes through disconnectWithError, which reports first and then
 * resets state and closes the socket. sendBytes can be called from other threads and writes to
 * whatever output stream is current.
 */
package com.valrevio.zkyandroidweb.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import com.valrevio.zkyandroidweb.helper.Logger2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;

/**
 * 用于 经典 bluetooth.
 * 一般用 console 类的 serial port profile.
 */
public abstract class BluetoothConnectionThread extends Thread {
    private BluetoothSocket socket;
    private OutputStream outputStream;
    private InputStream inputStream;
    private BluetoothDevice device;
    private int state = 0;      // 0 失败, 1 连接中, 2 已连接

    BluetoothConnectionThread(BluetoothDevice device) {
        this.device = device;
    }

    @Override
    public void run() {
        // A thread whose state already reads connected only repeats onConnected, without opening a
        // new socket.
        if (device != null && state == 2) {
            onConnected();
            return;
        }

        // 连接 socket
        try {
            Logger2.debug("开始连接设备：" + device.getName());
            setState(1);
            // The UUID is the well-known Serial Port Profile ID; connect() blocks until the link
            // is up or throws.
            socket = device.createInsecureRfcommSocketToServiceRecord(UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"));
            socket.connect();
        } catch (IOException e) {
            e.printStackTrace();
            disconnectWithError("连接Socket失败", true);
            return;
        }

        // 连接输入输出流
        try {
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
            if (outputStream != null && inputStream != null) {
                // onConnected runs before setState(2), so state still reads 1 during the callback.
                // If either stream is null the callback is skipped, state still becomes 2, and a
                // null inputStream makes the loop disconnect at once.
                onConnected();
            }
            setState(2);
        } catch (IOException e) {
            e.printStackTrace();
            disconnectWithError("输入输出流获取失败", true);
            return;
        }

        byte[] buffer = new byte[1024];  // buffer store for the stream
        int bytes;  // bytes returned from read()

        // Keep listening to the InputStream until an exception occurs
        while (true) {
            // The loop ends at the end of the stream or through an IOException. Closing the
            // socket from another thread causes one.
            try {
                // Read from the InputStream
                if (inputStream != null && (bytes = inputStream.read(buffer)) > 0) {
                    // read() may fill only part of buffer, so only the first bytes entries are
                    // copied; a 5-byte read yields a 5-element array. A return of 0 or -1 takes
                    // the else branch and ends the loop.
                    byte[] data = new byte[bytes];
                    System.arraycopy(buffer, 0, data, 0, bytes);

                    // Only chunks starting with 0xd0 are logged raw; every chunk is still passed
                    // on.
                    if (data[0] == (byte) 0xd0) {
                        Logger2.debug("原始数据: " + Arrays.toString(data));
                    }
                    onDataReceived(data);
                } else {
                    // End of stream: the device closed the link.
                    disconnectWithError(device.getName() + "连接已断开.", true);
                    break;
                }
            } catch (IOException e) {
                e.printStackTrace();
                disconnectWithError(device.getName() + "读取数据失败...断开连接.", true);
                break;
            }
        }
    }

    /**
     * onError is called before the state reset and close, so the subclass still sees the old state
     * and open streams inside the callback.
     */
    protected void disconnectWithError(String message, boolean disconnect) {
        onError(message, disconnect);
        setState(0);
        closeStreams();
    }

    /**
     * Each field is set to null after closing, so a later call skips resources that are already
     * released.
     */
    protected void closeStreams() {
        try {
            if (outputStream != null) {
                outputStream.close();
                outputStream = null;
            }

            if (inputStream != null) {
                inputStream.close();
                inputStream = null;
            }

            if (socket != null) {
                socket.close();
                socket = null;
            }

        } catch (IOException e) {
            Logger2.info("释放2.0蓝牙IO设备出错");
        }
    }

    //向设备发送命令
    public void sendBytes(byte[] bytes) {
        // Read the field once into a local so a concurrent closeStreams that sets it to null
        // cannot cause a NullPointerException between the check and the write; with no stream the
        // command is dropped silently.
        OutputStream out = outputStream;
        if (out == null)
            return;

        try {
            out.write(bytes);
        } catch (IOException e) {
            e.printStackTrace();
            Logger2.warning("命令发送失败,请重试...");
        }

    }

    // 同步 state
    private synchronized void setState(int state) {
        this.state = state;
    }

    public abstract void onDataReceived(byte[] data);

    public abstract void onConnected();

    public abstract void onError(String message, boolean disconnect);
}
