package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.staff.StdAudioListVO;
import com.valrevio.result.BaseResult;

/**
 * Types BaseResult for StdAudioListVO without adding any fields or methods.
 */
public class StdAudioListVOResult extends BaseResult<StdAudioListVO> {
    

}
