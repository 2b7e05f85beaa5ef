/*
 * Fixes CustomList's element type to RsdtMonitorDetail and adds no members.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.regional.RsdtMonitorDetail;
import com.valrevio.param.CustomList;

public class RsdtMonitorDetailParam  extends CustomList<RsdtMonitorDetail>{

}
