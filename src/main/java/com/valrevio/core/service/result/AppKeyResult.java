/*
 * Specializes BaseResult for AppKey values and adds no members of its own.
 */
package com.valrevio.core.service.result;

import com.valrevio.domain.core.AppKey;
import com.valrevio.result.BaseResult;

public class AppKeyResult extends BaseResult<AppKey> {
	
}
