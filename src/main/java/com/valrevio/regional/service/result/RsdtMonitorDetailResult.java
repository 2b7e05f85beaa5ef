/*
 * Extends BaseResult for RsdtMonitorDetail with a map from String keys to lists of
 * RsdtMonitorDetail, so details can be returned grouped. The map stays null until it is set.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.RsdtMonitorDetail;
import com.valrevio.result.BaseResult;

import java.util.List;
import java.util.Map;

public class RsdtMonitorDetailResult extends BaseResult<RsdtMonitorDetail> {
	private Map<String,List<RsdtMonitorDetail>> map;

	public Map<String, List<RsdtMonitorDetail>> getMap() {
		return map;
	}

	public void setMap(Map<String, List<RsdtMonitorDetail>> map) {
		this.map = map;
	}

}
