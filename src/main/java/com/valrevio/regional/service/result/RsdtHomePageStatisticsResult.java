/*
 * Carries home-page figures for a resident on top of the status held by Result: five Long counters
 * for medicine, monitoring, treatment, home-service and evaluation tasks, plus a list of
 * important-message reminders. Every counter starts at 0L, so a caller that fills only some of
 * them still returns zero rather than null for the rest. The setters accept null, though, and will
 * overwrite that default. The message list has no default and stays null until it is set.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.health.RsdtImportantMessage;
import com.valrevio.result.Result;

import java.util.List;

public class RsdtHomePageStatisticsResult extends Result {

    // 用药任务条数
    private Long medicineTaskCount=0L;
    // 监测任务条数
    private Long monitorTaskCount=0L;
    // 治疗任务条数
    private Long treatmentTaskCount=0L;
    // 上门服务条数
    private Long serviceAppointCount=0L;
    // 护理评估条数
    private Long evaluationTaskCount=0L;
    // 重要事物提醒
    private List<RsdtImportantMessage> rsdtImportantMessage;

    public Long getMedicineTaskCount() {
        return medicineTaskCount;
    }

    public Long getServiceAppointCount() {
        return serviceAppointCount;
    }

    public void setServiceAppointCount(Long serviceAppointCount) {
        this.serviceAppointCount = serviceAppointCount;
    }

    public void setMedicineTaskCount(Long medicineTaskCount) {
        this.medicineTaskCount = medicineTaskCount;
    }

    public Long getMonitorTaskCount() {
        return monitorTaskCount;
    }

    public void setMonitorTaskCount(Long monitorTaskCount) {
        this.monitorTaskCount = monitorTaskCount;
    }

    public Long getTreatmentTaskCount() {
        return treatmentTaskCount;
    }

    public void setTreatmentTaskCount(Long treatmentTaskCount) {
        this.treatmentTaskCount = treatmentTaskCount;
    }

    public Long getEvaluationTaskCount() {
        return evaluationTaskCount;
    }

    public void setEvaluationTaskCount(Long evaluationTaskCount) {
        this.evaluationTaskCount = evaluationTaskCount;
    }

    public List<RsdtImportantMessage> getRsdtImportantMessage() {
        return rsdtImportantMessage;
    }

    public void setRsdtImportantMessage(List<RsdtImportantMessage> rsdtImportantMessage) {
        this.rsdtImportantMessage = rsdtImportantMessage;
    }

	@Override
	public String toString() {
		// Lists the five counters and the message list but not the fields inherited from Result,
		// because super.toString() is not called.
		return "RsdtHomePageStatisticsResult [medicineTaskCount=" + medicineTaskCount + ", monitorTaskCount="
				+ monitorTaskCount + ", treatmentTaskCount=" + treatmentTaskCount + ", serviceAppointCount="
				+ serviceAppointCount + ", evaluationTaskCount=" + evaluationTaskCount + ", rsdtImportantMessage="
				+ rsdtImportantMessage + "]";
	}

}
