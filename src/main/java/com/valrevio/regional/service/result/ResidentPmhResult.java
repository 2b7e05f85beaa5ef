/*
 * Typed BaseResult for ResidentPmh records that adds no fields of its own.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.ResidentPmh;
import com.valrevio.result.BaseResult;

public class ResidentPmhResult extends BaseResult<ResidentPmh>{

}
