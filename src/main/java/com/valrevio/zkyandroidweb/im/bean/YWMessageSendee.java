/*
 * Holds what is needed for one text message to a user: a user id, the text content and an app key,
 * as a mutable bean with no checks on its values.
 */
package com.valrevio.zkyandroidweb.im.bean;

public class YWMessageSendee {

    private String userId;
    /**
     * 文本消息
     */
    private String content;

    private String appKey;

    public YWMessageSendee() {

    }
    /**
     * All three parameters are String, so arguments passed in the wrong order still compile; the
     * order is userId, content, appKey.
     */
    public YWMessageSendee(String userId, String content, String appKey) {
        this.userId = userId;
        this.content = content;
        this.appKey = appKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getContent() {
        return content;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "YWMessageSendee{" +
                "userId='" + userId + '\'' +
                ", content='" + content + '\'' +
                ", appKey='" + appKey + '\'' +
                '}';
    }
}
