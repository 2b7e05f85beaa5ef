package com.valrevio.domain.regional.order;

import com.valrevio.domain.regional.contract.RsdtContractOverviewVO;

import java.util.Date;
import java.util.List;

/**
 * Flat list row that adds referral fields and plan-task fields to the contract overview it
 * extends. The referral fields carry the same names as in OrdReferral, but nothing here keeps
 * these copies in step with an OrdReferral.
 */
public class OrdReferralListVO extends RsdtContractOverviewVO{

	/**
	 * Changing this value makes previously serialized instances fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = -6133558999498929575L;
	
	
	
    /**
     * backDate and rsdtReferralId have no constructor parameter. They stay null until their
     * setters are called.
     */
    private Date backDate;
	private String rsdtReferralId;
	//协议类型1、转诊协议 2、接诊协议
	private Integer kind;
	private Integer status;
	private String content;
	private Integer process;
	private Date editTime;
	  
	private String referralLabel;
	private String docLabel;
	
	private Date referralDate;
	
	private String orderId;
	private String referralId;
	private Integer referralKind;
	private Integer actRoleFlag;
	private String planOrgId;
	private String planOrgName;
	private String planSubject;
	private String registCode;
	
	
	//计划任务编号
	private String taskId;
	//疗程序号
    private Integer cycleNo;
    //次序号
    private Integer timeNo;
    //计划督导时间
    private Date planTime;
    //计划执行时值
    private String planPoint;
    //完成情况标志
    private String comment;
    //状态颜色标志
    private String colorCode;
    
  //就诊目的，1：查询，2：辅助，3：治疗
  	private Integer purpose;
  	
  	//转诊去向/接诊去向 	1、社区或康复机构 2、专科 3、专病
  	private Integer referralTo;
  	//转诊预约专科编号
  	private String planSbjId;
  	//转诊预约医生编号
  	private String doctorId;
  	//转诊预约医生名称
  	private String doctorName;
  	
  	
  	
  	/**
  	 * The setter stores the caller's list without copying it, and the getter returns that same
  	 * list. Changes made to it elsewhere show up here, and it may be null.
  	 */
  	private List<OrdRefExams> ordRefExamsList;

	
	
	
	
	
	
	
	public OrdReferralListVO() {
		super();
	}




	/**
	 * Arguments are positional and many share a type (String, Integer, Date), so swapping two of
	 * them still compiles. Check the order against the field list. purpose, referralTo, planSbjId,
	 * doctorId, doctorName and ordRefExamsList are left null by this constructor.
	 */
	public OrdReferralListVO(Integer kind, Integer status, String content, Integer process, Date editTime,
			String referralLabel, String docLabel, Date referralDate, String orderId, String referralId,
			Integer referralKind, Integer actRoleFlag, String planOrgId, String planOrgName, String planSubject,
			String registCode,String taskId,
			Integer cycleNo,Integer timeNo,Date planTime,String planPoint,String comment, String colorCode) {
		// Only the no-arg constructor of RsdtContractOverviewVO runs, so this constructor sets
		// none of the inherited fields.
		super();
		
		this.kind = kind;
		this.status = status;
		this.content = content;
		this.process = process;
		this.editTime = editTime;
		this.referralLabel = referralLabel;
		this.docLabel = docLabel;
		this.referralDate = referralDate;
		this.orderId = orderId;
		this.referralId = referralId;
		this.referralKind = referralKind;
		this.actRoleFlag = actRoleFlag;
		this.planOrgId = planOrgId;
		this.planOrgName = planOrgName;
		this.planSubject = planSubject;
		this.registCode = registCode;
		
		this.taskId=taskId;
		this.cycleNo=cycleNo;
		this.timeNo=timeNo;
		this.planTime=planTime;
		this.planPoint=planPoint;
		this.comment=comment;
		this.colorCode=colorCode;
	}








	/**
	 * @return the backDate
	 */
	public Date getBackDate() {
		// Date is mutable and the same instance is returned, so a caller that changes it changes
		// this object too. The same holds for editTime, referralDate and planTime.
		return backDate;
	}








	/**
	 * @param backDate the backDate to set
	 */
	public void setBackDate(Date backDate) {
		this.backDate = backDate;
	}








	/**
	 * @return the rsdtReferralId
	 */
	public String getRsdtReferralId() {
		return rsdtReferralId;
	}








	/**
	 * @param rsdtReferralId the rsdtReferralId to set
	 */
	public void setRsdtReferralId(String rsdtReferralId) {
		this.rsdtReferralId = rsdtReferralId;
	}








