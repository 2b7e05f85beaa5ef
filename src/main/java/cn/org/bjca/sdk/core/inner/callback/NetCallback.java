/*
 * Single-method callback that receives a NetBean when a network request finishes.
 */
package cn.org.bjca.sdk.core.inner.callback;

import cn.org.bjca.sdk.core.inner.beans.NetBean;

public interface NetCallback {

    void onResult(NetBean bean);

}
