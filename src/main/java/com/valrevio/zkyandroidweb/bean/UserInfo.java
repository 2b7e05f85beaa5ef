/*
 * Holds one remembered login as three plain fields with getters and setters and no logic of its
 * own.
 */
package com.valrevio.zkyandroidweb.bean;

/**
 * A remembered login account (table user_info): name, password and whether to remember it (1).
 */
public class UserInfo {

    private String userName;
    private String password;
    /**
     * Boxed, so it can be null besides 1; compare with equals rather than unboxing.
     */
    private Integer remember;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Integer getRemember() {
        return remember;
    }

    public void setRemember(Integer remember) {
        this.remember = remember;
    }
}
