/*
 * Types BaseResult for StaffListWorkVO without adding any fields or methods.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.StaffListWorkVO;
import com.valrevio.result.BaseResult;

public class StaffListWorkVOResult extends BaseResult<StaffListWorkVO> {

}
