package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.RsdtAssessProblem;
import com.valrevio.result.BaseResult;

/**
 * RsdtAssessProblemResult
 * 
 * 问题清单Result继承BaseResult   
 * 可以存放单个数据和列表数据
 */
public class RsdtAssessProblemResult extends BaseResult<RsdtAssessProblem>{
}
