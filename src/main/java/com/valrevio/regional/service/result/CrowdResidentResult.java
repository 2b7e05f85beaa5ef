package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.CrowdResident;
import com.valrevio.result.BaseResult;

/**  
 * 团队人群居民对象 - 返回数据对象
 **/
public class CrowdResidentResult extends BaseResult<CrowdResident> {
    
}
