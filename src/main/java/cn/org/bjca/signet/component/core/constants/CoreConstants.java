/*
 * Gathers in one interface the bundle keys, certificate strings, error codes, messages, plugin
 * names, page addresses and numeric codes that the other constants interfaces split by topic. The
 * values match those interfaces entry for entry, but they are separate declarations, so editing
 * one copy leaves the other unchanged. A class can implement or statically import this interface
 * to reach every constant by its short name. A class that also implements a topic interface
 * declaring the same name cannot use that name unqualified, because Java rejects the reference as
 * ambiguous even when the values agree.
 */
package cn.org.bjca.signet.component.core.constants;

public interface CoreConstants {
    /**
     * Bundle keys equal their constant names, so a value put under one key is read back only with
     * that same string.
     */
    String BUNDLE_KEY_OFFLINE_SIGN_TEXT = "BUNDLE_KEY_OFFLINE_SIGN_TEXT";

    String BUNDLE_KEY_IMAGEID = "BUNDLE_KEY_IMAGEID";
    String BUNDLE_KEY_DEVICE_ID = "BUNDLE_KEY_DEVICE_ID";
    String BUNDLE_KEY_PIN = "BUNDLE_KEY_PIN";

    String BUNDLE_KEY_LIVEACTION_NUMBER = "BUNDLE_KEY_LIVEACTION_NUMBER";

    /**
     * These are the same strings as in CertConstants.
     */
    String CERT_POLICY_COUNT = "CERT_POLICY_COUNT";
    String CERT_POLICY = "CERT_POLICY";
    String USE_PIN = "USE_PIN";
    String NO_PIN = "NO_PIN";
    String RSA = "RSA";
    String SM2 = "SM2";
    String SIGN = "SIGN";
    String AUTH = "AUTH";
    String COORDINATION = "COORDINATION";
    String SOFT_CERT = "SOFT_CERT";
    String AUTHORIZE = "AUTHORIZE";
    String CERT_OFFLINE_SIGN_RSA = "CERT_OFFLINE_SIGN_RSA";
    String CERT_OFFLINE_LOGIN_RSA = "CERT_OFFLINE_LOGIN_RSA";
    String CERT_OFFLINE_SIGN_SM2 = "CERT_OFFLINE_SIGN_SM2";
    String CERT_OFFLINE_LOGIN_SM2 = "CERT_OFFLINE_LOGIN_SM2";
    String SHA1 = "SHA1";
    String SHA256 = "SHA256";
    String SM3 = "SM3";
    String TEXT = "TEXT";
    String HASH = "HASH";
    String CLEAR_DATA = "CLEAR_DATA";

    /**
     * Error codes are held as strings of the form 0x plus eight digits, so they are compared with
     * equals and are not parsed here.
     */
    String ERROR_CODE_80004004 = "0x80004004";
    String ERROR_CODE_8000402C = "0x8000402C";
    String ERROR_CODE_80001009 = "0x80001009";
    String ERROR_CODE_14200004 = "0x14200004";
    String ERROR_CODE_14200007 = "0x14200007";

    /**
     * These are user-facing Chinese messages matching ErrorMessages. EXCEPTION_PREFIX ends in a
     * colon so exception text can follow it.
     */
    String SUCCESS_MSG = "成功";
    String PARAM_EMPTY_MSG = "参数不能为空";
    String USER_CANCELLED_MSG = "用户取消操作";
    String NETWORK_UNAVAILABLE_MSG = "网络不可用，请检查网络设置";
    String PRE_VERIFY_FAILED_MSG = "预验证信息失败";
    String EXCEPTION_PREFIX = "异常:";
    String UNKNOWN_PARAM_ERROR_MSG = "参数不明原因异常";
    String USER_NOT_FOUND_MSG = "用户不存在或已注销";
    String USER_NOT_ACTIVATED_MSG = "用户未激活";
    String USER_FROZEN_MSG = "用户被冻结";
    String USER_DEVICE_CERT_REVOKED_MSG = "用户设备证书已注销";
    String SMS_CODE_ERROR_MSG = "短信验证码错误";
    String NO_LOCAL_CERT_MSG = "本地无证书";
    String DEVICE_NO_FINGERPRINT_MSG = "设备不支持指纹";
    String NO_FINGERPRINT_ON_DEVICE_MSG = "设备内无指纹";

