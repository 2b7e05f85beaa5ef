package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.StaffList;
import com.valrevio.result.BaseResult;

/**
 * Binds BaseResult to StaffList and adds no members of its own.
 */
public class StaffListResult extends BaseResult<StaffList> {

}
