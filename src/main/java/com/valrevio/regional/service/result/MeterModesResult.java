package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.MeterModes;
import com.valrevio.result.BaseResult;

/**
 * 
* @ClassName: MeterModesResult 
* @Description: 计量模式字典 - 返回对象
*
 */
public class MeterModesResult extends BaseResult<MeterModes> {

}
