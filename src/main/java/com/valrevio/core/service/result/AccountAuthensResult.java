/*
 * Specializes BaseResult for AccountAuthens values and adds no members of its own.
 */
package com.valrevio.core.service.result;

import com.valrevio.domain.core.AccountAuthens;
import com.valrevio.result.BaseResult;

public class AccountAuthensResult extends BaseResult<AccountAuthens> {


}
