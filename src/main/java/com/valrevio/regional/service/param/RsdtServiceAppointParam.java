/*
 * Carries a service appointment, made up of termId, workId and an appointment time workTime, on
 * top of the members IdStrEntity provides. The two constructors differ only in whether these three
 * fields start null or filled.
 */
package com.valrevio.regional.service.param;

import com.valrevio.domain.IdStrEntity;

import java.util.Date;

public class RsdtServiceAppointParam extends IdStrEntity{
	private static final long serialVersionUID = 5700060374252080432L;
	private String termId;// 团队任期医生档案号
	private String workId;// 服务获取包id
	private Date workTime;// 预约时间
	public RsdtServiceAppointParam() {
		
	}
	/**
	 * Sets the three fields declared here; the IdStrEntity part is left as its no-argument
	 * constructor makes it.
	 */
	public RsdtServiceAppointParam(String termId, String workId, Date workTime) {
		super();
		this.termId = termId;
		this.workId = workId;
		this.workTime = workTime;
	}
	public String getTermId() {
		return termId;
	}
	public void setTermId(String termId) {
		this.termId = termId;
	}
	public String getWorkId() {
		return workId;
	}
	public void setWorkId(String workId) {
		this.workId = workId;
	}
	public Date getWorkTime() {
		return workTime;
	}
	public void setWorkTime(Date workTime) {
		this.workTime = workTime;
	}
	@Override
	public String toString() {
		// Prints termId, workId and workTime only; values inherited from IdStrEntity are not
		// included.
		return "RsdtServiceAppointParam [termId=" + termId + ", workId=" + workId + ", workTime=" + workTime + "]";
	}
}
