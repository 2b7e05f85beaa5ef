/*
 * Fixes CustomList's element type to ResidentChange and adds no members.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.resident.ResidentChange;
import com.valrevio.param.CustomList;

public class ResidentChangeParam extends CustomList<ResidentChange> {
}
