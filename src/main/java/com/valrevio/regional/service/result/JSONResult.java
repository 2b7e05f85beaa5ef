package com.valrevio.regional.service.result;

import com.alibaba.fastjson.JSONObject;
import com.valrevio.result.BaseResult;

/**
 * Binds BaseResult to JSONObject and adds no members of its own.
 */
public class JSONResult extends BaseResult<JSONObject> {

}
