package com.valrevio.regional.service.result;

import com.valrevio.domain.core.WechatTempList;
import com.valrevio.result.BaseResult;

/**
 * Types BaseResult for WechatTempList without adding any fields or methods.
 */
public class WechatTempListResult extends  BaseResult<WechatTempList>{
}
