/*
 * Describes one entry of an evaluation table: the evaluation it belongs to, its display order and
 * title, a data type with length and decimal places, and a default value. It also holds a display
 * style, an option list and the value actually recorded. No constructor is declared, so only the
 * implicit no-argument one exists and every field starts null until a setter fills it. No equals
 * or hashCode is declared, so comparison falls to the superclass.
 */
package com.valrevio.domain.regional.health;

import com.valrevio.domain.IdStrEntity;

public class RsdtEvaTab extends IdStrEntity{
	/**
	 * 评估表
	 */
	private static final long serialVersionUID = -6710711921458611061L;
	private String evaId;//评估项目 ID
	/**
	 * Boxed Integer, like length and decBit, so null means unset rather than zero.
	 */
	private Integer seqNo;//描述顺序号
	private String title;//描述标题
	private String datatype;//数据类型
	private Integer length;//长度
	private Integer decBit;//小数位数
	private String defValue;//默认值
	private String style;//描述样式
	private String listItems;//选项集合
	private String realValue;//实际值
	public String getDatatype() {
		return datatype;
	}
	public Integer getDecBit() {
		return decBit;
	}
	public String getDefValue() {
		return defValue;
	}
	public String getEvaId() {
		return evaId;
	}
	public Integer getLength() {
		return length;
	}
	public String getListItems() {
		return listItems;
	}
	public String getRealValue() {
		return realValue;
	}
	public Integer getSeqNo() {
		return seqNo;
	}
	public String getStyle() {
		return style;
	}
	public String getTitle() {
		return title;
	}
	public void setDatatype(String datatype) {
		this.datatype = datatype;
	}
	public void setDecBit(Integer decBit) {
		this.decBit = decBit;
	}
	public void setDefValue(String defValue) {
		this.defValue = defValue;
	}
	public void setEvaId(String evaId) {
		this.evaId = evaId;
	}
	public void setLength(Integer length) {
		this.length = length;
	}
	public void setListItems(String listItems) {
		this.listItems = listItems;
	}
	public void setRealValue(String realValue) {
		this.realValue = realValue;
	}
	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}
	public void setStyle(String style) {
		this.style = style;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	@Override
	public String toString() {
		// Prints all ten of this class's own fields but not the inherited id.
		return "RsdtEvaTab [evaId=" + evaId + ", seqNo=" + seqNo + ", title=" + title + ", datatype=" + datatype
				+ ", length=" + length + ", decBit=" + decBit + ", defValue=" + defValue + ", style=" + style
				+ ", listItems=" + listItems + ", realValue=" + realValue + "]";
	}
	
	
}
