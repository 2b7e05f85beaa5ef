package cn.org.bjca.sdk.core.activity.js;

import android.app.Activity;
import android.webkit.JavascriptInterface;

import cn.org.bjca.sdk.core.inner.beans.BusinessBean;
import cn.org.bjca.sdk.core.sign.CertFlowController;
import cn.org.bjca.sdk.core.utils.JsonUtils;

/**
 * 证书网页的JS接口, registered as "android" by CertMainActivity. The page passes each business as
 * the JSON of a BusinessBean and gets its result through CertView.callBackJsCarryParams.
 */
public class JSInterface {

    private final CertFlowController controller;

    public JSInterface(Activity activity, CertFlowController controller) {
        this.controller = controller;
    }

    /**
     * 证书下载或找回 (business 101).
     */
    @JavascriptInterface
    public void startSignCert(String businessJson) {
        controller.startSignCert(toBusiness(businessJson));
    }

    /**
     * 重置PIN码 (business 102).
     */
    @JavascriptInterface
    public void startSignPin(String businessJson) {
        controller.startSignPin(toBusiness(businessJson));
    }

    /**
     * 证书更新 (business 112).
     */
    @JavascriptInterface
    public void startSignSeal(String businessJson) {
        controller.startSignSeal(toBusiness(businessJson));
    }

    /**
     * 保存手写签章 (business 103).
     */
    @JavascriptInterface
    public void saveStamp(String businessJson) {
        controller.saveStamp(toBusiness(businessJson));
    }

    /**
     * 业务完成, stores the ids and dates (business 113).
     */
    @JavascriptInterface
    public void finishSeal(String businessJson) {
        controller.finishSeal(toBusiness(businessJson));
    }

    private static BusinessBean toBusiness(String businessJson) {
        return JsonUtils.toBean(businessJson, BusinessBean.class);
    }
}
