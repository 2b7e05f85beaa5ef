/*
 * Callback returning a result with its original data, or an error code and message.
 */
package cn.org.bjca.sdk.core.inner.callback;

public interface StringPairCallback {

    void onSuccess(String result, String originalData);

    void onFailure(String errorCode, String errorMessage);

}
