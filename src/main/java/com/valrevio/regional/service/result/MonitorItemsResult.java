package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.MonitorItems;
import com.valrevio.result.BaseResult;

/**
 * 
* @ClassName: MonitorItemsResult 
* @Description: 监测项目字典 - 返回对象
*
 */
public class MonitorItemsResult extends BaseResult<MonitorItems> {
    
}
