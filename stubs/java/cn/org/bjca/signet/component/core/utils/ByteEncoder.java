/*
 * Stand-in for BJCA's co-signing library (cn.org.bjca.signet.component.core): Base64 text of
 * bytes (android.util.Base64, no line breaks) and an empty-text test.
 */
package cn.org.bjca.signet.component.core.utils;

import android.text.TextUtils;
import android.util.Base64;

public final class ByteEncoder {

    private ByteEncoder() {
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static byte[] decode(String text) {
        return Base64.decode(text, Base64.DEFAULT);
    }

    public static boolean isEmpty(String text) {
        return TextUtils.isEmpty(text);
    }
}
