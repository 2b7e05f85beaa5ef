/*
 * Packages one ResidentOrderTask with an Integer kind code and several order payload fields for
 * return from the service layer. Nothing in the class ties kind to which payload fields are
 * filled: every setter accepts any value and every field starts null, so the code that builds this
 * object and the code that reads it must agree on that mapping.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.order.InterveneOrderVO;
import com.valrevio.domain.regional.order.OrdEvaluation;
import com.valrevio.domain.regional.order.OrdHerbRecipeBody;
import com.valrevio.domain.regional.order.OrdHerbRecipeHead;
import com.valrevio.domain.regional.order.OrdMedRecipeBody;
import com.valrevio.domain.regional.order.OrdMonitorSuite;
import com.valrevio.domain.regional.order.OrdTreatment;
import com.valrevio.domain.regional.order.OrderListAudioGuidance;
import com.valrevio.domain.regional.order.ResidentOrderTask;
import com.valrevio.result.BaseResult;

import java.util.List;

public class ResidentOrderTaskResult extends BaseResult<ResidentOrderTask>{
	/**
	 * kind is an Integer rather than an int, so an unset kind is null, and a comparison such as
	 * kind == 3 would then throw NullPointerException when the value is unboxed.
	 */
	private Integer kind;//OmAdviceOld的分类属性,如果是3需要去取OM_AUDIO_GUIDANCE表
	private InterveneOrderVO interveneOrderVO;
	//以下是task的参数(根据kind)
	private List<OrdMedRecipeBody> ordMedRecipeBodyList;//得到单独的OrdMedRecipeBody.list结构(有组链接)
	/**
	 * The herbal recipe is split into one head and a list of bodies, and this class does not check
	 * that the bodies belong to that head.
	 */
	private OrdHerbRecipeHead ordHerbRecipeHead;
	private List<OrdHerbRecipeBody> ordHerbRecipeBodyList;
	private List<OrdMonitorSuite> ordMonitorSuiteList;
	private OrdTreatment ordTreatment;
	/**
	 * Set by whatever code handles the kind value named in the note above; this class never reads
	 * kind on its own.
	 */
	private OrderListAudioGuidance orderListAudioGuidance;
	private OrdEvaluation ordEvaluation;
	public Integer getKind() {
		return kind;
	}
	public void setKind(Integer kind) {
		this.kind = kind;
	}
	public OrderListAudioGuidance getOrderListAudioGuidance() {
		return orderListAudioGuidance;
	}

	public void setOrderListAudioGuidance(OrderListAudioGuidance orderListAudioGuidance) {
		this.orderListAudioGuidance = orderListAudioGuidance;
	}
	public List<OrdMedRecipeBody> getOrdMedRecipeBodyList() {
		return ordMedRecipeBodyList;
	}
	public void setOrdMedRecipeBodyList(List<OrdMedRecipeBody> ordMedRecipeBodyList) {
		this.ordMedRecipeBodyList = ordMedRecipeBodyList;
	}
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
	public OrdEvaluation getOrdEvaluation() {
		return ordEvaluation;
	}

	public void setOrdEvaluation(OrdEvaluation ordEvaluation) {
		this.ordEvaluation = ordEvaluation;
	}
	public InterveneOrderVO getInterveneOrderVO() {
		return interveneOrderVO;
	}
	public void setInterveneOrderVO(InterveneOrderVO interveneOrderVO) {
		this.interveneOrderVO = interveneOrderVO;
	}

	/**
	 * Prints kind and all eight payload fields but none of the inherited BaseResult state. The
	 * treatment entry is labelled OrdTreatment, with a capital O, which matters when searching
	 * logs for it.
	 */
	@Override
	public String toString() {
		return "ResidentOrderTaskResult [kind=" + kind + ", interveneOrderVO=" + interveneOrderVO
				+ ", ordMedRecipeBodyList=" + ordMedRecipeBodyList + ", ordHerbRecipeHead=" + ordHerbRecipeHead
				+ ", ordHerbRecipeBodyList=" + ordHerbRecipeBodyList + ", ordMonitorSuiteList=" + ordMonitorSuiteList
				+ ", OrdTreatment=" + ordTreatment + ", orderListAudioGuidance=" + orderListAudioGuidance
				+ ", ordEvaluation=" + ordEvaluation + "]";
	}

}
