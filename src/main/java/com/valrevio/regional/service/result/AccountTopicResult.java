package com.valrevio.regional.service.result;

import com.valrevio.domain.core.dictionary.AccountTopic;
import com.valrevio.result.BaseResult;

/**
 * 账户宣教专题表
 *
 */
public class AccountTopicResult extends BaseResult<AccountTopic> {

}
