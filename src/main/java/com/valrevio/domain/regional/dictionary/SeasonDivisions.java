/*
 * Season division whose name and start and end Dates are set once by the constructor; getters
 * expose only the name and the start date.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;
import java.util.Date;

/**
 * 季节分段：名称与起止日期（只用月、日）
 */
public class SeasonDivisions implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private Date min;
	private Date max;

	public SeasonDivisions(String name, Date min, Date max) {
		this.name = name;
		this.min = min;
		this.max = max;
	}

	public String getName() {
		return name;
	}

	public Date getMin() {
		return min;
	}

}
