/*
 * Holds relative request paths, a result code string and a cache directory for network and storage
 * code. Each path is a compile-time constant that callers copy in at build time, so changing one
 * needs the callers recompiled. OFFLINE_CACHE_DIR is the only member computed at run time. It is
 * built once, when the interface is first initialized, by joining a prefix of each of two
 * ByteEncoder results. If either encoded string were shorter than the length taken, substring
 * would throw and the interface would fail to initialize.
 */
package cn.org.bjca.signet.component.core.constants;

import cn.org.bjca.signet.component.core.utils.ByteEncoder;

/**
 * API路径常量
 */
public interface ApiPaths {
    /**
     * Paths use one of two prefixes, m2/ or m/, and carry no leading slash.
     */
    String GET_SIGN_LOCATION_PATH = "m2/getsignlocation";
    String UPLOAD_IDCARD_IMAGE_PATH = "m2/uploadidcardimage";
    String UPLOAD_LIVE_IMAGE_PATH = "m2/uploadliveimage";
    String GET_APP_CONFIG_PATH = "m2/getappconfig";
    String UPLOAD_FILE_PATH = "m2/uploadfile";
    String GET_DEVICE_LIST_PATH = "m2/getdevicelist";
    String REMOVE_USER_DEVICE_PATH = "m2/removeuserdevice";
    // 离线签名缓存目录，由两段编码结果的前缀拼成
    String OFFLINE_CACHE_DIR = "/" + ByteEncoder.encode("BJCA".getBytes()).substring(0, 4)
            + "/" + ByteEncoder.encode("offlineSignCache".getBytes()).substring(0, 6);
    /**
     * Held as a String, so a result code must be compared to it with equals rather than ==.
     */
    String DEFAULT_RESULT_CODE = "0";
    String REPORT_BUG_PATH = "m/reportbug";
    String REQ_CERT_PATH = "m2/reqcert";
    String SELF_REG_PATH = "m2/selfreg";
    String ACTIVE_DEVICE_PATH = "m2/activedevice";
    String USER_LOGIN_PATH = "m2/userlogin";
    String USER_ACTIVE_PATH = "m2/useractive";
    String PRE_CHECK_PATH = "m2/precheck";
    String REG_WITH_AUTHCODE_PATH = "m2/regwithauthcode";
    String CHECK_PIN_PATH = "m2/checkpin";
    String UPDATE_PERSONAL_SEAL_PATH = "m/updatepersonalseal";
    String GET_USER_KEY_STATE_PATH = "m2/getuserkeystate";
    String REG_WITH_USER_ACCOUNT_PATH = "m2/regwithuseraccount";
    String REACTIVE_PATH = "m/reactive";
    String GET_ENTERPRISE_SEAL_PATH = "m2/getenterpriseseal";
    String GET_ENTERPRISE_SEAL_IMAGE_PATH = "m2/getenterprisesealimage";
    String REQ_CHALLENGE_SIGN_PATH = "m2/reqchallengesign";
    String GET_APP_POLICY_PATH = "m2/getapppolicy";
    String REQ_LOCAL_CERT_PATH = "m2/reqlocalcert";
    String RECORD_LOCAL_SIGN_DATA_PATH = "m2/recordlocalsigndata";
    String SIGN_DOCU_INIT_PATH = "m2/signdocuinit";
    String SIGN_DOCU_FINISH_PATH = "m2/signdocufinish";
    String ADD_SIGN_DATA_JOB_PATH = "m2/addsigndatajob";
    String GET_SIGN_DATA_PATH = "m/getsigndata";
    String SIGN_INIT_PATH = "m2/signinit";
    String SIGN_DATA_PATH  = "m/signdata";
    String SIGN_DATA_FINISH_PATH = "m2/signdatafinish";
    /**
     * This path differs from SIGN_DATA_FINISH_PATH only in its m/ prefix.
     */
    String SIGN_DATA_FINISH_V1_PATH = "m/signdatafinish";
}
