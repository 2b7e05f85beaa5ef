/*
 * Receives a fastjson JSONObject payload on success (then) or on failure.
 */
package com.valrevio.core;

import com.alibaba.fastjson.JSONObject;

public interface CallBack {
    void then(JSONObject data);
    void fail(JSONObject data);
}
