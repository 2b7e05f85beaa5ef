/*
 * Typed BaseResult for RsdtContractServicesVO records that adds no fields or behaviour.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.contract.RsdtContractServicesVO;
import com.valrevio.result.BaseResult;

public class RsdtContractServicesVOResult extends BaseResult<RsdtContractServicesVO> {

}