    /**
     * At -1, NO_RESULT_CODE lies outside the positive range of CODE_2001 and CODE_2002.
     */
    int NO_RESULT_CODE = -1;
    int CODE_2001 = 2001;
    int CODE_2002 = 2002;

    /**
     * Identity type codes are split here into a group of three and a group of six; IdTypeCodes
     * holds all nine together.
     */
    String TYPE_HK = "HK";
    String TYPE_HZ = "HZ";
    String TYPE_JG = "JG";

    /**
     * Class and method names are held as plain strings, so the compiler never checks that the
     * named classes or methods exist.
     */
    String SEAL_API_CLASS_NAME = "cn.org.bjca.signet.component.seal.activity.SignetSealApi";
    String SEAL_INVOKE_METHOD = "useSealFuncInvoke";
    String SEAL_PICTURE_INVOKE_METHOD = "useSealPictureFuncInvoke";
    String LIVE_CHECK_API_CLASS_NAME = "cn.org.bjca.livecheckplugin.LiveCheckApi";
    String LIVE_CHECK_INVOKE_METHOD = "startLiveCheckInvoke";
    String OCR_API_CLASS_NAME = "cn.org.bjca.signet.component.ocr.activity.SignetOcrApi";
    String OCR_INVOKE_METHOD = "useOcrFuncInvoke";
    String QR_API_CLASS_NAME = "cn.org.bjca.signet.component.qr.activity.SignetQrApi";
    String QR_INVOKE_METHOD = "useQrFuncInvoke";

    /**
     * This second error-code group completes the 22 strings that ErrorCodes lists in one block.
     */
    String ERROR_CODE_00000000 = "0x00000000";
    String ERROR_CODE_12200001 = "0x12200001";
    String ERROR_CODE_11000001 = "0x11000001";
    String ERROR_CODE_12200000 = "0x12200000";
    String ERROR_CODE_18000002 = "0x18000002";
    String ERROR_CODE_81100002 = "0x81100002";
    String ERROR_CODE_80001003 = "0x80001003";
    String ERROR_CODE_81200001 = "0x81200001";
    String ERROR_CODE_12100000 = "0x12100000";
    String ERROR_CODE_14100001 = "0x14100001";
    String ERROR_CODE_8000100D = "0x8000100D";
    String ERROR_CODE_8000100C = "0x8000100C";
    String ERROR_CODE_8000100E = "0x8000100E";
    String ERROR_CODE_80001008 = "0x80001008";
    String ERROR_CODE_80001012 = "0x80001012";
    String ERROR_CODE_14300001 = "0x14300001";
    String ERROR_CODE_8000300A = "0x8000300A";

    String OLD_USER_PAGE_URL = "file:///android_asset/MsspClient/olduser.html";
    String OLD_USER_EN_PAGE_URL = "file:///android_asset/MsspClient/olduseren.html";
    String ACTIVE_PIN_PAGE_URL = "file:///android_asset/MsspClient/active_pin.html";
    String ACTIVE_NOPIN_PAGE_URL = "file:///android_asset/MsspClient/active_nopin.html";
    String INPUT_PHONE_PAGE_URL = "file:///android_asset/MsspClient/inputPhoneNum.html";
    String SIGN_SETTING_PAGE_URL = "file:///android_asset/MsspClient/signSetting.html";
    String CONFIRM_ID_PAGE_URL = "file:///android_asset/MsspClient/confirmID.html";

