/*
 * Holds one suite definition: a name, a comment, an id, an ordering number, several div-prefixed
 * strings and two integer settings. pattern is the only primitive field, so it reads 0 when unset
 * while every other field reads null. toString is declared before the accessors and prints all ten
 * fields. Instances come either from the empty constructor plus setters or from the ten-argument
 * constructor. No value is validated or computed here.
 */
package com.valrevio.zkyandroidweb.bean;

public class MonitorSuites {
    /**
     * Primitive int, so "not given" cannot be told apart from 0. Passing a null Integer to
     * setPattern or the constructor auto-unboxes it and throws NullPointerException.
     */
    private int pattern;
    private String divSeasons;
    private String name;
    /**
     * Unlike pattern, this is an Integer wrapper, so it stays null when not supplied.
     */
    private Integer metered;
    private Integer seqNo;
    private String comment;
    private String divParts;
    private String divTimes;
    private String divStatus;
    private String id;

    /**
     * pattern always prints as a number, for example pattern=0 when it was never set, while unset
     * wrapper and String fields print as null.
     */
    @Override
    public String toString() {
        return "MonitorSuites{" +
                "pattern=" + pattern +
                ", divSeasons='" + divSeasons + '\'' +
                ", name='" + name + '\'' +
                ", metered=" + metered +
                ", seqNo=" + seqNo +
                ", comment='" + comment + '\'' +
                ", divParts='" + divParts + '\'' +
                ", divTimes='" + divTimes + '\'' +
                ", divStatus='" + divStatus + '\'' +
                ", id='" + id + '\'' +
                '}';
    }

    public int getPattern() {
        return pattern;
    }

    public void setPattern(int pattern) {
        this.pattern = pattern;
    }

    public String getDivSeasons() {
        return divSeasons;
    }

    public void setDivSeasons(String divSeasons) {
        this.divSeasons = divSeasons;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getMetered() {
        return metered;
    }

    public void setMetered(Integer metered) {
        this.metered = metered;
    }

    public Integer getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(Integer seqNo) {
        this.seqNo = seqNo;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getDivParts() {
        return divParts;
    }

    public void setDivParts(String divParts) {
        this.divParts = divParts;
    }

    public String getDivTimes() {
        return divTimes;
    }

    public void setDivTimes(String divTimes) {
        this.divTimes = divTimes;
    }

    public String getDivStatus() {
        return divStatus;
    }

    public void setDivStatus(String divStatus) {
        this.divStatus = divStatus;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public MonitorSuites() {
    }

    /**
     * The parameter order starts with pattern and divSeasons and ends with id, which differs from
     * the getter order. The five String parameters between comment and id can be swapped without
     * any compile error.
     */
    public MonitorSuites(int pattern, String divSeasons, String name, Integer metered, Integer seqNo, String comment, String divParts, String divTimes, String divStatus, String id) {
        this.pattern = pattern;
        this.divSeasons = divSeasons;
        this.name = name;
        this.metered = metered;
        this.seqNo = seqNo;
        this.comment = comment;
        this.divParts = divParts;
        this.divTimes = divTimes;
        this.divStatus = divStatus;
        this.id = id;
    }
}
