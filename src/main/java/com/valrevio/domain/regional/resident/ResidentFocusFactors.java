/*
 * Holds one scored focus factor for a resident: the factor's id, code and name, raw and converted
 * scores with their meaning, a direction flag, the last assessment time, and whether and when a
 * review is due. It does not override equals or hashCode, so equality comes from IdStrEntity and
 * none of these fields take part in it.
 */
package com.valrevio.domain.regional.resident;

import com.valrevio.domain.IdStrEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 
 * <p>Title: ResidentFocusFactors.java</p>
 * 
 * @Description: 关注因子实体
 */
public class ResidentFocusFactors extends IdStrEntity {
	private static final long serialVersionUID = -5283183659316038743L;

	/**
	 * 老人ID
	 */
	private String residentId;// 老人ID
	/**
	 * 评估项目ID==填表项ID==关注因子ID
	 */
	private String factorId;
	/**
	 * 关注因子编码
	 */
	private String factorCode;
	/**
	 * 关注因子名称
	 */
	private String factorName;
	/**
	 * 原始分
	 */
	private Integer rawScore;
	/**
	 * 原始分转换分
	 */
	private BigDecimal convertScore;
	/**
	 * 分数对应含义
	 */
	private String meaning;
	/**
	 * 方向-0,正向，1-反向
	 */
	private Integer positive;
	/**
	 * 上次评估时间
	 */
	private Date lastTime;
	/**
	 * 是否需要复评
	 */
	private Integer reviewNeed;
	/**
	 * 复评时间
	 */
	private Date reviewTime;

	/**
	 * 构造函数
	 */
	public ResidentFocusFactors() {
		// Leaves every field null; no constructor here fills them.
		super();
	}

	/**
	 * Returns the BigDecimal as stored; BigDecimal.equals is scale-sensitive, so comparing scores
	 * such as 1.0 and 1.00 needs compareTo, which returns 0 for them.
	 */
	public BigDecimal getConvertScore() {
		return convertScore;
	}

	public String getFactorCode() {
		return factorCode;
	}

	public String getFactorId() {
		return factorId;
	}

	public String getFactorName() {
		return factorName;
	}

	public Date getLastTime() {
		return lastTime;
	}

	public String getMeaning() {
		return meaning;
	}

	/**
	 * Boxed direction flag; null is possible, so unboxing it for the 0 or 1 check can throw
	 * NullPointerException.
	 */
	public Integer getPositive() {
		return positive;
	}

	public Integer getRawScore() {
		return rawScore;
	}

	public String getResidentId() {
		return residentId;
	}

	public Integer getReviewNeed() {
		return reviewNeed;
	}

	public Date getReviewTime() {
		return reviewTime;
	}

	public void setConvertScore(BigDecimal convertScore) {
		this.convertScore = convertScore;
	}

	public void setFactorCode(String factorCode) {
		this.factorCode = factorCode;
	}

	public void setFactorId(String factorId) {
		this.factorId = factorId;
	}

	public void setFactorName(String factorName) {
		this.factorName = factorName;
	}

	public void setLastTime(Date lastTime) {
		this.lastTime = lastTime;
	}

	public void setMeaning(String meaning) {
		this.meaning = meaning;
	}

	public void setPositive(Integer positive) {
		this.positive = positive;
	}

	/**
	 * No range or consistency check links rawScore to convertScore; each is stored independently.
	 */
	public void setRawScore(Integer rawScore) {
		this.rawScore = rawScore;
	}

	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}

	public void setReviewNeed(Integer reviewNeed) {
		this.reviewNeed = reviewNeed;
	}

	public void setReviewTime(Date reviewTime) {
		this.reviewTime = reviewTime;
	}

	@Override
	public String toString() {
		// Prints all eleven declared fields in declaration order.
		return "ResidentFocusFactors [residentId=" + residentId + ", factorId="
				+ factorId + ", factorCode=" + factorCode + ", factorName="
				+ factorName + ", rawScore=" + rawScore + ", convertScore="
				+ convertScore + ", meaning=" + meaning + ", positive="
				+ positive + ", lastTime=" + lastTime + ", reviewNeed="
				+ reviewNeed + ", reviewTime=" + reviewTime + "]";
	}

}
