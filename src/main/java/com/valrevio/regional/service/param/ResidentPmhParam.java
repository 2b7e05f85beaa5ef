/*
 * Fixes CustomList's element type to ResidentPmh and adds no members.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.resident.ResidentPmh;
import com.valrevio.param.CustomList;

public class ResidentPmhParam extends CustomList<ResidentPmh> {
}
