/*
 * True only when the whole string is exactly eleven ASCII digits, with no sign, spaces or prefix.
 */
package cn.org.bjca.sdk.core.utils;

import java.util.regex.Pattern;

public class ValidatorUtil {
    /**
     * 手机号验证
     *
     * @param str
     * @return 验证通过返回true
     */
    public static boolean isPhone(String str) {
        return Pattern.matches("^\\d{11}$", str);
    }
}
