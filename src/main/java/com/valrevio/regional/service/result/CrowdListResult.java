/*
 * Binds BaseResult to CrowdList and adds no fields or methods.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.CrowdList;
import com.valrevio.result.BaseResult;

public class CrowdListResult extends BaseResult<CrowdList> {

}
