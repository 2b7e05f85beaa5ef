/*
 * Describes one communication mode of a device, identified by meterCode and modeCode, with display
 * text (title, abbreviation, operation steps, cautions, diagram and its address), an ordering
 * number, a signal marker and the bound item suites. It is a serializable bean with no validation
 * and no equality override.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * 设备通讯模式
 */
public class MeterModes implements Serializable {

	private static final long serialVersionUID = -1327709995746105611L;
	
	private String meterCode;//设备代码
	private String modeCode;//通讯模式代码::标准电生理:2,3;动态心电:2;生化分析:1,2;
	private String modeName;//通讯模式名称
	private String title;//标题
	private String abbr;//缩写
	private String operation;//操作
	private String attention;//注意事项
	private String diagram;//图例
	private String diagramUrl;//图例地址
	/**
	 * Boxed Integer; callers sorting by seqNo must handle null, which the six-argument constructor
	 * leaves in place.
	 */
	private Integer seqNo;//排序号
	private String comment;//描述
	private String signalMark;// 信号特殊标记
	/**
	 * The suite ids stay one comma-separated string; splitting them into individual ids is left to
	 * the caller.
	 */
	private String suiteId;// 绑定项目套ID:逗号隔开

	
	/**
	 * Leaves every field null for setter-based population.
	 */
	public MeterModes() {
		super();
		
	}

	/**
	 * Sets only six fields; title, abbr, operation, attention, diagram, diagramUrl and seqNo stay
	 * null until their setters are called.
	 */
	public MeterModes(String meterCode, String modeCode, String modeName, String comment, String signalMark,
			String suiteId) {
		super();
		this.meterCode = meterCode;
		this.modeCode = modeCode;
		this.modeName = modeName;
		this.comment = comment;
		this.signalMark = signalMark;
		this.suiteId = suiteId;
	}

	public String getMeterCode() {
		return meterCode;
	}

	public void setMeterCode(String meterCode) {
		this.meterCode = meterCode;
	}

	public String getModeCode() {
		return modeCode;
	}

	public void setModeCode(String modeCode) {
		this.modeCode = modeCode;
	}

	public String getModeName() {
		return modeName;
	}

	public void setModeName(String modeName) {
		this.modeName = modeName;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getSignalMark() {
		return signalMark;
	}

	public void setSignalMark(String signalMark) {
		this.signalMark = signalMark;
	}

	public String getSuiteId() {
		return suiteId;
	}

	public void setSuiteId(String suiteId) {
		this.suiteId = suiteId;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getAbbr() {
		return abbr;
	}

	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}

	public String getOperation() {
		return operation;
	}

	public void setOperation(String operation) {
		this.operation = operation;
	}

	public String getAttention() {
		return attention;
	}

	public void setAttention(String attention) {
		this.attention = attention;
	}

	public String getDiagram() {
		return diagram;
	}

	public void setDiagram(String diagram) {
		this.diagram = diagram;
	}

	public String getDiagramUrl() {
		return diagramUrl;
	}

	public void setDiagramUrl(String diagramUrl) {
		this.diagramUrl = diagramUrl;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	@Override
	public String toString() {
		return "MeterModes [meterCode=" + meterCode + ", modeCode=" + modeCode + ", modeName=" + modeName + ", title="
				+ title + ", abbr=" + abbr + ", operation=" + operation + ", attention=" + attention + ", diagram="
				+ diagram + ", seqNo=" + seqNo + ", comment=" + comment + ", signalMark=" + signalMark + ", suiteId="
				+ suiteId + "]";
	}

}
