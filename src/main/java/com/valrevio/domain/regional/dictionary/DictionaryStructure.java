/*
 * Describes one column of a dictionary table: its name, remark, data type and size, with key and
 * nullability flags stored as Integers. A Dictionary holds a list of these as its table structure.
 */
package com.valrevio.domain.regional.dictionary;

public class DictionaryStructure {
	 
	private String columnName; //字段名称
	private String remarks; //字段注释
	private String dataType; //字段类型
	private Integer columnSize; //字段长度
	/**
	 * Starts at 0 for every instance, and no constructor sets it, so only setKey marks a column
	 * differently.
	 */
	private Integer key = 0; //是否是主键
	/**
	 * Defaults to 1; the five-argument constructor overwrites it with its last argument, even when
	 * that argument is null.
	 */
	private Integer nullAble = 1; //是否为null
	
	public DictionaryStructure() {
		super();
	}
	
	public DictionaryStructure(String columnName, String remarks, String dataType, Integer columnSize,
			Integer nullAble) {
		super();
		this.columnName = columnName;
		this.remarks = remarks;
		this.dataType = dataType;
		this.columnSize = columnSize;
		this.nullAble = nullAble;
	}

	public String getColumnName() {
		return columnName;
	}

	public Integer getColumnSize() {
		return columnSize;
	}

	public String getDataType() {
		return dataType;
	}

	public Integer getKey() {
		return key;
	}

	public Integer getNullAble() {
		return nullAble;
	}

	public String getRemarks() {
		return remarks;
	}

	public void setColumnName(String columnName) {
		this.columnName = columnName;
	}

	public void setColumnSize(Integer columnSize) {
		this.columnSize = columnSize;
	}

	public void setDataType(String dataType) {
		this.dataType = dataType;
	}

	public void setKey(Integer key) {
		this.key = key;
	}

	public void setNullAble(Integer nullAble) {
		this.nullAble = nullAble;
	}

	public void setRemarks(String remarks) {
		this.remarks = remarks;
	}

	@Override
	public String toString() {
		return "DictionaryStructure [columnName=" + columnName + ", remarks=" + remarks + ", dataType=" + dataType
				+ ", columnSize=" + columnSize + ", key=" + key + "]";
	}

}
