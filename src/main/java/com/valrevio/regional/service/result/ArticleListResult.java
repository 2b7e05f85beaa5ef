package com.valrevio.regional.service.result;

import com.valrevio.domain.core.dictionary.ArticleList;
import com.valrevio.result.BaseResult;

/**
 * 资讯列表 - 返回类
 */
public class ArticleListResult extends BaseResult<ArticleList> {

}
