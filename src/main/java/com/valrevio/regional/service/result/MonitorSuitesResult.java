package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.MonitorSuites;
import com.valrevio.result.BaseResult;

/**
 * 
* @ClassName: MonitorSuitesResult 
* @Description: 监测套餐字典 - 返回对象
*
 */
public class MonitorSuitesResult extends BaseResult<MonitorSuites> {

}
