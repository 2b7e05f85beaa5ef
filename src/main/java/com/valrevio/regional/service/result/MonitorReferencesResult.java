package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.MonitorReferences;
import com.valrevio.result.BaseResult;

/**
 * 
* @ClassName: MonitorReferencesResult 
* @Description: 监测参考字典 - 返回对象
*
 */
public class MonitorReferencesResult extends BaseResult<MonitorReferences> {


}
