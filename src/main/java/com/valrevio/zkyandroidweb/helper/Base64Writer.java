/*
 * Decodes a Base64 string with Android's default flags and writes the bytes to the named file,
 * replacing any content it already had.
 */
package com.valrevio.zkyandroidweb.helper;

import android.util.Base64;

import java.io.FileOutputStream;

/**
 * Base64写入文件功能
 */
public class Base64Writer {

    /**
     * 解读Base64编码，输出文件
     */
    public static void writeBase64ToFile(String data, String filename) throws Exception {
        // 解码Base64字符串
        byte[] decodedBytes = Base64.decode(data, Base64.DEFAULT);

        // 将字节数组写入文件
        FileOutputStream fos = new FileOutputStream(filename);
        // Decoding happens before the stream is opened, so bad Base64 throws before the file is
        // created or truncated.
        try {
            fos.write(decodedBytes);
        } finally {
            fos.close();
        }
    }
}