	/**
	 * @return kind 
	 */
	public Integer getKind() {
		return kind;
	}
	
	/**
	 * @param kind the kind to set
	 */
	public void setKind(Integer kind) {
		// Any Integer is accepted here, including null; the 1 and 2 values noted at the field are
		// not checked.
		this.kind = kind;
	}
	
	/**
	 * @return status 
	 */
	public Integer getStatus() {
		return status;
	}
	
	/**
	 * @param status the status to set
	 */
	public void setStatus(Integer status) {
		this.status = status;
	}
	
	/**
	 * @return content 
	 */
	public String getContent() {
		return content;
	}
	
	/**
	 * @param content the content to set
	 */
	public void setContent(String content) {
		this.content = content;
	}
	
	/**
	 * @return process 
	 */
	public Integer getProcess() {
		return process;
	}
	
	/**
	 * @param process the process to set
	 */
	public void setProcess(Integer process) {
		this.process = process;
	}
	
	/**
	 * @return editTime 
	 */
	public Date getEditTime() {
		return editTime;
	}
	
	/**
	 * @param editTime the editTime to set
	 */
	public void setEditTime(Date editTime) {
		this.editTime = editTime;
	}
	
	








	/**
	 * @return referralDate 
	 */
	public Date getReferralDate() {
		return referralDate;
	}








	/**
	 * @param referralDate the referralDate to set
	 */
	public void setReferralDate(Date referralDate) {
		this.referralDate = referralDate;
	}








	/**
	 * @return orderId 
	 */
	public String getOrderId() {
		return orderId;
	}








