package com.valrevio.regional.service.result;

import com.valrevio.domain.core.dictionary.ArticleReadLog;
import com.valrevio.result.BaseResult;

/**
 * 资讯阅读日志表
 *
 */
public class ArticleReadLogResult extends BaseResult<ArticleReadLog> {

}
