package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.DetachedResidentVO;
import com.valrevio.result.BaseResult;

/**  
 * 解除的签约居民VO响应结果
 **/
public class DetachedResidentVOResult extends BaseResult<DetachedResidentVO> {

}
