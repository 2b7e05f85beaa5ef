/*
 * Holds one record of a resident taking a medicine: the medicine name, unit, amount per dose, any
 * reaction, the time taken, and the id, name and time of the person who recorded it. It extends
 * IdStrEntity and overrides neither equals nor hashCode, so comparison follows whatever
 * IdStrEntity defines. The six-argument constructor leaves the three reviewer fields null for
 * later setters.
 */
package com.valrevio.domain.regional.health;

import com.valrevio.domain.IdStrEntity;

import java.math.BigDecimal;
import java.util.Date;

public class RsdtMedicateList extends IdStrEntity {

    private static final long serialVersionUID = -4806516131931549157L;
    private String residentId;	//住户ID
    private String medicineName;	//药名
    private String unit;	//单位
    /**
     * BigDecimal keeps decimal doses such as 0.5 exact. Note that BigDecimal.equals treats 0.5 and
     * 0.50 as different, while compareTo treats them as the same.
     */
    private BigDecimal perCount;	//每次数量
    private String reactions;	//反应
    /**
     * The time taken and the record time are separate Dates: this one comes from the constructor,
     * and reviewTime can be set only through its setter.
     */
    private Date editTime;	//服药时间
    private String reviewerId;	//记录人员ID
    private String reviewerName;	//记录人员名称
    private Date reviewTime;	//记录时间


    public RsdtMedicateList() {

    }

    public RsdtMedicateList(String residentId, String medicineName,
                            String unit, BigDecimal perCount, String reactions, Date editTime) {
        super();
        this.residentId = residentId;
        this.medicineName = medicineName;
        this.unit = unit;
        this.perCount = perCount;
        this.reactions = reactions;
        this.editTime = editTime;
    }

    public Date getEditTime() {
        return editTime;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public BigDecimal getPerCount() {
        return perCount;
    }

    public String getReactions() {
        return reactions;
    }

    public String getResidentId() {
        return residentId;
    }

    public Date getReviewTime() {
        return reviewTime;
    }

    public String getReviewerId() {
        return reviewerId;
    }

    public String getReviewerName() {
        return reviewerName;
    }

    public String getUnit() {
        return unit;
    }

    public void setEditTime(Date editTime) {
        this.editTime = editTime;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public void setPerCount(BigDecimal perCount) {
        this.perCount = perCount;
    }

    public void setReactions(String reactions) {
        this.reactions = reactions;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public void setReviewTime(Date reviewTime) {
        this.reviewTime = reviewTime;
    }

    public void setReviewerId(String reviewerId) {
        this.reviewerId = reviewerId;
    }

    public void setReviewerName(String reviewerName) {
        this.reviewerName = reviewerName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Only the nine fields declared here are printed, and state inherited from IdStrEntity is left
     * out.
     */
    @Override
    public String toString() {
        return "RsdtMedicateList [residentId=" + residentId + ", medicineName="
                + medicineName + ", unit=" + unit + ", perCount=" + perCount
                + ", reactions=" + reactions + ", editTime=" + editTime
                + ", reviewerId=" + reviewerId + ", reviewerName="
                + reviewerName + ", reviewTime=" + reviewTime + "]";
    }



}
