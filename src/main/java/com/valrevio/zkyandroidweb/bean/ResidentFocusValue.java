/*
 * Carries one resident's tracked value for one item. It holds the raw result and a BigDecimal
 * pretreated value, valid and aim ranges, away and trend limits with matching arrow and count
 * integers, two timestamps, and display fields such as unit and name. The fields up to lastTime
 * are public and can be used directly or through accessors, while those declared after it are
 * private. seqNo is declared further down, after getId and setId, yet the full constructor still
 * assigns it and toString prints it last. The class does no checks or arithmetic, so any link
 * between limits, counts and arrows is up to the callers.
 */
package com.valrevio.zkyandroidweb.bean;

import java.math.BigDecimal;
import java.util.Date;

public class ResidentFocusValue {
    /**
     * These fields are public. The setters below only assign, so writing a field directly and
     * calling its setter have the same effect.
     */
    public String residentId;
    public String itemId;
    public String subtitle;
    public String validText;
    public String id;

    /**
     * The four range bounds are BigDecimal and may be null. Nothing checks that each min is at
     * most its max, or that the aim range lies inside the valid range.
     */
    public BigDecimal validMin;
    public BigDecimal validMax;
    public BigDecimal aimMin;
    public BigDecimal aimMax;

    /**
     * These Integer wrappers may be null. Comparing a limit with a count using == compares object
     * references once the values leave the small Integer cache of -128 to 127, for example two
     * separate Integer objects holding 200. Use equals, or unbox the values after checking for
     * null.
     */
    public Integer awayLimit;
    public Integer trendLimit;
    public String rawResult;
    public BigDecimal pretreatValue;
    public Integer awayArrow;
    public Integer awayCount;
    public Integer trendArrow;
    public Integer trendCount;
    /**
     * Date objects here and in reviewTime are stored by reference, not copied.
     */
    public Date lastTime;

    /**
     * Private, unlike the fields above, so code outside the class can reach these only through
     * their accessors.
     */
    private String detailId;
    private Date reviewTime;

    private String itemUnit;
    private String itemName;
    private Integer onlyDoctor;
    private Integer style;

    /**
     * Takes all 25 fields in one fixed order. Several neighbours share a type, such as the four
     * BigDecimal bounds validMin, validMax, aimMin and aimMax, and the runs of Integer limits,
     * arrows and counts. Passing any of these in the wrong order compiles and stores the wrong
     * values.
     */
    public ResidentFocusValue(String residentId, String itemId, String subtitle, String validText, String id, BigDecimal validMin, BigDecimal validMax, BigDecimal aimMin, BigDecimal aimMax, Integer awayLimit, Integer trendLimit, String rawResult, BigDecimal pretreatValue, Integer awayArrow, Integer awayCount, Integer trendArrow, Integer trendCount, Date lastTime, String detailId, Date reviewTime, String itemUnit, String itemName, Integer onlyDoctor, Integer style, Integer seqNo) {
        this.residentId = residentId;
        this.itemId = itemId;
        this.subtitle = subtitle;
        this.validText = validText;
        this.id = id;
        this.validMin = validMin;
        this.validMax = validMax;
        this.aimMin = aimMin;
        this.aimMax = aimMax;
        this.awayLimit = awayLimit;
        this.trendLimit = trendLimit;
        this.rawResult = rawResult;
        this.pretreatValue = pretreatValue;
        this.awayArrow = awayArrow;
        this.awayCount = awayCount;
        this.trendArrow = trendArrow;
        this.trendCount = trendCount;
        this.lastTime = lastTime;
        this.detailId = detailId;
        this.reviewTime = reviewTime;
        this.itemUnit = itemUnit;
        this.itemName = itemName;
        this.onlyDoctor = onlyDoctor;
        this.style = style;
        // This assignment is legal even though seqNo is declared below, because a field
        // declaration is visible throughout the class body.
        this.seqNo = seqNo;
    }

