/*
 * Callback for PIN-based data signing, with a SignDataPinResult for success and failure.
 */
package cn.org.bjca.sdk.core.inner.callback;

import cn.org.bjca.signet.component.core.bean.results.SignDataPinResult;

public interface SignPinCallback {

    void onSuccess(SignDataPinResult result);

    void onFailure(SignDataPinResult result);

}
