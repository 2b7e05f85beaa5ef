package com.valrevio.core;

/**
 * 一次等待网页答复的调用: the CallBack that gets the page's reply to one call. Code 0 is success.
 */
public class Apply {
    private final CallBack callBack;

    public Apply(CallBack callBack) {
        this.callBack = callBack;
    }

    public void apply(Result result) {
        if (result.code == 0) {
            callBack.then(result.getParams());
        } else {
            callBack.fail(result.getParams());
        }
    }
}
