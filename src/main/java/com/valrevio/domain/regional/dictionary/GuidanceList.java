/*
 * Represents one health-guidance dictionary entry built on IdStrEntity, adding code, name,
 * abbreviation, labels, a numeric mode, the guidance content and dutyGrade. It can be created
 * empty and filled through the setters, or created in one step with the seven-argument
 * constructor; every field stays mutable. toString lists only the fields declared here, not any
 * state inherited from IdStrEntity.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

/**
 * @Description: 健康指导字典表
 */
public class GuidanceList extends IdStrEntity {

	private static final long serialVersionUID = -2016976382393697572L;

	/** 
	 * @Fields code : 编码
	 */
	private String code;

	/** 
	 * @Fields name : 名称
	 */
	private String name;
	
	/** 
	 * @Fields abbr : 缩写
	 */
	private String abbr;
	
	/** 
	 * @Fields labels : 标记号
	 */
	private String labels;
	
	/** 
	 * @Fields mode : 指导类型：0个人锻炼,1营养指导,2生活调理
	 */
	private Integer mode;
	
	/** 
	 * @Fields content : 指导内容
	 */
	private String content;
	
	/** 
	 * @Fields dutyGrade : 所属建议库描述
	 */
	private String dutyGrade;
	
	/**
	 * Runs the IdStrEntity no-argument constructor and leaves the seven added fields null.
	 */
	public GuidanceList() {
		super();
	}
	
	/**
	 * Sets the seven added fields in argument order; inherited state is left as the implicit
	 * super() call sets it.
	 */
	public GuidanceList(String code, String name, String abbr, String labels, Integer mode, String content,
			String dutyGrade) {
		this.code = code;
		this.name = name;
		this.abbr = abbr;
		this.labels = labels;
		this.mode = mode;
		this.content = content;
		this.dutyGrade = dutyGrade;
	}

	public String getAbbr() {
		return abbr;
	}

	public String getCode() {
		return code;
	}

	public String getContent() {
		return content;
	}

	public String getDutyGrade() {
		return dutyGrade;
	}

	public String getLabels() {
		return labels;
	}

	public Integer getMode() {
		return mode;
	}

	public String getName() {
		return name;
	}

	public void setAbbr(String abbr) {
		this.abbr = abbr;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setDutyGrade(String dutyGrade) {
		this.dutyGrade = dutyGrade;
	}

	public void setLabels(String labels) {
		this.labels = labels;
	}

	/**
	 * Takes any Integer or null; the values 0, 1 and 2 listed on the field are not enforced here.
	 */
	public void setMode(Integer mode) {
		this.mode = mode;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "GuidanceList [code=" + code + ", name=" + name + ", abbr=" + abbr + ", labels=" + labels + ", mode="
				+ mode + ", content=" + content + ", dutyGrade=" + dutyGrade + "]";
	}

}
