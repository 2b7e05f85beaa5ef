package cn.org.bjca.sdk.core.activity.view;

import cn.org.bjca.sdk.core.inner.beans.JsResultBean;

/**
 * 证书网页界面: receives the results CertFlowController hands back to the page.
 */
public interface CertView {

    void callBackJsCarryParams(JsResultBean bean);
}
