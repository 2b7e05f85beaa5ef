/*
 * Two static helpers round-trip text through its UTF-8 bytes, so
 * decodeToString(endcodeToString(s)) gives back s.
 */
package com.valrevio.rpc.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 编解码（UTF-8，不换行）
 */
public class Base64Util {

    public static String endcodeToString(String data) {
        return Base64.encodeToString(data.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decodeToString(String data) {
        // Malformed input makes Base64.decode throw IllegalArgumentException.
        return new String(Base64.decode(data, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }

}
