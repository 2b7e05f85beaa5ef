package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.order.OrdMedRecipeBody;
import com.valrevio.result.BaseResult;

/**
 * 
 * @Title: OrdMedRecipeBodyResult
 * @Description: 常用处方返回对象
 */
public class OrdMedRecipeBodyResult extends BaseResult<OrdMedRecipeBody> {

}
