package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.ResidentFocusVO;
import com.valrevio.result.BaseResult;

/**
 * 
* @ClassName: ResidentFocusVOResult 
* @Description: T_RESIDENT_FOCUS数据表VO类 - 返回数据集
*
 */
public class ResidentFocusVOResult extends BaseResult<ResidentFocusVO> {

}
