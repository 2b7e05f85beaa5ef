/*
 * Extends RsdtContractOverviewVO with contract terms (dates, service package, price, head count
 * and the responsible doctor id) and with seven Integer show flags that start at 0. The class only
 * stores values. It computes nothing, and it does not check that dates are ordered or that codes
 * are in range. toString appends these fields to the inherited description.
 */
package com.valrevio.domain.regional.contract;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 居民使用
 */
public class ContractResidentVO extends RsdtContractOverviewVO {

	/**
	 * Changing this value makes instances that were serialized before the change fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -6136550263140811805L;

	/**
	 * contractId is public, so it can be read or written directly as well as through the
	 * accessors; both paths reach the same field.
	 */
	public String contractId;
	// 生效时间
	private Date effectiveDate;
	// 截止时间
	private Date deadlineDate;
	// 创建时间
	private Date editTime;
	// 0：自理、1：不能自理
	private Integer basic;
	// 1：特惠、2：签约、3：优惠、4：全免
	private Integer constractType;
	// 服务套餐(套餐名称)
	private String serviceName;
	// 套餐价格
	private BigDecimal servicePrice;
	// 人数
	private Integer amount;
	// 备注
	private String comment;
	// 操作人
	private String editorName;
	// 终止时间
	private Date terminalDate;
	// 签约经理人
	private String doctorId;
	// 颜色
	private String colorCode;
	// 队伍名称
	private String teamName;

	// ---------------------上门服务审核使用的字段-------
	// 显示指派按钮
	private Integer showArrange = new Integer(0);
	// 显示测评/复评按钮
	private Integer showEvaluation = new Integer(0);
	// 显示治疗方案制定按钮
	private Integer showTreatment = new Integer(0);
	// 显示取消指派按钮
	private Integer showArrangeClean = new Integer(0);
	// 显示中止按钮
	private Integer showTreatmentStop = new Integer(0);
	// 显示续次按钮
	private Integer showContinue = new Integer(0);
	// 显示确认协议按钮
	private Integer showComfirm = new Integer(0);

	public String getContractId() {
		return contractId;
	}

	public void setContractId(String contractId) {
		this.contractId = contractId;
	}

	/**
	 * The three dates are independent, and the class never checks that effectiveDate comes before
	 * deadlineDate.
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}

	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}

	public Date getDeadlineDate() {
		return deadlineDate;
	}

	public void setDeadlineDate(Date deadlineDate) {
		this.deadlineDate = deadlineDate;
	}

	public Date getEditTime() {
		return editTime;
	}

	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}

	/**
	 * Unlike the show flags, basic and constractType have no default, so they read as null until
	 * set.
	 */
	public Integer getBasic() {
		return basic;
	}

	public void setBasic(Integer basic) {
		this.basic = basic;
	}

	public Integer getConstractType() {
		return constractType;
	}

	public void setConstractType(Integer constractType) {
		this.constractType = constractType;
	}

	public String getServiceName() {
		return serviceName;
	}

	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}

	/**
	 * BigDecimal keeps the price exact. Its equals also compares scale, so 10.0 and 10.00 are
	 * unequal there, while compareTo treats them as equal.
	 */
	public BigDecimal getServicePrice() {
		return servicePrice;
	}

	public void setServicePrice(BigDecimal servicePrice) {
		this.servicePrice = servicePrice;
	}

	public Integer getAmount() {
		return amount;
	}

	public void setAmount(Integer amount) {
		this.amount = amount;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public String getEditorName() {
		return editorName;
	}

	public void setEditorName(String editorName) {
		this.editorName = editorName;
	}

	/**
	 * The show flags start at 0, so a flag that nobody set reads 0 rather than null; passing null
	 * to a setter replaces that default.
	 */
	public Integer getShowArrange() {
		return showArrange;
	}

	public void setShowArrange(Integer showArrange) {
		this.showArrange = showArrange;
	}

	public Integer getShowEvaluation() {
		return showEvaluation;
	}

	public void setShowEvaluation(Integer showEvaluation) {
		this.showEvaluation = showEvaluation;
	}

	public Integer getShowTreatment() {
		return showTreatment;
	}

	public void setShowTreatment(Integer showTreatment) {
		this.showTreatment = showTreatment;
	}

	/**
	 * terminalDate is stored separately from deadlineDate, and nothing here keeps the two
	 * consistent.
	 */
	public Date getTerminalDate() {
		return terminalDate;
	}

	public void setTerminalDate(Date terminalDate) {
		this.terminalDate = terminalDate;
	}

	public Integer getShowArrangeClean() {
		return showArrangeClean;
	}

	public void setShowArrangeClean(Integer showArrangeClean) {
		this.showArrangeClean = showArrangeClean;
	}

	public Integer getShowTreatmentStop() {
		return showTreatmentStop;
	}

	public void setShowTreatmentStop(Integer showTreatmentStop) {
		this.showTreatmentStop = showTreatmentStop;
	}

	public Integer getShowContinue() {
		return showContinue;
	}

	public void setShowContinue(Integer showContinue) {
		this.showContinue = showContinue;
	}

	/**
	 * doctorId holds only an id; this class does no name lookup.
	 */
	public String getDoctorId() {
		return doctorId;
	}

	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}

	public String getColorCode() {
		return colorCode;
	}

	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}

	public Integer getShowComfirm() {
		return showComfirm;
	}

	public void setShowComfirm(Integer showComfirm) {
		this.showComfirm = showComfirm;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	/**
	 * Output begins with the superclass description and then lists every field declared here, with
	 * the show flags last.
	 */
	@Override
	public String toString() {
		return super.toString() + "ContractResidentVO [contractId=" + contractId + ", effectiveDate=" + effectiveDate + ", deadlineDate=" + deadlineDate
				+ ", editTime=" + editTime + ", basic=" + basic + ", constractType=" + constractType + ", serviceName=" + serviceName + ", servicePrice="
				+ servicePrice + ", amount=" + amount + ", comment=" + comment + ", editorName=" + editorName + ", terminalDate=" + terminalDate
				+ ", doctorId=" + doctorId + ", colorCode=" + colorCode + ", teamName=" + teamName + ", showArrange=" + showArrange + ", showEvaluation="
				+ showEvaluation + ", showTreatment=" + showTreatment + ", showArrangeClean=" + showArrangeClean + ", showTreatmentStop=" + showTreatmentStop
				+ ", showContinue=" + showContinue + ", showComfirm=" + showComfirm + "]";
	}

}
