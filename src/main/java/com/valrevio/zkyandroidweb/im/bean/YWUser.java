/*
 * Holds a user id, a password and an app key for one user, as a mutable bean with no checks on its
 * values.
 */
package com.valrevio.zkyandroidweb.im.bean;

public class YWUser {
    private String userId;
    private String password;
    private String appKey;

    public YWUser() {

    }

    /**
     * Arguments go userId first, then password, then appKey; all are String, so a swap still
     * compiles.
     */
    public YWUser(String userId, String password, String appKey) {
        this.userId = userId;
        this.password = password;
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getPassword() {
        return password;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Leaves out password, so printing or logging a YWUser shows only userId and appKey.
        return "YWUser{" +
                "userId='" + userId + '\'' +
                ", appKey='" + appKey + '\'' +
                '}';
    }
}
