package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.FocusMonitorResidentVO;
import com.valrevio.result.BaseResult;

/**  
 * 关注监测时返回的居民对象
 **/
public class FocusMonitorResidentVOResult extends BaseResult<FocusMonitorResidentVO> {

}
