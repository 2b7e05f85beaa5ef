/*
 * Typed BaseResult for ResidentProblemList records that adds no fields or behaviour.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.ResidentProblemList;
import com.valrevio.result.BaseResult;

public class ResidentProblemListResult extends BaseResult<ResidentProblemList>{

}
