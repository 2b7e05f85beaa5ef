package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.order.OrderValue;
import com.valrevio.result.BaseResult;

/**
 * 操作结果返回对象
 *
 */
public class OrderValueResult extends BaseResult<OrderValue> {

}
