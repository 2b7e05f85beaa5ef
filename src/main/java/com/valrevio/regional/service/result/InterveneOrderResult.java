/*
 * Response for an intervention order. BaseResult carries the InterveneOrderVO, and nine further
 * fields hold the order's parts: Western recipe lines, a Chinese herb recipe header with its
 * lines, monitor suites, a treatment, guidance, audio clips, an evaluation and a referral. Each
 * part is a plain field that starts null and is set on its own, so any part that was not set stays
 * null and readers must check each one.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.order.InterveneOrderVO;
import com.valrevio.domain.regional.order.OrdAudioVO;
import com.valrevio.domain.regional.order.OrdEvaluation;
import com.valrevio.domain.regional.order.OrdGuidance;
import com.valrevio.domain.regional.order.OrdHerbRecipeBody;
import com.valrevio.domain.regional.order.OrdHerbRecipeHead;
import com.valrevio.domain.regional.order.OrdMedRecipeBody;
import com.valrevio.domain.regional.order.OrdMonitorSuite;
import com.valrevio.domain.regional.order.OrdReferralVO;
import com.valrevio.domain.regional.order.OrdTreatment;
import com.valrevio.result.BaseResult;

import java.util.List;

/**
 * 干预医嘱返回对象
 * 
 * 
 *
 */
public class InterveneOrderResult extends BaseResult<InterveneOrderVO> {
	
	/** 西药处方正文List*/
	private List<OrdMedRecipeBody> ordMedRecipeBodyList;
	/** 中药处方信息表 */
	private OrdHerbRecipeHead ordHerbRecipeHead;
	/** 中药处方正文List */
	private List<OrdHerbRecipeBody> ordHerbRecipeBodyList;
	/** 监测医嘱套餐List*/
	private List<OrdMonitorSuite> ordMonitorSuiteList;
	/** 干预治疗单体 */
	private OrdTreatment ordTreatment;
	/** 健康指导 */
	private OrdGuidance ordGuidance;
	/** 语音List */
	private List<OrdAudioVO> ordAudioList;
	/** 评估单据 */
	private OrdEvaluation ordEvaluation;
	
	/** 下转单据 */
	private OrdReferralVO ordReferral ;

	

	/**
	 * Lists are stored and returned as the same reference with no copy, so changes made through a
	 * returned list show up in this result.
	 */
	public List<OrdMedRecipeBody> getOrdMedRecipeBodyList() {
		return ordMedRecipeBodyList;
	}

	public void setOrdMedRecipeBodyList(List<OrdMedRecipeBody> ordMedRecipeBodyList) {
		this.ordMedRecipeBodyList = ordMedRecipeBodyList;
	}

	/**
	 * The herb recipe header and the herb recipe line list sit in two separate fields. Setting one
	 * leaves the other unchanged, so keeping them matched is up to the caller.
	 */
	public OrdHerbRecipeHead getOrdHerbRecipeHead() {
		return ordHerbRecipeHead;
	}


	public void setOrdHerbRecipeHead(OrdHerbRecipeHead ordHerbRecipeHead) {
		this.ordHerbRecipeHead = ordHerbRecipeHead;
	}


	public List<OrdHerbRecipeBody> getOrdHerbRecipeBodyList() {
		return ordHerbRecipeBodyList;
	}


	public void setOrdHerbRecipeBodyList(List<OrdHerbRecipeBody> ordHerbRecipeBodyList) {
		this.ordHerbRecipeBodyList = ordHerbRecipeBodyList;
	}


	public List<OrdMonitorSuite> getOrdMonitorSuiteList() {
		return ordMonitorSuiteList;
	}


	public void setOrdMonitorSuiteList(List<OrdMonitorSuite> ordMonitorSuiteList) {
		this.ordMonitorSuiteList = ordMonitorSuiteList;
	}


	public OrdTreatment getOrdTreatment() {
		return ordTreatment;
	}


	public void setOrdTreatment(OrdTreatment ordTreatment) {
		this.ordTreatment = ordTreatment;
	}


	public OrdGuidance getOrdGuidance() {
		return ordGuidance;
	}


	public void setOrdGuidance(OrdGuidance ordGuidance) {
		this.ordGuidance = ordGuidance;
	}
	
	public OrdEvaluation getOrdEvaluation() {
		return ordEvaluation;
	}


	public void setOrdEvaluation(OrdEvaluation ordEvaluation) {
		this.ordEvaluation = ordEvaluation;
	}


	public List<OrdAudioVO> getOrdAudioList() {
		return ordAudioList;
	}

	public void setOrdAudioList(List<OrdAudioVO> ordAudioList) {
		this.ordAudioList = ordAudioList;
	}
	
	/**
	 * The field holds an OrdReferralVO, while the accessor names drop the VO suffix.
	 */
	public OrdReferralVO getOrdReferral() {
		return ordReferral;
	}


	public void setOrdReferral(OrdReferralVO ordReferral) {
		this.ordReferral = ordReferral;
	}
	/**
	 * Prints all nine added parts but none of the inherited BaseResult fields, so the
	 * InterveneOrderVO itself does not appear.
	 */
	@Override
	public String toString() {
		return "InterveneOrderResult [ordMedRecipeBodyList=" + ordMedRecipeBodyList + ", ordHerbRecipeHead="
				+ ordHerbRecipeHead + ", ordHerbRecipeBodyList=" + ordHerbRecipeBodyList + ", ordMonitorSuiteList="
				+ ordMonitorSuiteList + ", ordTreatment=" + ordTreatment + ", ordGuidance=" + ordGuidance
				+ ", ordAudioList=" + ordAudioList +", ordEvaluation=" + ordEvaluation + ", ordReferral=" + ordReferral+"]";
	}

}
