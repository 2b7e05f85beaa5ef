/*
 * Fixes CustomList's element type to ResidentHabits and adds no members.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.resident.ResidentHabits;
import com.valrevio.param.CustomList;

public class ResidentHabitsParam extends CustomList<ResidentHabits>{
	
}
