package com.valrevio.regional.service.result;

import com.valrevio.result.BaseResult;

/**
 * Declares nothing of its own; all members come from BaseResult with InterveneOrderResult as its
 * type argument.
 */
public class OrderListResult extends BaseResult<InterveneOrderResult>
{
	
}
