/*
 * Names policy, algorithm, certificate-use, offline-certificate and data-type strings, each equal
 * to its constant's name. CoreConstants declares the same set separately.
 */
package cn.org.bjca.signet.component.core.constants;

/**
 * 证书相关常量
 */
public interface CertConstants {
    // 策略相关
    String CERT_POLICY_COUNT = "CERT_POLICY_COUNT";
    String CERT_POLICY = "CERT_POLICY";
    String USE_PIN = "USE_PIN";
    String NO_PIN = "NO_PIN";
    
    // 算法类型
    String RSA = "RSA";
    String SM2 = "SM2";
    
    // 证书用途
    String SIGN = "SIGN";
    String AUTH = "AUTH";
    String COORDINATION = "COORDINATION";
    String SOFT_CERT = "SOFT_CERT";
    String AUTHORIZE = "AUTHORIZE";
    
    // 离线证书
    String CERT_OFFLINE_SIGN_RSA = "CERT_OFFLINE_SIGN_RSA";
    /**
     * Each offline entry pairs a use, sign or login, with an algorithm, RSA or SM2.
     */
    String CERT_OFFLINE_LOGIN_RSA = "CERT_OFFLINE_LOGIN_RSA";
    String CERT_OFFLINE_SIGN_SM2 = "CERT_OFFLINE_SIGN_SM2";
    String CERT_OFFLINE_LOGIN_SM2 = "CERT_OFFLINE_LOGIN_SM2";
    
    // 数据类型
    String SHA1 = "SHA1";
    /**
     * Digest names sit in the same group as TEXT, HASH and CLEAR_DATA.
     */
    String SHA256 = "SHA256";
    String SM3 = "SM3";
    String TEXT = "TEXT";
    String HASH = "HASH";
    String CLEAR_DATA = "CLEAR_DATA";
}
