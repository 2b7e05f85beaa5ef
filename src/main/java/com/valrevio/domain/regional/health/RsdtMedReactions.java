/*
 * Carries one resident's reaction to a medicine, tied to a medication entry through medicateId,
 * together with the id, name and time of the person who recorded it. The four-argument constructor
 * fills the resident, medicine, reaction and medication link, while the reviewer id, name and time
 * stay null until their setters are called. With no equals or hashCode override, two instances are
 * equal only when they are the same object.
 */
package com.valrevio.domain.regional.health;

import java.io.Serializable;
import java.util.Date;

public class RsdtMedReactions implements Serializable {

    private static final long serialVersionUID = -4540132661591284297L;
    private String residentId;	//住户ID
    private String medicineName;	//药名
    private String reactions;	//反应
    private String medicateId;	//用药ID
    private String reviewerId;	//记录人员ID
    private String reviewerName;	//名称
    /**
     * The Date is stored and returned as the same reference, so changing that Date object after
     * setReviewTime also changes this record's time.
     */
    private Date reviewTime;	//记录时间

    public RsdtMedReactions() {

    }

    /**
     * The reviewer fields are not parameters here and must be set afterwards when they are needed.
     */
    public RsdtMedReactions(String residentId, String medicineName,
                            String reactions, String medicateId) {
        super();
        this.residentId = residentId;
        this.medicineName = medicineName;
        this.reactions = reactions;
        this.medicateId = medicateId;
    }

    public String getMedicateId() {
        return medicateId;
    }

    public String getMedicineName() {
        return medicineName;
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

    public void setMedicateId(String medicateId) {
        this.medicateId = medicateId;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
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

    /**
     * All seven fields are printed, and the Date is printed in Date's own toString format, which
     * uses the default time zone.
     */
    @Override
    public String toString() {
        return "RsdtMedReactions [residentId=" + residentId + ", medicineName="
                + medicineName + ", reactions=" + reactions + ", medicateId="
                + medicateId + ", reviewerId=" + reviewerId + ", reviewerName="
                + reviewerName + ", reviewTime=" + reviewTime + "]";
    }

}
