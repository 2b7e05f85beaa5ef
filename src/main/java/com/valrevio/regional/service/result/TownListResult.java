package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.TownList;
import com.valrevio.result.BaseResult;

/**
 * Types BaseResult for TownList without adding any fields or methods.
 */
public class TownListResult extends BaseResult<TownList>{

}
