package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.MonitorSuiteItems;
import com.valrevio.result.BaseResult;

/**
 * 
 * @Title: MonitorSuiteItemsResult
 * @Description: 监测套餐项目字典对应表-返回集
 */
public class MonitorSuiteItemsResult extends BaseResult<MonitorSuiteItems> {


}
