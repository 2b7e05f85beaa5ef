/*
 * Carries one row that may hold either contract data or contract-change data, told apart by
 * dataType. The first group of fields mirrors a contract's terms. The later group holds change
 * details such as deadline type, origin, review progress, months, team and service ids. Every
 * field starts null, and the class only stores and prints values, deriving and checking nothing.
 */
package com.valrevio.domain.regional.contract;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class RsdtContractAndChangeVO implements Serializable {

    /**
     * Changing this value makes instances that were serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = -2566257524759530570L;

    // 标识符 1 为契约表数据、9为变更表数据
    private Long dataType;
    // 契约id
    private String contractId;
    /**
     * The three dates are stored as given, and no ordering between effectiveDate, deadlineDate and
     * editTime is enforced.
     */
    private Date effectiveDate;
    private Date deadlineDate;
    private Date editTime;
    // 0=自理 1=不能自理
    private Integer basic;
    // 1：特惠、2：签约、3：优惠、4：全免
    private Integer constractType;
    private String serviceName;
    /**
     * BigDecimal keeps the price exact, but its equals also compares scale, so compare prices with
     * compareTo.
     */
    private BigDecimal servicePrice;
    private Integer amount;
    private String comment;
    private String editorName;
    /**
     * terminalDate is separate from deadlineDate and is not derived from it or from months.
     */
    private Date terminalDate;

    //---以下为契约变更单的字段
    // 0自有时效1约定时效 2终止
    private Long deadlineType;
    //经理人
    private String doctorId;
    /**
     * orgName is a display string stored independently of teamId, and nothing here keeps the two
     * in step.
     */
    private String orgName;
    //0居民申请,1管理员添加
    private Integer origin;
    //审核进度
    private Integer process;
    //按月数计算(每个月=30天)
    private Integer months;
    //队伍id
    private String teamId;
    //套餐ID
    private String serviceId;
    //签约经理人名称
    private String doctorName;
    //阶段状态（0生效、1待生效、2已中止）
    private String stopName;

    /**
     * dataType is a Long while origin and process are Integer, so code that fills this object must
     * pass the matching wrapper type to each setter.
     */
    public Long getDataType() {
        return dataType;
    }

    public void setDataType(Long dataType) {
        this.dataType = dataType;
    }

    public Date getEditTime() {
        return editTime;
    }

    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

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

    public Date getTerminalDate() {
        return terminalDate;
    }

    public void setTerminalDate(Date terminalDate) {
        this.terminalDate = terminalDate;
    }

    /**
     * deadlineType is also a Long, and its codes are kept as raw numbers with no enum or range
     * check.
     */
    public Long getDeadlineType() {
        return deadlineType;
    }

    public void setDeadlineType(Long deadlineType) {
        this.deadlineType = deadlineType;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public Integer getProcess() {
        return process;
    }

    public void setProcess(Integer process) {
        this.process = process;
    }

    /**
     * months is only stored; this class does not turn it into days or into a deadline date.
     */
    public Integer getMonths() {
        return months;
    }

    public void setMonths(Integer months) {
        this.months = months;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    /**
     * origin and process default to null, so callers that unbox them to int must check for null
     * first.
     */
    public Integer getOrigin() {
        return origin;
    }

    public void setOrigin(Integer origin) {
        this.origin = origin;
    }

    public String getDoctorName() {
        return doctorName;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    /**
     * stopName is a String, not a number, so any status value it carries must be compared as text.
     */
    public String getStopName() {
        return stopName;
    }

    public void setStopName(String stopName) {
        this.stopName = stopName;
    }

    @Override
    public String toString() {
        // The super.toString() prefix here is Object's, so the output starts with the class name
        // and identity hash. It then lists all twenty-three fields, with editTime moved ahead of
        // contractId.
        return super.toString() + "RsdtContractAndChangeVO [dataType=" + dataType + ", editTime=" + editTime + ", contractId=" + contractId + ", effectiveDate=" + effectiveDate + ", deadlineDate=" + deadlineDate + ", basic=" + basic + ", constractType=" + constractType + ", serviceName=" + serviceName + ", servicePrice=" + servicePrice + ", amount=" + amount + ", comment=" + comment + ", editorName=" + editorName + ", terminalDate=" + terminalDate + ", deadlineType=" + deadlineType + ", doctorId=" + doctorId + ", orgName=" + orgName + ", process=" + process + ", months=" + months + ", teamId=" + teamId + ", serviceId=" + serviceId + ", origin=" + origin + ", doctorName=" + doctorName + ", stopName=" + stopName + "]";
    }

}
