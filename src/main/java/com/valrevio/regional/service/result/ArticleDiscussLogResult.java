package com.valrevio.regional.service.result;

import com.valrevio.domain.core.dictionary.ArticleDiscussLog;
import com.valrevio.result.BaseResult;

/**
 * 资讯评论点赞表 - 返回类
 *
 */
public class ArticleDiscussLogResult extends BaseResult<ArticleDiscussLog> {

}
