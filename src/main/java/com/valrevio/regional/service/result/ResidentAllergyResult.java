package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.ResidentAllergy;
import com.valrevio.result.BaseResult;

/**
 * 
 * @Title: ResidentAllergyResult
 * @Description: 居民过敏信息 返回对象
 */
public class ResidentAllergyResult extends BaseResult<ResidentAllergy> {
    
    
}
