/*
 * Extends BaseResult, typed to ArmariumList, and adds a list of ArmariumFittings that is held by
 * reference and exposed through a getter and a setter.
 */
package com.valrevio.core.service.result;

import com.valrevio.domain.core.ArmariumFittings;
import com.valrevio.domain.core.ArmariumList;
import com.valrevio.result.BaseResult;

import java.util.List;

public class ArmariumListResult extends BaseResult<ArmariumList> {

	/**
	 * Null until setArmariumFittings is called.
	 */
	private List<ArmariumFittings> armariumFittings;

	public List<ArmariumFittings> getArmariumFittings() {
		return armariumFittings;
	}

	public void setArmariumFittings(List<ArmariumFittings> armariumFittings) {
		this.armariumFittings = armariumFittings;
	}
	
}
