/*
 * Types the generic BaseResult for RsdtMonitorCountVO and adds nothing of its own.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.RsdtMonitorCountVO;
import com.valrevio.result.BaseResult;

public class RsdtMonitorCountVOResult extends BaseResult<RsdtMonitorCountVO>{
}
