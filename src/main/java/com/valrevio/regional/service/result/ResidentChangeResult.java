package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.ResidentChange;
import com.valrevio.result.BaseResult;

/**
 * 居民信息-返回对象
 *
 */
public class ResidentChangeResult extends BaseResult<ResidentChange> {

}
