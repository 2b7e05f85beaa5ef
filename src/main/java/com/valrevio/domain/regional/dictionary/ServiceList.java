/*
 * Priced item record built on IdStrEntity. Its seven fields are public and also exposed through
 * getters and setters, so callers may bypass the accessors entirely. It is built either empty and
 * filled setter by setter, or with the five-argument constructor, and toString prints every field
 * in declaration order.
 */
package com.valrevio.domain.regional.dictionary;

import com.valrevio.domain.IdStrEntity;

import java.math.BigDecimal;

/**
 * [服务项目表]
 */
public class ServiceList extends IdStrEntity {

	private static final long serialVersionUID = 839244973925076366L;

	/**
	 * 编码
	 */
	public String code;
	/**
	 * 名称 
	 */
	public String name;
	/**
	 * 月数
	 */
	public Integer months;
	/**
	 * 定价
	 */
	public BigDecimal price;
	/**
	 * 标准
	 */
	public Integer basic;
	/**
	 * 说明
	 */
	public String comment;
	/**
	 * 内容
	 */
	public String content;

	/**
	 * Leaves every field null. It must be declared explicitly because declaring the other
	 * constructor removes the implicit default.
	 */
	public ServiceList() {}

	/**
	 * Sets five fields; basic and content stay null until their setters run.
	 */
	public ServiceList(String code, String name, Integer months, BigDecimal price, String comment) {
		super();
		this.code = code;
		this.name = name;
		this.months = months;
		this.price = price;
		this.comment = comment;
	}

	public Integer getBasic() {
		return basic;
	}
	public String getCode() {
		return code;
	}
	public String getComment() {
		return comment;
	}
	public String getContent() {
		return content;
	}
	public Integer getMonths() {
		return months;
	}
	public String getName() {
		return name;
	}
	/**
	 * The BigDecimal keeps its scale, so a price of 12.50 prints as 12.50 in toString while 12.5
	 * prints as 12.5.
	 */
	public BigDecimal getPrice() {
		return price;
	}
	public void setBasic(Integer basic) {
		this.basic = basic;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setComment(String comment) {
		this.comment = comment;
	}
	public void setContent(String content) {
		this.content = content;
	}
	public void setMonths(Integer months) {
		this.months = months;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	@Override
	public String toString() {
		return "ServiceList [code=" + code + ", name=" + name + ", months=" + months + ", price=" + price + ", basic="
				+ basic + ", comment=" + comment + ", content=" + content + "]";
	}
}
