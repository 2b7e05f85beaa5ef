// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMValueCallBack (result with a value).
package com.hyphenate;

public interface EMValueCallBack<T> {
    void onSuccess(T value);

    void onError(int error, String errorMsg);
}
