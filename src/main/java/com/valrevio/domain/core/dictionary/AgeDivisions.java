package com.valrevio.domain.core.dictionary;

import java.io.Serializable;

/**
 * 年龄分段：名称与最小、最大年龄（岁）
 */
public class AgeDivisions implements Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private Integer min;
	private Integer max;

	public AgeDivisions() {
	}

	public AgeDivisions(String name, int min, int max) {
		this.name = name;
		this.min = min;
		this.max = max;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getMin() {
		return min;
	}

	public void setMin(Integer min) {
		this.min = min;
	}

	public Integer getMax() {
		return max;
	}

	public void setMax(Integer max) {
		this.max = max;
	}

}