    /**
     * String fields are single-quoted, and numbers and dates are printed bare. Null values print
     * as null, and every field is included, seqNo last.
     */
    @Override
    public String toString() {
        return "ResidentFocusValue{" +
                "residentId='" + residentId + '\'' +
                ", itemId='" + itemId + '\'' +
                ", subtitle='" + subtitle + '\'' +
                ", validText='" + validText + '\'' +
                ", id='" + id + '\'' +
                ", validMin=" + validMin +
                ", validMax=" + validMax +
                ", aimMin=" + aimMin +
                ", aimMax=" + aimMax +
                ", awayLimit=" + awayLimit +
                ", trendLimit=" + trendLimit +
                ", rawResult='" + rawResult + '\'' +
                ", pretreatValue=" + pretreatValue +
                ", awayArrow=" + awayArrow +
                ", awayCount=" + awayCount +
                ", trendArrow=" + trendArrow +
                ", trendCount=" + trendCount +
                ", lastTime=" + lastTime +
                ", detailId='" + detailId + '\'' +
                ", reviewTime=" + reviewTime +
                ", itemUnit='" + itemUnit + '\'' +
                ", itemName='" + itemName + '\'' +
                ", onlyDoctor=" + onlyDoctor +
                ", style=" + style +
                ", seqNo=" + seqNo +
                '}';
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Declared here, apart from the other fields, but it is still set by the full constructor and
     * printed by toString.
     */
    private Integer seqNo;

    /**
     * Leaves every field null, for code that fills the object through its fields or setters.
     */
    public ResidentFocusValue() {
    }



    public String getResidentId() {
        return residentId;
    }

    public void setResidentId(String residentId) {
        this.residentId = residentId;
    }

    public String getItemId() {
        return itemId;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getValidText() {
        return validText;
    }

    public void setValidText(String validText) {
        this.validText = validText;
    }

    public BigDecimal getValidMin() {
        return validMin;
    }

    public void setValidMin(BigDecimal validMin) {
        this.validMin = validMin;
    }

    public BigDecimal getValidMax() {
        return validMax;
    }

    public void setValidMax(BigDecimal validMax) {
        this.validMax = validMax;
    }

    public BigDecimal getAimMin() {
        return aimMin;
    }

    public void setAimMin(BigDecimal aimMin) {
        this.aimMin = aimMin;
    }

    public BigDecimal getAimMax() {
        return aimMax;
    }

    public void setAimMax(BigDecimal aimMax) {
        this.aimMax = aimMax;
    }

    public Integer getAwayLimit() {
        return awayLimit;
    }

    public void setAwayLimit(Integer awayLimit) {
        this.awayLimit = awayLimit;
    }

    public Integer getTrendLimit() {
        return trendLimit;
    }

    public void setTrendLimit(Integer trendLimit) {
        this.trendLimit = trendLimit;
    }

    public String getRawResult() {
        return rawResult;
    }

    public void setRawResult(String rawResult) {
        this.rawResult = rawResult;
    }

    public BigDecimal getPretreatValue() {
        return pretreatValue;
    }

    public void setPretreatValue(BigDecimal pretreatValue) {
        this.pretreatValue = pretreatValue;
    }

    public Integer getAwayArrow() {
        return awayArrow;
    }

    public void setAwayArrow(Integer awayArrow) {
        this.awayArrow = awayArrow;
    }

    public Integer getAwayCount() {
        return awayCount;
    }

    public void setAwayCount(Integer awayCount) {
        this.awayCount = awayCount;
    }

    public Integer getTrendArrow() {
        return trendArrow;
    }

    public void setTrendArrow(Integer trendArrow) {
        this.trendArrow = trendArrow;
    }

    public Integer getTrendCount() {
        return trendCount;
    }

    public void setTrendCount(Integer trendCount) {
        this.trendCount = trendCount;
    }

    public Date getLastTime() {
        return lastTime;
    }

    public void setLastTime(Date lastTime) {
        this.lastTime = lastTime;
    }

    public String getItemUnit() {
        return itemUnit;
    }

    public void setItemUnit(String itemUnit) {
        this.itemUnit = itemUnit;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDetailId() {
        return detailId;
    }

    public void setDetailId(String detailId) {
        this.detailId = detailId;
    }

    public Date getReviewTime() {
        return reviewTime;
    }

    public void setReviewTime(Date reviewTime) {
        this.reviewTime = reviewTime;
    }

    public Integer getOnlyDoctor() {
        return onlyDoctor;
    }

    public void setOnlyDoctor(Integer onlyDoctor) {
        this.onlyDoctor = onlyDoctor;
    }

    public Integer getStyle() {
        return style;
    }

    public void setStyle(Integer style) {
        this.style = style;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }


}
