/*
 * Mutable record describing one meter entry (its code, name, comment, producer and signal
 * settings), filled either through the six-argument constructor or field by field with setters,
 * with no validation anywhere.
 */
package com.valrevio.zkyandroidweb.bean;

public class MeterList {

    private String code;
    private String name;
    private String comment;
    private String producer;
    private Integer signalKind;
    private String signalFlag;

    /**
     * Every field starts null, including signalKind, which is a boxed Integer rather than an int.
     */
    public MeterList() {
    }

    /**
     * Arguments map one to one onto fields in declaration order; nothing is checked.
     */
    public MeterList(String code, String name, String comment, String producer, Integer signalKind,
                     String signalFlag) {
        this.code = code;
        this.name = name;
        this.comment = comment;
        this.producer = producer;
        this.signalKind = signalKind;
        this.signalFlag = signalFlag;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getProducer() {
        return producer;
    }

    public void setProducer(String producer) {
        this.producer = producer;
    }

    public Integer getSignalKind() {
        return signalKind;
    }

    public void setSignalKind(Integer signalKind) {
        this.signalKind = signalKind;
    }

    public String getSignalFlag() {
        return signalFlag;
    }

    public void setSignalFlag(String signalFlag) {
        this.signalFlag = signalFlag;
    }

    /**
     * Lists every field in declaration order; null fields print as the text null.
     */
    @Override
    public String toString() {
        return "MeterList [code=" + code + ", name=" + name + ", comment=" + comment + ", producer=" + producer
                + ", signalKind=" + signalKind + ", signalFlag=" + signalFlag + "]";
    }
}
