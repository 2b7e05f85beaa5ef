/*
 * Specializes BaseResult for AccountManages records and adds no members of its own.
 */
package com.valrevio.core.service.result;

import com.valrevio.domain.core.AccountManages;
import com.valrevio.result.BaseResult;

public class AccountManagesResult extends BaseResult<AccountManages> {

}
