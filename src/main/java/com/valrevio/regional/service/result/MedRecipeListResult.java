package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.MedRecipeList;
import com.valrevio.result.BaseResult;

/**
 * 西药字典表-返回结果类
 */
public class MedRecipeListResult extends BaseResult<MedRecipeList> {
	

}
