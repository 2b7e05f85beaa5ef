package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.MeterList;
import com.valrevio.result.BaseResult;

/**
 * 
* @ClassName: MeterListResult 
* @Description: 计量单位字典 - 返回对象
*
 */
public class MeterListResult extends BaseResult<MeterList> {

}
