/*
 * Lists 28 key strings for stored data, each equal to its constant's name, so a value saved under
 * a key is found only by that exact string. UserStateProvider declares the same 28 keys. A class
 * implementing both interfaces can use these names only in qualified form, since Java treats the
 * unqualified name as ambiguous.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 存储键值常量
 */
public interface StorageKeys {
    String RSA_LOGIN_CERT = "RSA_LOGIN_CERT";
    String SM2_LOGIN_CERT = "SM2_LOGIN_CERT";
    String KEY_USER_LIST = "KEY_USER_LIST";
    String KEY_SEED_RANDOM = "KEY_SEED_RANDOM";
    /**
     * Offline, sign and login keys each come in an RSA form and an SM2 form.
     */
    String KEY_OFFLINE_SIGN_RSA = "KEY_OFFLINE_SIGN_RSA";
    String KEY_OFFLINE_LOGIN_RSA = "KEY_OFFLINE_LOGIN_RSA";
    String KEY_OFFLINE_SIGN_SM2 = "KEY_OFFLINE_SIGN_SM2";
    String KEY_OFFLINE_LOGIN_SM2 = "KEY_OFFLINE_LOGIN_SM2";
    String KEY_USER_NAME_INFO = "KEY_USER_NAME_INFO";
    String KEY_USER_IDNUM_INFO = "KEY_USER_IDNUM_INFO";
    String KEY_SIGN_RSA = "KEY_SIGN_RSA";
    String KEY_SIGN_SM2 = "KEY_SIGN_SM2";
    String KEY_LOGIN_RSA = "KEY_LOGIN_RSA";
    String KEY_LOGIN_SM2 = "KEY_LOGIN_SM2";
    String KEY_LOGIN_RANDOM = "KEY_LOGIN_RANDOM";
    String KEY_FINGER_IV = "KEY_FINGER_IV";
    String KEY_FINGER_ENC_RESULT = "KEY_FINGER_ENC_RESULT";
    String KEY_ACCESS_TOKEN = "KEY_ACCESS_TOKEN";
    String KEY_USER_NAME = "KEY_USER_NAME";
    String KEY_SIGN_IMAGE = "KEY_SIGN_IMAGE";
    String APP_POLICY = "APP_POLICY";
    /**
     * These strings equal those in CertConstants, so a store keyed by either set reads and writes
     * the same entries.
     */
    String CERT_OFFLINE_SIGN_RSA = "CERT_OFFLINE_SIGN_RSA";
    String CERT_OFFLINE_LOGIN_RSA = "CERT_OFFLINE_LOGIN_RSA";
    String CERT_OFFLINE_SIGN_SM2 = "CERT_OFFLINE_SIGN_SM2";
    String CERT_OFFLINE_LOGIN_SM2 = "CERT_OFFLINE_LOGIN_SM2";
    String KEY_USER_MOBILE = "KEY_USER_MOBILE";
    String RSA_SIGN_CERT = "RSA_SIGN_CERT";
    String SM2_SIGN_CERT = "SM2_SIGN_CERT";
}
