/*
 * Holds one resident check record: the resident and suite, when it was accepted and uploaded, the
 * method and instrument used, who measured and who reported, sampling codes, a task link and a
 * delete time. It can also hold its list of RsdtMonitorDetail items. It extends IdStrEntity and
 * adds nothing beyond storage and printing.
 */
package com.valrevio.domain.regional;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;
import java.util.List;

/**
 * 住户记录表
 *
 */
public class RsdtMonitorList extends IdStrEntity {


	private static final long serialVersionUID = 4186228996421004670L;
	private String residentId;		//住户ID
	private String suiteId;			//房Id
	private Date acceptTime;		//验收日期
	private Integer method;			//检测方法
	private String meterCode;		//仪器码
	private String staffId;			//测量用户Id
	private String reporter;		//报告人
	private String selPart;			//抽检部位
	private String selTime;			//抽检时点
	private String selStatus;		//抽检状态
	/**
	 * The constructor leaves deleteTime, taskId and uploadTime null; only the setters fill them.
	 */
	private Date deleteTime;		//删除时间
	private String taskId;			//完成任务Id
	private Date uploadTime;		//上传日期
	/**
	 * Null until setDetailList is called, with no empty default. The setter keeps the caller's
	 * list, so later changes to that list show here too.
	 */
	private List<RsdtMonitorDetail> detailList;	//住户抽检项目列表
	
	public RsdtMonitorList() {
	}
	
	/**
	 * Sets the ten header fields in order. Eight of the parameters are Strings, so swapping two of
	 * them still compiles without error.
	 */
	public RsdtMonitorList(String residentId, String suiteId, Date acceptTime, Integer method, String meterCode, String staffId,
			String reporter, String selPart, String selTime, String selStatus) {
		this.residentId = residentId;
		this.suiteId = suiteId;
		this.acceptTime = acceptTime;
		this.method = method;
		this.meterCode = meterCode;
		this.staffId = staffId;
		this.reporter = reporter;
		this.selPart = selPart;
		this.selTime = selTime;
		this.selStatus = selStatus;
	}

	public Date getAcceptTime() {
		return acceptTime;
	}

	public Date getDeleteTime() {
		return deleteTime;
	}

	public List<RsdtMonitorDetail> getDetailList() {
		return detailList;
	}

	public String getMeterCode() {
		return meterCode;
	}

	public Integer getMethod() {
		return method;
	}

	public String getReporter() {
		return reporter;
	}

	public String getResidentId() {
		return residentId;
	}

	public String getSelPart() {
		return selPart;
	}

	public String getSelStatus() {
		return selStatus;
	}

	public String getSelTime() {
		return selTime;
	}

	public String getStaffId() {
		return staffId;
	}

	public String getSuiteId() {
		return suiteId;
	}

	public String getTaskId() {
		return taskId;
	}

	public Date getUploadTime() {
		return uploadTime;
	}

	public void setAcceptTime(Date acceptTime) {
		this.acceptTime = acceptTime;
	}

	public void setDeleteTime(Date deleteTime) {
		this.deleteTime = deleteTime;
	}

	public void setDetailList(List<RsdtMonitorDetail> detailList) {
		this.detailList = detailList;
	}

	public void setMeterCode(String meterCode) {
		this.meterCode = meterCode;
	}

	public void setMethod(Integer method) {
		this.method = method;
	}

	public void setReporter(String reporter) {
		this.reporter = reporter;
	}

	public void setResidentId(String residentId) {
		this.residentId = residentId;
	}

	public void setSelPart(String selPart) {
		this.selPart = selPart;
	}

	public void setSelStatus(String selStatus) {
		this.selStatus = selStatus;
	}

	public void setSelTime(String selTime) {
		this.selTime = selTime;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public void setSuiteId(String suiteId) {
		this.suiteId = suiteId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public void setUploadTime(Date uploadTime) {
		this.uploadTime = uploadTime;
	}

	/**
	 * Appends detailList, which prints each item through RsdtMonitorDetail.toString, so the output
	 * grows with the number of details. reporter is printed before staffId, unlike the field
	 * order.
	 */
	@Override
	public String toString() {
		return "RsdtMonitorList [residentId=" + residentId + ", suiteId=" + suiteId
				+ ", acceptTime=" + acceptTime + ", method=" + method
				+ ", meterCode=" + meterCode + ", reporter=" + reporter + ", staffId=" + staffId
				+ ", selPart=" + selPart + ", selTime=" + selTime + ", selStatus=" + selStatus+ ", deleteTime=" + deleteTime
				+ ", taskId=" + taskId + ", uploadTime=" + uploadTime + ", detailList="
				+ detailList + "]";
	}
	
	
}
