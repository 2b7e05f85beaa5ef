/*
 * Age division holding a name and a minimum and maximum age in years, set through the setters
 * inherited from AgeDivisionsDO.
 */
package com.valrevio.domain.core.dictionary;

import com.valrevio.monitor.domain.AgeDivisionsDO;

/**
 * 年龄分段：名称与最小、最大年龄（岁）
 */
public class AgeDivisions extends AgeDivisionsDO {

	private static final long serialVersionUID = 1L;

	public AgeDivisions() {
	}

	public AgeDivisions(String name, int min, int max) {
		setName(name);
		setMin(min);
		setMax(max);
	}

}
