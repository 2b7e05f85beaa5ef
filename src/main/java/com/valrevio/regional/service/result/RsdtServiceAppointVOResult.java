/*
 * Types BaseResult for RsdtServiceAppointVO and adds no members of its own.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.contract.RsdtServiceAppointVO;
import com.valrevio.result.BaseResult;

public class RsdtServiceAppointVOResult extends BaseResult<RsdtServiceAppointVO>{

}
