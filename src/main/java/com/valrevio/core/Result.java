/*
 * Holds an id, an integer code and raw JSON text, which getParams parses again on every call.
 */
package com.valrevio.core;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;

public class Result {
    public String id;
    public int code;
    private String params;

    public JSONObject getParams(){
        return JSON.parseObject(params);
    }
}
