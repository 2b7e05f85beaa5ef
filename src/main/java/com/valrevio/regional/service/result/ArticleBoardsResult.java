package com.valrevio.regional.service.result;

import com.valrevio.domain.core.dictionary.ArticleBoards;
import com.valrevio.result.BaseResult;

/**
 * 资讯版块字典表 - 返回类
 *
 */
public class ArticleBoardsResult extends BaseResult<ArticleBoards> {

}
