/*
 * Returns, alongside Result's status, a map from String keys to RsdtMonitorDetailListVO values.
 * The map stays null until setMap is called.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.RsdtMonitorDetailListVO;
import com.valrevio.result.Result;

import java.util.Map;

public class RsdtMonitorDetailMapVOResult extends Result{
	private Map<String,RsdtMonitorDetailListVO> map;

	public Map<String, RsdtMonitorDetailListVO> getMap() {
		return map;
	}

	public void setMap(Map<String, RsdtMonitorDetailListVO> map) {
		this.map = map;
	}
	
}
