package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.contract.RsdtContractOverview;
import com.valrevio.result.BaseResult;

/**
 * RsdtContractOverviewResult
 * 
 * 合同到期提醒列表类
 */ 
public class RsdtContractOverviewResult extends BaseResult<RsdtContractOverview>{
}
