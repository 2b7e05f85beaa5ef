/*
 * Adds to RowCount a count date held as a String, an Integer count type and a String ID, each as a
 * plain field with accessors.
 */
package com.valrevio.domain;

public class GroupRowCount extends RowCount {

	private String countDate;
	private Integer countType;
	private String id;

	public String getCountDate() {
		return countDate;
	}

	public Integer getCountType() {
		return countType;
	}

	public String getId() {
		return id;
	}

	public void setCountDate(String countDate) {
		this.countDate = countDate;
	}

	public void setCountType(Integer countType) {
		this.countType = countType;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		// Reads the inherited row count through getRowCount because that field is private in
		// RowCount; the ID is not printed.
		return "GroupDateRowCount [countType=" + countType + ", countDate="
				+ countDate + ", getRowCount()=" + getRowCount() + "]";
	}
}
