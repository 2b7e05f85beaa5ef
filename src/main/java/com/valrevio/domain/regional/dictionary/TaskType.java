/*
 * Serializable mutable record of eight fields, five Strings and three boxed Integers, accessed
 * only through getters and setters. Nothing here parses aheadList or checks it, aheadMin and
 * aheadLimit against one another, so any consistency among them rests with callers. toString
 * prints all eight fields, showing null for unset ones.
 */
package com.valrevio.domain.regional.dictionary;

import java.io.Serializable;

/**
 * [任务类型签收表]
 */
public class TaskType implements Serializable {

	/**
	 * Fixed serialization version; changing it makes earlier serialized TaskType objects
	 * unreadable.
	 */
	private static final long serialVersionUID = -5166058223414588191L;

	/**
	 * 编码 
	 */
	private String code;
	/**
	 * 名称 
	 */
	private String name;
	/**
	 * 简码
	 */
	private String shortCode;
	/**
	 * 固定
	 */
	private Integer fixed;
	/**
	 * 备注
	 */
	private String comment;
	/**
	 * 提前分钟
	 */
	private Integer aheadMin;
	/**
	 * 提前极限
	 */
	private Integer aheadLimit;
	/**
	 * 提前列表
	 */
	private String aheadList;


	/**
	 * May return null because the Integer fields start unset; unboxing that into an int throws
	 * NullPointerException.
	 */
	public Integer getAheadLimit() {
		return aheadLimit;
	}
	public String getAheadList() {
		return aheadList;
	}
	public Integer getAheadMin() {
		return aheadMin;
	}
	public String getCode() {
		return code;
	}
	public String getComment() {
		return comment;
	}
	public Integer getFixed() {
		return fixed;
	}
	public String getName() {
		return name;
	}
	public String getShortCode() {
		return shortCode;
	}
	public void setAheadLimit(Integer aheadLimit) {
		this.aheadLimit = aheadLimit;
	}
	/**
	 * Stored as an unparsed String; no format is enforced when it is set.
	 */
	public void setAheadList(String aheadList) {
		this.aheadList = aheadList;
	}
	public void setAheadMin(Integer aheadMin) {
		this.aheadMin = aheadMin;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setFixed(Integer fixed) {
		this.fixed = fixed;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setShortCode(String shortCode) {
		this.shortCode = shortCode;
	}
	@Override
	public String toString() {
		return "TaskType [code=" + code + ", name=" + name + ", shortCode=" + shortCode + ", fixed=" + fixed
				+ ", comment=" + comment + ", aheadMin=" + aheadMin + ", aheadLimit=" + aheadLimit + ", aheadList="
				+ aheadList + "]";
	}
}
