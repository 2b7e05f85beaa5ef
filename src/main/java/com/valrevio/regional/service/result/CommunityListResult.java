package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.CommunityList;
import com.valrevio.result.BaseResult;

/**
*
* 小区信息表-返回结果类
*
*/
public class CommunityListResult extends BaseResult<CommunityList>{

}
