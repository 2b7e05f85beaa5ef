/*
 * Holds a Long row count alongside an Integer number, both boxed and nullable, with accessors and
 * a text form.
 */
package com.valrevio.domain;

public class RowCount {
	private Integer number;
	private Long rowCount;

	public Integer getNumber() {
		return number;
	}

	public Long getRowCount() {
		return rowCount;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}

	public void setRowCount(Long rowCount) {
		this.rowCount = rowCount;
	}

	@Override
	public String toString() {
		return "RowCount [rowCount=" + rowCount + ", number=" + number + "]";
	}

}
