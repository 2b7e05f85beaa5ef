/*
 * Specializes BaseResult for WechatAccount values and adds no members of its own.
 */
package com.valrevio.core.service.result;

import com.valrevio.domain.core.WechatAccount;
import com.valrevio.result.BaseResult;

public class WechatAccountResult extends BaseResult<WechatAccount> {

}
