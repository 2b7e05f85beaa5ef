package com.valrevio.regional.service.result;

import com.valrevio.domain.core.dictionary.ArticleTopics;
import com.valrevio.result.BaseResult;

/**
 * 阅读专题分组表
 */
public class ArticleTopicsResult extends BaseResult<ArticleTopics> {

}
