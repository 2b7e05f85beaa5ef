package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.MonitorCautions;
import com.valrevio.result.BaseResult;

/**
 * 
* @ClassName: MonitorCautionsResult 
* @Description: 监测注意字典 - 返回对象
*
 */
public class MonitorCautionsResult extends BaseResult<MonitorCautions> {
    
}
