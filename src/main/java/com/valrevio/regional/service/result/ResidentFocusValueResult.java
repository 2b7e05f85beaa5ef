/*
 * Result for resident focus values, typed to ResidentFocusValue and adding three Integer fields:
 * onlyDoctor, style and seqNo.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.ResidentFocusValue;
import com.valrevio.result.BaseResult;

/**
 * 
 * @ClassName: ResidentFocusValueResult
 * @Description: 居民关注监测时返回的居民对象
 *
 */
public class ResidentFocusValueResult extends BaseResult<ResidentFocusValue> {

	/**
	 * 是否已被关注的标志 0:未关注 1:已关注
	 */
	private Integer onlyDoctor;
	/**
	 * @Field style : 值发生的方式 0-代表手工录入 1-代表设备采集
	 */
	private Integer style;
	/**
	 * @Field seqNo : 序号
	 */
	private Integer seqNo;

	/**
	 * Per the field comments, onlyDoctor is 0 for not followed and 1 for followed, and style is 0
	 * for manual entry and 1 for device capture; neither range is enforced.
	 */
	public Integer getOnlyDoctor() {
		return onlyDoctor;
	}

	public void setOnlyDoctor(Integer onlyDoctor) {
		this.onlyDoctor = onlyDoctor;
	}

	public Integer getStyle() {
		return style;
	}

	public void setStyle(Integer style) {
		this.style = style;
	}

	public Integer getSeqNo() {
		return seqNo;
	}

	public void setSeqNo(Integer seqNo) {
		this.seqNo = seqNo;
	}

	@Override
	public String toString() {
		return "ResidentFocusValueResult [onlyDoctor=" + onlyDoctor + ", style=" + style + ", seqNo=" + seqNo + "]";
	}
	
	
	



}
