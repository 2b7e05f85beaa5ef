package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.ResidentFocusItems;
import com.valrevio.result.BaseResult;

/**
 * 
 * @Title: ResidentFocusItemsResult
 * @Description: 居民关注监测项目 - 返回类
 */
public class ResidentFocusItemsResult extends BaseResult<ResidentFocusItems>{


}
