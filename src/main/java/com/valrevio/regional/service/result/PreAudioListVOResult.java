/*
 * Binds BaseResult to PreAudioListVO and adds no fields or methods.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.staff.PreAudioListVO;
import com.valrevio.result.BaseResult;

public class PreAudioListVOResult extends BaseResult<PreAudioListVO> {

}
