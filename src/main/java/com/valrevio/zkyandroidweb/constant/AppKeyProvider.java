/*
 * Returns an app ID, app secret or key hash chosen by the string that com.b.a.a.do_.a returns for
 * the given context. Each of the three methods switches over the same three package-style names,
 * and each name selects its own value. Any other string makes the method return null.
 */
package com.valrevio.zkyandroidweb.constant;

import android.content.Context;

public class AppKeyProvider {

    /**
     * Callers must handle null. If com.b.a.a.do_.a returns null, the switch on a null string
     * throws NullPointerException.
     */
    public static String getAppId(Context context) {
        switch (com.b.a.a.do_.a(context)) {
            case "com.valrevio.aphone.zhongkangjiating":
                return "YOUR_APP_ID_1";
            case "com.valrevio.aphone.zhongkangjumin":
                return "YOUR_APP_ID_2";
            case "com.valrevio.aphone.zhongkangyunyi":
                return "YOUR_APP_ID_3";
        }
        return null;
    }


    public static String getAppSecret(Context context) {
        switch (com.b.a.a.do_.a(context)) {
            case "com.valrevio.aphone.zhongkangjiating":
                return "YOUR_APP_SECRET_1";
            case "com.valrevio.aphone.zhongkangjumin":
                return "YOUR_APP_SECRET_2";
            case "com.valrevio.aphone.zhongkangyunyi":
                return "YOUR_APP_SECRET_3";
        }
        return null;
    }


    public static String getAppKeyHash(Context context) {
        switch (com.b.a.a.do_.a(context)) {
            case "com.valrevio.aphone.zhongkangjiating":
                return "YOUR_APP_KEY_HASH_1";
            case "com.valrevio.aphone.zhongkangjumin":
                return "YOUR_APP_KEY_HASH_2";
            case "com.valrevio.aphone.zhongkangyunyi":
                return "YOUR_APP_KEY_HASH_3";
        }
        return null;
    }
}
