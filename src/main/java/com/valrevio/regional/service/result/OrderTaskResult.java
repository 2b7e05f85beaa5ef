/*
 * Binds BaseResult to OrderTaskList and adds no fields or methods.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.order.OrderTaskList;
import com.valrevio.result.BaseResult;

public class OrderTaskResult extends BaseResult<OrderTaskList>{
}
