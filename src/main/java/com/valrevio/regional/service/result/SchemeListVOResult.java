/*
 * Types BaseResult for SchemeListVO and adds nothing of its own.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.scheme.SchemeListVO;
import com.valrevio.result.BaseResult;

public class SchemeListVOResult extends BaseResult<SchemeListVO> {

}
