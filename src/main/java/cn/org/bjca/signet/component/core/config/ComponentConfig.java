/*
 * Holds static lookup tables for the component, filled once in the static initializer, plus an
 * initialize step run with a Context. The tables map incoming error codes to the component's
 * codes, error codes to messages, and shared permission codes to both an Android permission name
 * and a user prompt. They also list codes treated as retryable or as network errors. initialize
 * stores two preference values and sets up the keystore from device information.
 */
package cn.org.bjca.signet.component.core.config;

import android.content.Context;

import cn.org.bjca.signet.component.core.constants.CoreConstants;
import cn.org.bjca.signet.component.core.exception.SignetException;
import cn.org.bjca.signet.component.core.utils.ByteEncoder;
import cn.org.bjca.signet.component.core.utils.DeviceInfo;
import cn.org.bjca.signet.component.core.utils.Keystore;
import cn.org.bjca.signet.component.core.utils.Prefs;
import cn.org.bjca.signet.component.core.utils.RandomUtils;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class ComponentConfig implements CoreConstants {

    private static String cachedValue = null;

    public static HashMap<Integer, String> permissionNames = new HashMap<>();

    public static HashMap<Integer, String> permissionMessages = new HashMap<>();

    public static HashMap<Integer, String> errorMessages = new HashMap<>();

    public static Set<Integer> retryCodes = new HashSet<Integer>();

    private static Set<String> countryCodes = new HashSet<String>();

    /**
     * 错误码映射
     */
    public static HashMap<String, String> errorCodeMap = new HashMap<String, String>();


    public static Set<Integer> networkErrorCodes = new HashSet<Integer>();


    static {
        // Keys are incoming codes and values are the codes reported instead; 0 and 0x14300001 map
        // to themselves, and 0x80004004 and 0x8000402C both map to 0x8180000A.
        errorCodeMap.put("0", "0");
        errorCodeMap.put("0x14300001", "0x14300001");
        errorCodeMap.put("0x8000100D", "0x8120000A");
        errorCodeMap.put("0x8000100C", "0x81200003");
        errorCodeMap.put("0x8000100E", "0x81200006");
        errorCodeMap.put("0x80001008", "0x8120000B");
        errorCodeMap.put("0x8000300A", "0x81800009");
        errorCodeMap.put("0x80004004", "0x8180000A");
        errorCodeMap.put("0x8000402C", "0x8180000A");
        errorCodeMap.put("0x80001009", "0x81200001");

        errorMessages.put(2001, "网络异常");
        errorMessages.put(-1, "未知异常");
        errorMessages.put(2002, "assets目录下未设置可信证书");

        // permissionMessages and permissionNames share keys, so one code such as 256 yields both
        // the permission android.permission.CAMERA and its prompt.
        permissionMessages.put(256, "为正确使用功能，请开启相机权限");
        permissionMessages.put(257, "为正确使用功能，请开启指纹权限");
        permissionMessages.put(16777474, "为正确使用功能，请开启设备信息权限");
        permissionMessages.put(16777475, "为正确使用功能，请开启存储权限");

        countryCodes.add("HK");
        countryCodes.add("HZ");
        countryCodes.add("JG");
        countryCodes.add("JI");
        countryCodes.add("JL");
        countryCodes.add("SB");
        countryCodes.add("SF");
        countryCodes.add("SG");
        countryCodes.add("WZ");

        permissionNames.put(16777474, "android.permission.READ_PHONE_STATE");
        permissionNames.put(256, "android.permission.CAMERA");
        permissionNames.put(257, "android.permission.USE_FINGERPRINT");
        permissionNames.put(16777475, "android.permission.WRITE_EXTERNAL_STORAGE");

        // 1051 is added twice, but a set keeps one copy, so retryCodes holds three codes; 1051 is
        // also in networkErrorCodes.
        retryCodes.add(1015);
        retryCodes.add(1051);
        retryCodes.add(1051);
        retryCodes.add(1064);

        networkErrorCodes.add(1031);
        networkErrorCodes.add(1032);
        networkErrorCodes.add(1036);
        networkErrorCodes.add(1002);
        networkErrorCodes.add(1001);
        networkErrorCodes.add(1009);
        networkErrorCodes.add(1008);
        networkErrorCodes.add(1051);
        networkErrorCodes.add(1052);
        networkErrorCodes.add(1050);
        networkErrorCodes.add(1042);
        networkErrorCodes.add(1079);
        networkErrorCodes.add(1078);
        networkErrorCodes.add(1063);
        networkErrorCodes.add(1065);
        networkErrorCodes.add(1060);
        networkErrorCodes.add(1061);
        networkErrorCodes.add(1062);
        networkErrorCodes.add(1080);

    }

    public static void initialize(Context context) throws SignetException {
        // Written on every call, so the flag is reset to false each time.
        Prefs.put(context, "KEYBOARD_RESET_SHOW", "false");
        try {
            Keystore.init(DeviceInfo.getDeviceInfo(context));
        } catch (Exception e) {
            // Only the message of the keystore failure is kept; the seed step below is skipped
            // when this throws.
            throw new SignetException(e.getMessage());
        }
        // The seed is generated only while none is stored, so later calls keep the first one.
        if (ByteEncoder.isEmpty(Prefs.get(context, "SEED_RANDOM"))) {
            Prefs.put(context, "SEED_RANDOM", RandomUtils.randomString(32));
        }
    }

}
