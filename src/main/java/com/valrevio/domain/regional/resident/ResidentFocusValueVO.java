/*
 * Holds a subtitle, reminder bounds, range text and an isDoctor flag, with plain accessors and no
 * toString, equals or hashCode of its own.
 */
package com.valrevio.domain.regional.resident;

import com.valrevio.domain.IdStrEntity;

import java.math.BigDecimal;

/*
 * 前端配置内容
 */
public class ResidentFocusValueVO extends IdStrEntity {
	private static final long serialVersionUID = -6223791988728916337L;

	/**
	 * 项目副标题
	 */
	private String subtitle;

	/**
	 * 提醒下限
	 */
	public BigDecimal aimMin;

	/**
	 * 提醒上限
	 */
	public BigDecimal aimMax;

	private String validText;

	/**
	 * true:不对nurseman开放
	 */
	private Boolean isDoctor;

	public BigDecimal getAimMax() {
		return aimMax;
	}

	public BigDecimal getAimMin() {
		return aimMin;
	}

	/**
	 * isDoctor is a Boolean, so it may be null as well as true or false; this getter's name gives
	 * the bean property the name isDoctor.
	 */
	public Boolean getIsDoctor() {
		return isDoctor;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String getValidText() {
		return validText;
	}

	public void setAimMax(BigDecimal aimMax) {
		this.aimMax = aimMax;
	}

	public void setAimMin(BigDecimal aimMin) {
		this.aimMin = aimMin;
	}

	public void setIsDoctor(Boolean isDoctor) {
		this.isDoctor = isDoctor;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setValidText(String validText) {
		this.validText = validText;
	}

}
