package cn.org.bjca.sdk.core.values;

import android.content.Context;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.inner.values.GlobalValue;

/**
 * 医生端业务服务地址.
 * <p>
 * Every address is the base address of the environment held by GlobalValue (see EnvCheck) plus a
 * fixed path, so changing the environment changes every address at once.
 */
public final class DoctorUrl {

    private static DoctorUrl instance;

    private String baseUrl;

    private DoctorUrl() {
    }

    /**
     * The base address is read again on every call, so a new environment or setting takes effect
     * at once.
     */
    public static synchronized DoctorUrl getInstance(Context context) {
        if (instance == null) {
            instance = new DoctorUrl();
        }
        instance.baseUrl = EnvCheck.getUrlByEnvType(GlobalValue.getIntance().getEnvType());
        return instance;
    }

    /**
     * 查询激活码(证书下载).
     */
    public String getActiveCode() {
        return baseUrl + "doctor/activeCode";
    }

    /**
     * 查询找回证书的用户信息.
     */
    public String getCertBackUser() {
        return baseUrl + "doctor/certBackUser";
    }

    /**
     * 绑定证书.
     */
    public String bindCert() {
        return baseUrl + "doctor/bindCert";
    }

    /**
     * 用户信息.
     */
    public String getUserInfo() {
        return baseUrl + "doctor/userInfo";
    }

    /**
     * 批量签名任务ID.
     */
    public String getBatchSignId() {
        return baseUrl + "doctor/batchSignId";
    }

    /**
     * 按签名任务ID提交签名结果.
     */
    public String submitSignResultBySignId() {
        return baseUrl + "doctor/submitSignResultBySignId";
    }

    /**
     * 提交并验证批量签名结果.
     */
    public String verifyBatchSignedDatas() {
        return baseUrl + "doctor/verifyBatchSignedDatas";
    }

    /**
     * 协同签名网关.
     */
    public String getXbyUrl() {
        return baseUrl + "signet/";
    }

    /**
     * 二维码授权登录.
     */
    public String getOAuthToken() {
        return baseUrl + "doctor/oauthToken";
    }

    /**
     * 证书服务网页: page is one of the PageNum values, phone is added when given.
     */
    public String getHtmlUrl(int page, String phone) {
        String url = getIndexPrefixes() + "?page=" + page;
        if (!TextUtils.isEmpty(phone)) {
            url += "&phoneNum=" + phone;
        }
        return url;
    }

    /**
     * 证书服务首页地址前缀.
     */
    public String getIndexPrefixes() {
        return baseUrl + "html/index.html";
    }
}
