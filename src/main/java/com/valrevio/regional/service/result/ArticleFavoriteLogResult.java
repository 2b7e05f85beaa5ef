package com.valrevio.regional.service.result;

import com.valrevio.domain.core.dictionary.ArticleFavoriteLog;
import com.valrevio.result.BaseResult;

/**
 * 资讯关注日志表  - 返回类
 *
 */
public class ArticleFavoriteLogResult extends BaseResult<ArticleFavoriteLog> {

}
