package com.valrevio.regional.service.result;

import com.valrevio.domain.core.dictionary.ArticleReadLogVO;
import com.valrevio.result.BaseResult;

/**
 * 资讯阅读日志表 - 返回类 
 *
 */
public class ArticleReadLogVOResult extends BaseResult<ArticleReadLogVO> {

}
