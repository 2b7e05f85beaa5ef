// Stand-in for the Hyphenate IM SDK's com.hyphenate.EMCallBack (result of an asynchronous SDK call).
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String message);

    void onProgress(int progress, String status);
}
