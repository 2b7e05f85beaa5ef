package com.valrevio.regional.service.result;

import com.valrevio.domain.core.dictionary.ArticleFavoriteLogVO;
import com.valrevio.result.BaseResult;

/**
 * 资讯关注日志表 - 查询VO 返回类
 *
 */
public class ArticleFavoriteLogVOResult extends BaseResult<ArticleFavoriteLogVO> {

}
