/*
 * Types BaseResult for StaffClasses without adding any fields or methods.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.StaffClasses;
import com.valrevio.result.BaseResult;

public class StaffClassResult extends BaseResult<StaffClasses> {

}
