/*
 * Pairs a field name with a field value, plus an optional relation string. Because the relation
 * starts as an empty string, reading it after the no-argument or two-argument constructor gives ""
 * rather than null, unless a setter or the three-argument constructor assigns something else.
 */
package com.valrevio.domain.regional.dictionary;

public class DictionaryDataVO {

	private String relation = ""; //关系，可空
	private String fieldName;//字段名称
	private String fieldValue;//字段值
	 
	public DictionaryDataVO() {
		super();
	}
	 
	public DictionaryDataVO(String fieldName, String fieldValue) {
		super();
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
	}
 
	/**
	 * Takes relation last, after name and value, the reverse of the order in which the fields are
	 * declared; passing null here replaces the empty-string default.
	 */
	public DictionaryDataVO(String fieldName, String fieldValue, String relation) {
		super();
		this.fieldName = fieldName;
		this.fieldValue = fieldValue;
		this.relation = relation;
	}

	public String getFieldName() {
		return fieldName;
	}

	public String getFieldValue() {
		return fieldValue;
	}

	public String getRelation() {
		return relation;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public void setFieldValue(String fieldValue) {
		this.fieldValue = fieldValue;
	}

	public void setRelation(String relation) {
		this.relation = relation;
	}

	@Override
	public String toString() {
		return "DictionaryDataVO [fieldName=" + fieldName + ", fieldValue=" + fieldValue + ", relation=" + relation
				+ "]";
	}
	
}
