/*
 * Produces the MD5 signature for a service call and the reversible character scramble used for its
 * payload.
 */
package com.valrevio.rpc.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * sign 工具
 */
public class SignUtil {

    public static final char EQ = '=';

    public static final String sign_MD5 = "MD5";

    /**
     * 获取参数签名
     */
    public static String getSign(String service, String version, String data, String sign_type) {
        // Only MD5 is handled, and any other sign type returns null. The signed text is service,
        // version and data joined as a query string.
        if (sign_type.equals(sign_MD5)) {
            return StringUtil.MD5("service=" + service + "&version=" + version + "&data=" + data, false);
        }
        return null;
    }

    /**
     * 将字符串取反，'=' 保持原位置
     *
     * @param data   待处理字符串
     * @param encode false 时先做 Base64 编码再取反；true 时取反后做 Base64 解码
     */
    public static String reverseString(String data, boolean encode) {
        String reverseString = "";
        if (!encode)
            data = Base64Util.endcodeToString(data);

        char[] dataArr = data.toCharArray();

        List<Integer> eqPostArr = new ArrayList<Integer>();

        // Walks from the end, collecting the characters other than '=' in reverse and recording
        // where each '=' sat. For example, "ab=" gives "ba" with position 2 recorded, and
        // reinsertion then yields "ba=".
        for (int index = dataArr.length - 1; index >= 0; index--) {
            if (dataArr[index] == EQ)
                eqPostArr.add(index);
            else
                reverseString += dataArr[index];
        }

        if (data.contains(EQ + "")) {
            // Ascending order makes each insert land at its original index, because every earlier
            // '=' is already in place.
            Collections.sort(eqPostArr);
            StringBuilder replaceStr = new StringBuilder(reverseString);
            for (Integer eqPost : eqPostArr) {
                replaceStr.insert(eqPost, EQ + "");
            }
            reverseString = replaceStr.toString();
        }

        if (encode)
            return Base64Util.decodeToString(reverseString);
        return reverseString;
    }

}
