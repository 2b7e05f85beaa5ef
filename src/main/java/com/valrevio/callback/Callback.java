package com.valrevio.callback;

import com.valrevio.result.BaseResult;

/**
 * Javascript与Java接口之间的回调接口
 */
public interface Callback {
    /**
     * 运行成功
     * @param result    返回结果
     */
    void success(BaseResult result);

    /**
     * 运行失败
     * @param code
     * @param message
     */
    void fail(int code, String message);
}