    /**
     * Every value in this group is below Integer.MAX_VALUE (2147483647), so each fits an int
     * literal.
     */
    int CODE_1610612737 = 1610612737;
    int CODE_1610612738 = 1610612738;
    int CODE_1610612740 = 1610612740;
    int CODE_1610612741 = 1610612741;
    int CODE_1073741825 = 1073741825;
    int CODE_1073741826 = 1073741826;
    int CODE_1073741827 = 1073741827;
    int CODE_1073741828 = 1073741828;
    int CODE_1073741829 = 1073741829;
    int CODE_536870913 = 536870913;
    int CODE_536870914 = 536870914;
    int CODE_536870915 = 536870915;
    int CODE_536870916 = 536870916;
    int CODE_1342177281 = 1342177281;
    int CODE_1342177282 = 1342177282;
    int CODE_1342177283 = 1342177283;
    int CODE_1342177284 = 1342177284;
    int CODE_1342177285 = 1342177285;
    int CODE_256 = 256;

    /**
     * This completes the identity type codes started with TYPE_HK.
     */
    String TYPE_JI = "JI";
    String TYPE_JL = "JL";
    String TYPE_SB = "SB";
    String TYPE_SF = "SF";
    String TYPE_SG = "SG";
    String TYPE_WZ = "WZ";

    /**
     * These are two runs of consecutive values, 2110 to 2119 and 2020 to 2025, as in
     * OperationCodes.
     */
    int CODE_2110 = 2110;
    int CODE_2111 = 2111;
    int CODE_2112 = 2112;
    int CODE_2113 = 2113;
    int CODE_2114 = 2114;
    int CODE_2115 = 2115;
    int CODE_2116 = 2116;
    int CODE_2117 = 2117;
    int CODE_2118 = 2118;
    int CODE_2119 = 2119;

    int CODE_2020 = 2020;
    int CODE_2021 = 2021;
    int CODE_2022 = 2022;
    int CODE_2023 = 2023;
    int CODE_2024 = 2024;
    int CODE_2025 = 2025;

    String ACTIVE_USER_ACTION = "ActiveUser";
    String ACTIVE_ENTERPRISE_ACTION = "ActiveEnterprise";
    /**
     * Marked deprecated here as well, so uses of either copy draw a compiler warning.
     */
    @Deprecated
    String ACTIVE_ENTERPRISE_OPERATOR_ACTION = "ActiveEnterpriseOperator";
    String ACTIVE_ANONY_USER_ACTION = "ActiveAnonyUser";

    /**
     * Status codes are not kept in numeric order (CODE_1079 comes before CODE_1078), and nothing
     * depends on the order of interface fields.
     */
    int CODE_1050 = 1050;
    int CODE_1051 = 1051;
    int CODE_1052 = 1052;
    int CODE_1060 = 1060;
    int CODE_1061 = 1061;
    int CODE_1062 = 1062;
    int CODE_1063 = 1063;
    int CODE_1064 = 1064;
    int CODE_1065 = 1065;
    int CODE_1066 = 1066;
    int CODE_1079 = 1079;
    int CODE_1078  = 1078;
    int CODE_1080 = 1080;

    /**
     * Each of these strings equals its own constant name.
     */
    String MOBILE_CHANGED = "MOBILE_CHANGED";
    String NEW_USER = "NEW_USER";
    String USER_GEN_KEY = "USER_GEN_KEY";
    String OLD_DEVICE = "OLD_DEVICE";
    String ADD_DEVICE = "ADD_DEVICE";
    String REPLACE_DEVICE = "REPLACE_DEVICE";
    String AUTHCODE_RIGHT = "AUTHCODE_RIGHT";
    String NO_USER = "NO_USER";
    String PERSONAL = "PERSONAL";
    String ENTERPRISE = "ENTERPRISE";
    /**
     * These protocol codes match ProtocolCodes, though CODE_256 sits in an earlier group.
     */
    int CODE_257 = 257;
    int CODE_16777474 = 16777474;
    int CODE_16777475 = 16777475;
    /**
     * Each prefix ends in an underscore. Prepending PNG_BASE64_PREFIX to Base64 PNG data forms a
     * data: URI.
     */
    String PREFIX_ENDOCG = "ENDOCG_";
    String PREFIX_DOCU = "DOCU_";
    String PREFIX_ENA = "ENA_";
    String PREFIX_SD = "SD_";
    String PREFIX_SDG = "SDG_";
    String PNG_BASE64_PREFIX = "data:image/png;base64,";

