/*
 * Carries the app key and person id that together name one user; TextMessage holds two of these,
 * one for the sender and one for the receiver, and both fields stay mutable through setters.
 */
package com.valrevio.zkyandroidweb.im.bean;

public class Person {
    /**
     * 云旺应用唯一标识（必填）
     */
    private String appKey;

    /**
     * 用户唯一标识（必填）
     */
    private String personId;

    /**
     * Leaves both fields null until the setters run.
     */
    public Person() {

    }
    public Person(String appKey, String personId) {
        this.appKey = appKey;
        this.personId = personId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPersonId() {
        return personId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    @Override
    public String toString() {
        return "Person{" +
                "appKey='" + appKey + '\'' +
                ", personId='" + personId + '\'' +
                '}';
    }
}
