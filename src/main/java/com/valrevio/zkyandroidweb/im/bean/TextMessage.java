/*
 * Models one chat message as a mutable bean: ids for the message and its conversation, a sender
 * and a receiver as Person objects, an int send status, a MessageBody payload and a long time.
 * Values arrive either all at once through the full constructor or one by one through setters, and
 * nothing is checked on the way in.
 */
package com.valrevio.zkyandroidweb.im.bean;

public class TextMessage {

    /**
     * 云旺消息唯一标识
     */
    private String messageId;

    /**
     * 所属会话标识
     */
    private String conversationId;

    /**
     * 消息发送端
     * 发送方信息参考模板
     * fromPerson:{"appKey":"<APP_KEY>","personId":"xxxx"}
     */
    private Person messageFromPerson;

    /**
     * 消息接收端
     * 接收方信息参考如下模板
     * 会话类型是单聊，toPerson:{"appKey":"<APP_KEY>","personId":"xxxx"}
     * 会话类型是群聊，toPerson: {"appKey":"<APP_KEY>","personId":"<群id>"}
     */
    private Person messageToPerson;

    /**
     * 消息发送状态
     */
    private int messageSendStatus;

    /**
     * 自定义消息内容
     */
    private MessageBody messageBody;

    /**
     * 消息时间
     */
    private long time;

    /**
     * Leaves the two numbers at 0 and every object field null.
     */
    public TextMessage() {

    }

    /**
     * Parameters do not follow field order: time and status come third and fourth, and the
     * receiver comes before the sender, so swapping the two Person arguments still compiles but
     * reverses the direction of the message.
     */
    public TextMessage(String messageId, String conversationId, long time, int messageSendStatus, Person messageToPerson, Person messageFromPerson, MessageBody messageBody) {
        this.messageId = messageId;
        this.conversationId = conversationId;
        this.time = time;
        this.messageSendStatus = messageSendStatus;
        this.messageToPerson = messageToPerson;
        this.messageFromPerson = messageFromPerson;
        this.messageBody = messageBody;
    }

    public String getConversationId() {
        return conversationId;
    }

    public MessageBody getMessageBody() {
        return messageBody;
    }

    public Person getMessageFromPerson() {
        return messageFromPerson;
    }

    public String getMessageId() {
        return messageId;
    }

    public int getMessageSendStatus() {
        return messageSendStatus;
    }

    public Person getMessageToPerson() {
        return messageToPerson;
    }

    public long getTime() {
        return time;
    }

    public void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    public void setMessageBody(MessageBody messageBody) {
        this.messageBody = messageBody;
    }

    public void setMessageFromPerson(Person messageFromPerson) {
        this.messageFromPerson = messageFromPerson;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMessageSendStatus(int messageSendStatus) {
        this.messageSendStatus = messageSendStatus;
    }

    public void setMessageToPerson(Person messageToPerson) {
        this.messageToPerson = messageToPerson;
    }

    public void setTime(long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        // Lists the fields in constructor order and prints the nested Person and MessageBody
        // through their own toString, with a null field shown as the text null.
        return "TextMessage{" +
                "messageId='" + messageId + '\'' +
                ", conversationId='" + conversationId + '\'' +
                ", time=" + time +
                ", messageSendStatus=" + messageSendStatus +
                ", messageToPerson=" + messageToPerson +
                ", messageFromPerson=" + messageFromPerson +
                ", messageBody=" + messageBody +
                '}';
    }

}