    /**
     * The numeric order is mixed, for example CODE_1005 before CODE_1003, so find entries by name.
     */
    int CODE_1005 = 1005;
    int CODE_1003 = 1003;
    int CODE_1012 = 1012;
    int CODE_1015 = 1015;
    int CODE_1020 = 1020;
    int CODE_1007 = 1007;
    int CODE_1011 = 1011;
    int CODE_1002 = 1002;
    int CODE_1008 = 1008;
    int CODE_1001 = 1001;
    int CODE_1009 = 1009;
    int CODE_1036 = 1036;
    int CODE_1042 = 1042;
    int CODE_1031 = 1031;
    int CODE_1032 = 1032;
    int CODE_1010 = 1010;
    int CODE_1013 = 1013;

    /**
     * The remaining bundle keys follow the same rule: the value equals the constant name.
     */
    String BUNDLE_KEY_ACTIVE_CODE = "BUNDLE_KEY_ACTIVE_CODE";
    String BUNDLE_KEY_REQ_CODE = "BUNDLE_KEY_REQ_CODE";
    String BUNDLE_KEY_USER_NAME = "BUNDLE_KEY_USER_NAME";
    String BUNDLE_KEY_USER_CARDNUMBER = "BUNDLE_KEY_USER_CARDNUMBER";
    String BUNDLE_KEY_CARD_TYPE = "BUNDLE_KEY_CARD_TYPE";
    String BUNDLE_KEY_ENTER_ORG = "BUNDLE_KEY_ENTER_ORG";

    String BUNDLE_KEY_FINDBACK_BY_SIGNET = "BUNDLE_KEY_FINDBACK_BY_SIGNET";

    String BUNDLE_KEY_MSSP_ID = "BUNDLE_KEY_MSSP_ID";
    String BUNDLE_KEY_SIGN_ID = "BUNDLE_KEY_SIGN_ID";
    String BUNDLE_KEY_ANONYMOUS_ID = "BUNDLE_KEY_ANONYMOUS_ID";
    String BUNDLE_KEY_ANONYMOUS_AUTHCODE = "BUNDLE_KEY_ANONYMOUS_AUTHCODE";

    String BUNDLE_KEY_ADD_SIGN_ALGO = "BUNDLE_KEY_ADD_SIGN_ALGO";
    String BUNDLE_KEY_ADD_SIGN_DATATYPE = "BUNDLE_KEY_ADD_SIGN_DATATYPE";
    String BUNDLE_KEY_ADD_SIGN_TYPE = "BUNDLE_KEY_ADD_SIGN_TYPE";
    String BUNDLE_KEY_ADD_MEMO = "BUNDLE_KEY_ADD_MEMO";

    String BUNDLE_KEY_DOCU_ID = "BUNDLE_KEY_DOCU_ID";
    String BUNDLE_KEY_DOCU_IMAGE = "BUNDLE_KEY_DOCU_IMAGE";

    String BUNDLE_KEY_IDCARD_POSPIC_FIELD = "BUNDLE_KEY_IDCARD_POSPIC_FIELD";
    String BUNDLE_KEY_IDCARD_NEGPIC_FIELD = "BUNDLE_KEY_IDCARD_NEGPIC_FIELD";

    String BUNDLE_KEY_USER_MOBILE = "BUNDLE_KEY_USER_MOBILE";
}
