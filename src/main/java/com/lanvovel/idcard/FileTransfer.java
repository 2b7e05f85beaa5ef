package com.lanvovel.idcard;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * TCP link to the card decode server. OTGReadCardAPI connects, sends one file request and then
 * receives the file until the server closes the link.
 */
public class FileTransfer {
    private static final int CONNECT_TIMEOUT = 5000;
    private static final int READ_TIMEOUT = 10000;

    private Socket socket;
    private InputStream inputStream;
    private OutputStream outputStream;

    public FileTransfer(Context context) {
    }

    /**
     * Returns 1 once connected and 0 when the server cannot be reached.
     */
    public int connect(String ip, int port) {
        close();
        try {
            socket = new Socket();
            socket.connect(new InetSocketAddress(ip, port), CONNECT_TIMEOUT);
            socket.setSoTimeout(READ_TIMEOUT);
            inputStream = socket.getInputStream();
            outputStream = socket.getOutputStream();
            return 1;
        } catch (IOException e) {
            e.printStackTrace();
            close();
            return 0;
        }
    }

    public void send(byte[] buffer, int length) {
        if (outputStream == null) {
            return;
        }
        try {
            outputStream.write(buffer, 0, length);
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the number of bytes read into buffer, or -1 at the end of the file or on an error.
     */
    public int receive(byte[] buffer) {
        if (inputStream == null) {
            return -1;
        }
        try {
            return inputStream.read(buffer);
        } catch (IOException e) {
            e.printStackTrace();
            return -1;
        }
    }

    public void close() {
        try {
            if (socket != null) {
                socket.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        socket = null;
        inputStream = null;
        outputStream = null;
    }
}
