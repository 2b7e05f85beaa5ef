package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.FamilyList;
import com.valrevio.result.BaseResult;

/**
 * 
 * @Title: FamilyListResult
 * @Description: 家庭信息返回对象
 *
 */
public class FamilyListResult extends BaseResult<FamilyList> {

}
