/*
 * Fixes CustomList's element type to RsdtMonitorList and adds no members.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.RsdtMonitorList;
import com.valrevio.param.CustomList;

public class RsdtMonitorListParam extends CustomList<RsdtMonitorList>{

}
