/*
 * Defines one monitored item: Chinese and English names, an abbreviation, value type, unit, normal
 * range bounds, a value list, default result, special notes, ordering, an exemption flag, chart
 * settings with axis bounds and a related item's sequence number. It extends IdStrEntity and only
 * stores these values with getters and setters; range checks, charting and value parsing are not
 * done here.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

import java.math.BigDecimal;

/**
 *监护项目字典
 */
public class MonitorItems extends IdStrEntity {
	
	private static final long serialVersionUID = -7258758027301085280L;
	
	private String cName;// 项目名称:中文
	private String eName;// 项目编码:英文编号
	private String abbr;// 项目缩写:呼出时使用
	private String comment;// 描述
	/**
	 * valueType is a plain Integer code, so values outside the listed ones are stored without
	 * complaint.
	 */
	private Integer valueType;//类型:0:文本/值;1:结果;2:仪器,3:面板;4:病历导出,5:通信,7:评估表,8:自动时间,9:自动日期
	private String unit;//单位:可空值:':'结构
	/**
	 * overMin and overMax are BigDecimal, and either may be null; compare bounds with compareTo,
	 * since BigDecimal.equals treats 1.0 and 1.00 as different.
	 */
	private BigDecimal overMin;//范围下限:带数学运算符号:"禁止","<":">":">=","<=":"=="
	private BigDecimal overMax;//范围上限:可空值
	private String valueList;//值列表:可空值
	private String defResult;// 默认结论
	private String special;//特别注意:可空值:event:正常:正常:30:60:0:1:0:1:1-1
	private Integer seqNo;// 排序号：静态排序
	private Integer exempt;// 是否豁免:0:否:1是:由是否有修改或是否评估表决定
	private Integer mayChart;// 可显示绘图:0:否:1:是
	/**
	 * axisMin and axisMax are kept separately from overMin and overMax, so the chart scale can be
	 * set wider than the normal range.
	 */
	private BigDecimal axisMin;// 坐标轴下限
	private BigDecimal axisMax;// 坐标轴上限
	private Integer refSeqNo;// 关联项目:关联项目的序号:套关联:如:湿啰音:右湿啰音,左湿啰音

	public MonitorItems() {
		super();
	}

	/**
	 * Takes fifteen parameters in fixed order, with long runs of String and BigDecimal, so swapped
	 * arguments compile silently; exempt and refSeqNo are not among them and stay null.
	 */
	public MonitorItems(String cName, String eName, String abbr, String comment, Integer valueType,
			String unit, BigDecimal overMin, BigDecimal overMax, String valueList, String defResult,
			String special, Integer seqNo, Integer mayChart, BigDecimal axisMin, BigDecimal axisMax) {
		super();
		this.cName = cName;
		this.eName = eName;
		this.abbr = abbr;
		this.comment = comment;
		this.valueType = valueType;
		this.unit = unit;
		this.overMin = overMin;
		this.overMax = overMax;
		this.valueList = valueList;
		this.defResult = defResult;
		this.special = special;
		this.seqNo = seqNo;
		this.mayChart = mayChart;
		this.axisMin = axisMin;
		this.axisMax = axisMax;
	}

	/**
	 * Accessor names keep the lowercase letter after get, as in getcName and seteName; renaming
	 * them would change the property names that reflection-based tools derive from them.
	 */
	public String getcName() {
		return cName;
	}


	public void setcName(String cName) {
		this.cName = cName;
	}


	public String geteName() {
		return eName;
	}


	public void seteName(String eName) {
		this.eName = eName;
	}


	public String getAbbr() {
		return abbr;
	}


	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}


	public String getComment() {
		return comment;
	}


	public void setComment(String comment) {
		this.comment = comment;
	}


	public Integer getValueType() {
		return valueType;
	}


	public void setValueType(Integer valueType) {
		this.valueType = valueType;
	}


	public String getUnit() {
		return unit;
	}


	public void setUnit(String unit) {
		this.unit = unit;
	}


	public BigDecimal getOverMin() {
		return overMin;
	}


	public void setOverMin(BigDecimal overMin) {
		this.overMin = overMin;
	}


	public BigDecimal getOverMax() {
		return overMax;
	}


	public void setOverMax(BigDecimal overMax) {
		this.overMax = overMax;
	}


	public String getValueList() {
		return valueList;
	}


	public void setValueList(String valueList) {
		this.valueList = valueList;
	}


	public String getDefResult() {
		return defResult;
	}


	public void setDefResult(String defResult) {
		this.defResult = defResult;
	}


	public String getSpecial() {
		return special;
	}


	public void setSpecial(String special) {
		this.special = special;
	}


	public Integer getSeqNo() {
		return seqNo;
	}


	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}


	public Integer getMayChart() {
		return mayChart;
	}


	public void setMayChart(Integer mayChart) {
		this.mayChart = mayChart;
	}


	public BigDecimal getAxisMin() {
		return axisMin;
	}


	public void setAxisMin(BigDecimal axisMin) {
		this.axisMin = axisMin;
	}


	public BigDecimal getAxisMax() {
		return axisMax;
	}


	public void setAxisMax(BigDecimal axisMax) {
		this.axisMax = axisMax;
	}


	public Integer getExempt() {
		return exempt;
	}


	public void setExempt(Integer exempt) {
		this.exempt = exempt;
	}


	public Integer getRefSeqNo() {
		return refSeqNo;
	}


	public void setRefSeqNo(Integer refSeqNo) {
		this.refSeqNo = refSeqNo;
	}

	@Override
	public String toString() {
		// Prints all seventeen declared fields, with exempt placed after defResult rather than in
		// declaration order.
		return "MonitorItems [cName=" + cName + ", eName=" + eName + ", abbr=" + abbr + ", comment=" + comment
				+ ", valueType=" + valueType + ", unit=" + unit + ", overMin=" + overMin + ", overMax=" + overMax
				+ ", valueList=" + valueList + ", defResult=" + defResult + ", exempt=" + exempt + ", special="
				+ special + ", seqNo=" + seqNo + ", mayChart=" + mayChart + ", axisMin=" + axisMin + ", axisMax="
				+ axisMax + ", refSeqNo=" + refSeqNo + "]";
	}





}
