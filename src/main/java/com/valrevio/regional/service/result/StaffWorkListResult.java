/*
 * Types BaseResult for StaffWorkList without adding any fields or methods.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.dictionary.StaffWorkList;
import com.valrevio.result.BaseResult;

public class StaffWorkListResult extends BaseResult<StaffWorkList> {

}
