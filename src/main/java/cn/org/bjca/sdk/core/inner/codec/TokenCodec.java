/*
 * Turns a 32-character token into a 35-character string and back. encode inserts the three
 * separators after the 8th, 12th and 16th original characters and reverses the result. decode
 * assumes that layout, so it reverses the text and deletes the characters at those fixed positions
 * without checking what they are.
 */
package cn.org.bjca.sdk.core.inner.codec;

import android.text.TextUtils;

/**
 * 32位的uuid字符串编解码
 */
public class TokenCodec {
    /**
     * 编解码时插入的分割字符标记
     */
    public final static String[] separators = {"y", "w", "q"};

    /**
     * Input of any length other than 32 returns null.
     */
    public static String encode(String str) {
        if (TextUtils.isEmpty(str) || str.length() != 32) {
            return null;
        }
        StringBuilder strBuf = new StringBuilder(str);
        // Each insert lengthens the builder, so 13 and 18 land after original characters 12 and
        // 16. The result is original[0..8) + y + original[8..12) + w + original[12..16) + q +
        // original[16..32).
        strBuf.insert(8, separators[0]);
        strBuf.insert(13, separators[1]);
        strBuf.insert(18, separators[2]);
        strBuf.reverse();
        return strBuf.toString();
    }

    /**
     * 解码，假定传入的参数是经过{@link #encode}编码的字符串
     */
    public static String decode(String str) {
        // Only the first 35 characters are used; anything after them is ignored, and input shorter
        // than 35 returns null.
        if (TextUtils.isEmpty(str) || str.length() < 35) {
            return null;
        }
        String string = str.substring(0, 35);
        StringBuilder strBuf = new StringBuilder(string);
        strBuf.reverse();
        // Positions shift after each delete: the separator at 13 sits at 12 once index 8 is gone,
        // and the one at 18 sits at 16 after two deletes, which leaves 32 characters.
        strBuf.delete(8, 9);
        strBuf.delete(12, 13);
        strBuf.delete(16, 17);
        return strBuf.toString();
    }
}
