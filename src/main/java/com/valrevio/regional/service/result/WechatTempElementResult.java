package com.valrevio.regional.service.result;

import com.valrevio.domain.core.WechatTempElement;
import com.valrevio.result.BaseResult;

/**
 * Types BaseResult for WechatTempElement without adding any fields or methods.
 */
public class WechatTempElementResult extends  BaseResult<WechatTempElement> {
}