	/**
	 * @param orderId the orderId to set
	 */
	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}








	/**
	 * @return referralId 
	 */
	public String getReferralId() {
		return referralId;
	}








	/**
	 * @param referralId the referralId to set
	 */
	public void setReferralId(String referralId) {
		this.referralId = referralId;
	}








	/**
	 * @return referralKind 
	 */
	public Integer getReferralKind() {
		return referralKind;
	}








	/**
	 * @param referralKind the referralKind to set
	 */
	public void setReferralKind(Integer referralKind) {
		this.referralKind = referralKind;
	}








	/**
	 * @return actRoleFlag 
	 */
	public Integer getActRoleFlag() {
		return actRoleFlag;
	}








	/**
	 * @param actRoleFlag the actRoleFlag to set
	 */
	public void setActRoleFlag(Integer actRoleFlag) {
		this.actRoleFlag = actRoleFlag;
	}








	/**
	 * @return planOrgId 
	 */
	public String getPlanOrgId() {
		return planOrgId;
	}








	/**
	 * @param planOrgId the planOrgId to set
	 */
	public void setPlanOrgId(String planOrgId) {
		this.planOrgId = planOrgId;
	}








	/**
	 * @return planOrgName 
	 */
	public String getPlanOrgName() {
		return planOrgName;
	}








	/**
	 * @param planOrgName the planOrgName to set
	 */
	public void setPlanOrgName(String planOrgName) {
		this.planOrgName = planOrgName;
	}








	/**
	 * @return planSubject 
	 */
	public String getPlanSubject() {
		return planSubject;
	}








	/**
	 * @param planSubject the planSubject to set
	 */
	public void setPlanSubject(String planSubject) {
		this.planSubject = planSubject;
	}








	/**
	 * @return registCode 
	 */
	public String getRegistCode() {
		return registCode;
	}








	/**
	 * @param registCode the registCode to set
	 */
	public void setRegistCode(String registCode) {
		this.registCode = registCode;
	}








	/**
	 * @return the taskId
	 */
	public String getTaskId() {
		return taskId;
	}








	/**
	 * @param taskId the taskId to set
	 */
	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}








	/**
	 * @return the cycleNo
	 */
	public Integer getCycleNo() {
		return cycleNo;
	}








	/**
	 * @param cycleNo the cycleNo to set
	 */
	public void setCycleNo(Integer cycleNo) {
		this.cycleNo = cycleNo;
	}








	/**
	 * @return the timeNo
	 */
	public Integer getTimeNo() {
		return timeNo;
	}








	/**
	 * @param timeNo the timeNo to set
	 */
	public void setTimeNo(Integer timeNo) {
		this.timeNo = timeNo;
	}








	/**
	 * @return the planTime
	 */
	public Date getPlanTime() {
		return planTime;
	}








	/**
	 * @param planTime the planTime to set
	 */
	public void setPlanTime(Date planTime) {
		this.planTime = planTime;
	}








	/**
	 * @return the planPoint
	 */
	public String getPlanPoint() {
		return planPoint;
	}








	/**
	 * @param planPoint the planPoint to set
	 */
	public void setPlanPoint(String planPoint) {
		this.planPoint = planPoint;
	}








	/**
	 * @return the comment
	 */
	public String getComment() {
		return comment;
	}








	/**
	 * @param comment the comment to set
	 */
	public void setComment(String comment) {
		this.comment = comment;
	}








	/**
	 * @return the colorCode
	 */
	public String getColorCode() {
		return colorCode;
	}








	/**
	 * @param colorCode the colorCode to set
	 */
	public void setColorCode(String colorCode) {
		this.colorCode = colorCode;
	}








	/**
	 * @return the referralLabel
	 */
	public String getReferralLabel() {
		return referralLabel;
	}








	/**
	 * @param referralLabel the referralLabel to set
	 */
	public void setReferralLabel(String referralLabel) {
		this.referralLabel = referralLabel;
	}








	/**
	 * @return the docLabel
	 */
	public String getDocLabel() {
		return docLabel;
	}








	/**
	 * @param docLabel the docLabel to set
	 */
	public void setDocLabel(String docLabel) {
		this.docLabel = docLabel;
	}








	/**
	 * @return the ordRefExamsList
	 */
	public List<OrdRefExams> getOrdRefExamsList() {
		return ordRefExamsList;
	}








	/**
	 * @param ordRefExamsList the ordRefExamsList to set
	 */
	public void setOrdRefExamsList(List<OrdRefExams> ordRefExamsList) {
		this.ordRefExamsList = ordRefExamsList;
	}








	/**
	 * @return the purpose
	 */
	public Integer getPurpose() {
		return purpose;
	}








	/**
	 * @param purpose the purpose to set
	 */
	public void setPurpose(Integer purpose) {
		this.purpose = purpose;
	}








	/**
	 * @return the referralTo
	 */
	public Integer getReferralTo() {
		return referralTo;
	}








	/**
	 * @param referralTo the referralTo to set
	 */
	public void setReferralTo(Integer referralTo) {
		this.referralTo = referralTo;
	}








	/**
	 * @return the planSbjId
	 */
	public String getPlanSbjId() {
		return planSbjId;
	}








	/**
	 * @param planSbjId the planSbjId to set
	 */
	public void setPlanSbjId(String planSbjId) {
		this.planSbjId = planSbjId;
	}








	/**
	 * @return the doctorId
	 */
	public String getDoctorId() {
		return doctorId;
	}








	/**
	 * @param doctorId the doctorId to set
	 */
	public void setDoctorId(String doctorId) {
		this.doctorId = doctorId;
	}








	/**
	 * @return the doctorName
	 */
	public String getDoctorName() {
		return doctorName;
	}








	/**
	 * @param doctorName the doctorName to set
	 */
	public void setDoctorName(String doctorName) {
		this.doctorName = doctorName;
	}




	/**
	 * Prints only this class's fields, not those of RsdtContractOverviewVO. Dates are formatted by
	 * Date.toString in the JVM default time zone. The list prints through each OrdRefExams
	 * element's own toString, and a null list prints as "null".
	 */
	@Override
	public String toString() {
		return "OrdReferralListVO [kind=" + kind + ", status=" + status + ", content=" + content + ", process="
				+ process + ", editTime=" + editTime + ", referralLabel=" + referralLabel + ", docLabel=" + docLabel
				+ ", referralDate=" + referralDate + ", backDate=" + backDate + ", orderId=" + orderId + ", referralId="
				+ referralId + ", referralKind=" + referralKind + ", actRoleFlag=" + actRoleFlag + ", planOrgId="
				+ planOrgId + ", planOrgName=" + planOrgName + ", planSubject=" + planSubject + ", registCode="
				+ registCode + ", rsdtReferralId=" + rsdtReferralId + ", taskId=" + taskId + ", cycleNo=" + cycleNo
				+ ", timeNo=" + timeNo + ", planTime=" + planTime + ", planPoint=" + planPoint + ", comment=" + comment
				+ ", colorCode=" + colorCode + ", purpose=" + purpose + ", referralTo=" + referralTo + ", planSbjId="
				+ planSbjId + ", doctorId=" + doctorId + ", doctorName=" + doctorName + ", ordRefExamsList="
				+ ordRefExamsList + "]";
	}
	
	
	
	
}
