/*
 * Holds one signing record that links a resident to a service, with its term dates, price, amount,
 * the team or doctor, and edit audit fields. The twelve-argument constructor fills the resident,
 * service and term data. The service id, team, doctor, termination, acceptance, basic and site
 * fields stay null until their setters run. All data fields are public, so the accessors are not
 * the only way to change them. No field is derived from another here: deadlineDate, servicePrice
 * and amount are stored exactly as passed, with no check against serviceMonths.
 */
package com.valrevio.domain.regional.contract;

import com.valrevio.domain.IdEntity;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 签约表 ： rsdt_contract_list
 */
public class RsdtContractList extends IdEntity {

    private static final long serialVersionUID = 3797480193417906870L;

    public String residentId; //居民id

    public String primaryId; //主id

    /**
     * Boxed, so null means not set; values other than 0 and 1 are not rejected here.
     */
    public Integer constractType; //合同类型（0-个人，1-团队）

    public String teamId; //团队id

    public String serviceId; //服务id

    public String serviceName; //服务名称

    /**
     * serviceMonths, servicePrice and amount are stored independently, and nothing here multiplies
     * or cross-checks them, so a caller that changes one must update the others itself.
     */
    public Integer serviceMonths; //服务月数

    /**
     * BigDecimal keeps the exact decimal price, avoiding the rounding a double would introduce for
     * a value such as 0.10.
     */
    public BigDecimal servicePrice; //服务价格

    /**
     * A count stored as given; the class attaches no unit or rule to it.
     */
    public Integer amount;

    public Date effectiveDate;//生效时间

    /**
     * Not computed from effectiveDate plus serviceMonths: with a 12-month service starting on a
     * given day, deadlineDate is whatever the caller passed, even if it falls after only 6 months.
     */
    public Date deadlineDate;//截止时间

    public String comment;//留言

    /**
     * Null after either constructor; only setTerminalDate fills it.
     */
    public Date terminalDate;//终止时间

    public Date editTime;//编辑时间

    public String editorId;//编辑者id

    public String editorName;//编辑者名称

    public String editSiteId;//编辑站点id

    public String doctorId;//医生id

    public String doctorName;//医生名称

    public Date acceptTime;//接收时间

    /**
     * Boxed Integer, so null is distinct from 0, and null is the value both constructors leave.
     */
    public Integer basic;//0 自费

    public String teamName;//团队名称

    /**
     * Leaves every field declared here null until a setter or direct field write fills it.
     */
    public RsdtContractList() {
    }

    /**
     * Takes editorName but not editorId, so after this constructor the editor is known only by
     * name until setEditorId is called; teamId and teamName also stay null, even when
     * constractType marks a team contract.
     */
    public RsdtContractList(String residentId, String primaryId,
                            Integer constractType, String serviceName,
                            Integer serviceMonths, BigDecimal servicePrice,
                            Integer amount, Date effectiveDate, Date deadlineDate,
                            String comment, Date editTime, String editorName) {
        super();
        this.residentId = residentId;
        this.primaryId = primaryId;
        this.constractType = constractType;
        this.serviceName = serviceName;
        this.serviceMonths = serviceMonths;
        this.servicePrice = servicePrice;
        this.amount = amount;
        this.effectiveDate = effectiveDate;
        this.deadlineDate = deadlineDate;
        this.comment = comment;
        this.editTime = editTime;
        this.editorName = editorName;
    }


    public Date getAcceptTime() {
        return acceptTime;
    }

    public Integer getAmount() {
        return amount;
    }

    public Integer getBasic() {
        return basic;
    }

    public String getComment() {
        return comment;
    }

    public Integer getConstractType() {
        return constractType;
    }

    public Date getDeadlineDate() {
        return deadlineDate;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public String getEditSiteId() {
        return editSiteId;
    }

    public Date getEditTime() {
        return editTime;
    }

    public String getEditorId() {
        return editorId;
    }

    public String getEditorName() {
        return editorName;
    }

    public Date getEffectiveDate() {
        return effectiveDate;
    }

    public String getPrimaryId() {
        return primaryId;
    }

    public String getResidentId() {
        return residentId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public Integer getServiceMonths() {
        return serviceMonths;
    }

    public String getServiceName() {
        return serviceName;
    }

    public BigDecimal getServicePrice() {
        return servicePrice;
    }

    public String getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public Date getTerminalDate() {
        return terminalDate;
    }

    public void setAcceptTime(Date acceptTime) {
        this.acceptTime = acceptTime;
    }

    public void setAmount(Integer amount) {
        this.amount = amount;
    }

    public void setBasic(Integer basic) {
        this.basic = basic;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setConstractType(Integer constractType) {
        this.constractType = constractType;
    }

    public void setDeadlineDate(Date deadlineDate) {
        this.deadlineDate = deadlineDate;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public void setEditSiteId(String editSiteId) {
        this.editSiteId = editSiteId;
    }

    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    public void setEditorId(String editorId) {
        this.editorId = editorId;
    }

    public void setEditorName(String editorName) {
        this.editorName = editorName;
    }

    public void setEffectiveDate(Date effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setPrimaryId(String primaryId) {
        this.primaryId = primaryId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public void setServiceMonths(Integer serviceMonths) {
        this.serviceMonths = serviceMonths;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setServicePrice(BigDecimal servicePrice) {
        this.servicePrice = servicePrice;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public void setTerminalDate(Date terminalDate) {
        this.terminalDate = terminalDate;
    }

    /**
     * Prints every field declared here, including the comment and editor and doctor names, but no
     * inherited fields.
     */
    @Override
    public String toString() {
        return "RsdtContractList [residentId=" + residentId + ", primaryId="
                + primaryId + ", constractType=" + constractType + ", teamId="
                + teamId + ", serviceId=" + serviceId + ", serviceName="
                + serviceName + ", serviceMonths=" + serviceMonths
                + ", servicePrice=" + servicePrice + ", amount=" + amount
                + ", effectiveDate=" + effectiveDate + ", deadlineDate="
                + deadlineDate + ", comment=" + comment + ", terminalDate="
                + terminalDate + ", editTime=" + editTime + ", editorId="
                + editorId + ", editorName=" + editorName + ", editSiteId="
                + editSiteId + ", doctorId=" + doctorId + ", doctorName="
                + doctorName + ", acceptTime=" + acceptTime + ", basic="
                + basic + ", teamName=" + teamName + "]";
    }

}
