/*
 * Callback reporting certificate activation success or failure, each with a CertActiveBean.
 */
package cn.org.bjca.sdk.core.inner.callback;

import cn.org.bjca.sdk.core.inner.bean.CertActiveBean;

public interface CertActiveCallback {

    void onSuccess(CertActiveBean bean);

    void onFailure(CertActiveBean bean);

}
