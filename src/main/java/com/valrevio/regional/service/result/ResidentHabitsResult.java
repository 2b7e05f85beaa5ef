/*
 * Binds BaseResult to ResidentHabits and adds no fields or methods.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.ResidentHabits;
import com.valrevio.result.BaseResult;

public class ResidentHabitsResult  extends BaseResult<ResidentHabits> {
    
}
