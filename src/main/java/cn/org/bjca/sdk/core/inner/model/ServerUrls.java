/*
 * Builds the addresses of the signing, PIN, QR, certificate and stamp interfaces by appending a
 * fixed relative path to a base address. The singleton stores no address of its own, so each
 * getter reads the base again and a change of environment shows up at once.
 */
package cn.org.bjca.sdk.core.inner.model;

/**
 * Addresses of the v3 interfaces, on the base address of ApiUrlConfig's environment.
 */
public final class ServerUrls {

    private static ServerUrls instance;

    private ServerUrls() {
    }

    public static synchronized ServerUrls getInstance() {
        if (instance == null) {
            instance = new ServerUrls();
        }
        return instance;
    }

    /**
     * The paths below have no leading slash, so this base needs to end in one; if it were null,
     * every address would begin with the text "null".
     */
    private String base() {
        return ApiUrlConfig.getInstance().getBaseUrl();
    }

    /**
     * 创建签名任务.
     */
    public String getSignTaskUrl() {
        return base() + "v3/sign/task";
    }

    /**
     * 提交签名结果集合.
     */
    public String getSignedListUrl() {
        return base() + "v3/sign/signedList";
    }

    /**
     * 按表单提交签名任务ID.
     */
    public String getSignJobUrl() {
        return base() + "v3/sign/job";
    }

    /**
     * 免密业务ID.
     */
    public String getPinBusinessUrl() {
        return base() + "v3/pin/businessId";
    }

    /**
     * 二维码签名结果提交.
     */
    public String getQrSignSubmitUrl() {
        return base() + "v3/qr/signSubmit";
    }

    /**
     * 证书状态(有效期, 可更新天数).
     */
    public String getCertActiveUrl() {
        return base() + "v3/cert/active";
    }

    /**
     * 证书详情.
     */
    public String getCertDetailUrl() {
        return base() + "v3/cert/detail";
    }

    /**
     * 上传签章图片.
     */
    public String getStampSaveUrl() {
        return base() + "v3/stamp/save";
    }
}
