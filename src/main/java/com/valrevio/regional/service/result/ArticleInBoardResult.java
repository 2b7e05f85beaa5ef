package com.valrevio.regional.service.result;

import com.valrevio.domain.core.dictionary.ArticleInBoard;
import com.valrevio.result.BaseResult;

/**
 * 资讯板内表
 *
 */
public class ArticleInBoardResult extends BaseResult<ArticleInBoard> {

}
