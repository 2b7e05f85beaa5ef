package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.CrowdOrgsVO;
import com.valrevio.result.BaseResult;

/**  
 * 团队人群对象-List
 **/
public class CrowdOrgsResult extends BaseResult<CrowdOrgsVO>{
    
}
