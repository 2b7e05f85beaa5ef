package cn.org.bjca.sdk.core.activity.view;

import cn.org.bjca.sdk.core.inner.beans.SignBean;

/**
 * 签名界面: told by SignetQrController how signing ended.
 */
public interface SignetView {

    void onFinish(String status, String message, SignBean signedData);
}
