/*
 * Specializes CustomList for ArmariumFittings elements and adds no members.
 */
package com.valrevio.core.service.param;

import com.valrevio.domain.core.ArmariumFittings;
import com.valrevio.param.CustomList;

public class ArmariumFittingsParam extends CustomList<ArmariumFittings> {

}
