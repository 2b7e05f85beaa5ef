package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.contract.RsdtContractChange;
import com.valrevio.result.BaseResult;

/**
 * RsdtDoctorChangeResult
 * 
 * 合同变更结果继承BaseResult   
 * 可以存放单个数据和列表数据
 */
public class RsdtDoctorChangeResult extends BaseResult<RsdtContractChange>{
}
