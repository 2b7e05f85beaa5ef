/*
 * Types BaseResult for RsdtMonitorList without adding any fields or methods.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.RsdtMonitorList;
import com.valrevio.result.BaseResult;

public class RsdtMonitorListResult extends BaseResult<RsdtMonitorList>{

}
