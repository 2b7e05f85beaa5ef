/*
 * Fixes CustomList's element type to ResidentAllergy and adds no members.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.resident.ResidentAllergy;
import com.valrevio.param.CustomList;

public class ResidentAllergyParam extends CustomList<ResidentAllergy> {
}
