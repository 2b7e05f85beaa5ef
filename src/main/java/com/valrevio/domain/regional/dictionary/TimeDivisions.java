/*
 * Names one division of the day, such as morning or afternoon, by a lower and an upper bound, each
 * given as a datum paired with an offset. This class does no arithmetic on them, so code reading a
 * division must combine each datum with its own offset. It also leaves the order of the two bounds
 * to its callers.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 时间段业务对象，比如早中晚，上下午等。
 */
public class TimeDivisions implements Serializable {

	private static final long serialVersionUID = 4945656565876465923L;

	private String name;
	
	private Integer minDatum;
	private Integer minOffset;
	
	private Integer maxDatum;
	private Integer maxOffset;
	
	public TimeDivisions() {
		
	}
	/**
	 * Arguments go in the order name, lower datum, lower offset, upper datum, upper offset. All
	 * four bounds are Integer, so passing a pair in the wrong order compiles without error.
	 */
	public TimeDivisions(String name, Integer minDatum, Integer minOffset, Integer maxDatum, Integer maxOffset) {
		this.name = name;
		
		this.minDatum = minDatum;
		this.minOffset = minOffset;
		
		this.maxDatum = maxDatum;
		this.maxOffset = maxOffset;
	}

	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	
	public Integer getMinDatum() {
		return minDatum;
	}
	public void setMinDatum(Integer minDatum) {
		this.minDatum = minDatum;
	}
	public Integer getMinOffset() {
		return minOffset;
	}
	public void setMinOffset(Integer minOffset) {
		this.minOffset = minOffset;
	}
	
	public Integer getMaxDatum() {
		return maxDatum;
	}
	public void setMaxDatum(Integer maxDatum) {
		this.maxDatum = maxDatum;
	}
	public Integer getMaxOffset() {
		return maxOffset;
	}
	public void setMaxOffset(Integer maxOffset) {
		this.maxOffset = maxOffset;
	}


	@Override
	public String toString() {
		return "TimeDivisions ["
				+ "name=" + name
				+ ", minDatum=" + minDatum + ", minOffset=" + minOffset
				+ ", maxDatum=" + maxDatum + ", maxOffset=" + maxOffset
				+ "]";
	}

}
