// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMMessage: one chat message with its body,
// sender, receiver, state and extension attributes. toJson/fromJson give the form the stand-in
// keeps in the message table's msgbody column.
package com.hyphenate.chat;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public class EMMessage {

    /**
     * Only three types here; the SDK also has voice, video, location and file messages.
     */
    public enum Type {
        TXT, IMAGE, CMD
    }

    /**
     * No ChatRoom type here, which the SDK's ChatType also has.
     */
    public enum ChatType {
        Chat, GroupChat
    }

    public enum Direct {
        SEND, RECEIVE
    }

    public enum Status {
        SUCCESS, FAIL, INPROGRESS, CREATE
    }

    private final Type type;
    private Direct direct;
    private ChatType chatType = ChatType.Chat;
    private String msgId = UUID.randomUUID().toString();
    private long msgTime = System.currentTimeMillis();
    private String from;
    private String to;
    private Status status = Status.CREATE;
    private boolean unread;
    private EMMessageBody body;
    private final Map<String, Object> ext = new LinkedHashMap<String, Object>();

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
    }

    public static EMMessage createSendMessage(Type type) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = createSendMessage(Type.TXT);
        message.addBody(new EMTextMessageBody(content));
        message.setTo(username);
        return message;
    }

    /**
     * sendOriginalImage is kept for the SDK's signature: the stand-in always sends the file as is.
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String username) {
        EMMessage message = createSendMessage(Type.IMAGE);
        message.addBody(new EMImageMessageBody(new File(filePath)));
        message.setTo(username);
        return message;
    }

    /**
     * The copy of a sent message that the server hands to a receiver.
     */
    EMMessage copyForReceiver() {
        EMMessage message = new EMMessage(type, Direct.RECEIVE);
        message.chatType = chatType;
        message.msgId = msgId;
        message.msgTime = msgTime;
        message.from = from;
        message.to = to;
        message.status = Status.SUCCESS;
        message.unread = true;
        message.body = body;
        message.ext.putAll(ext);
        return message;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    /**
     * Only String values are taken here; the SDK also has setAttribute overloads for int, boolean
     * and JSON values.
     */
    public void setAttribute(String key, String value) {
        ext.put(key, value);
    }

    public Map<String, Object> ext() {
        return ext;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    /**
     * The other party of a one-to-one message: the receiver of a sent one, the sender of a
     * received one.
     */
    public String getUserName() {
        return direct == Direct.SEND ? to : from;
    }

    /**
     * A group message belongs to the group's conversation; a one-to-one message to the other
     * party's.
     */
    public String conversationId() {
        return chatType == ChatType.GroupChat ? to : getUserName();
    }

    public Status status() {
        return status;
    }

    void setStatus(Status status) {
        this.status = status;
    }

    public boolean isUnread() {
        return unread;
    }

    void setFrom(String from) {
        this.from = from;
    }

    void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    /**
     * msgbody form: {"from", "to", "bodies": [{"type": "txt", "msg"} or {"type": "img", "url",
     * "localurl"} or {"type": "cmd", "action"}], "ext": [{key: value}, ...]}.
     */
    String toJson() {
        JSONObject json = new JSONObject();
        json.put("from", from);
        json.put("to", to);
        JSONObject bodyJson = new JSONObject();
        if (type == Type.TXT) {
            bodyJson.put("type", "txt");
            bodyJson.put("msg", ((EMTextMessageBody) body).getMessage());
        } else if (type == Type.IMAGE) {
            bodyJson.put("type", "img");
            bodyJson.put("url", ((EMImageMessageBody) body).getRemoteUrl());
            bodyJson.put("localurl", ((EMImageMessageBody) body).getLocalUrl());
        } else {
            bodyJson.put("type", "cmd");
            bodyJson.put("action", ((EMCmdMessageBody) body).action());
        }
        JSONArray bodies = new JSONArray();
        bodies.add(bodyJson);
        json.put("bodies", bodies);
        JSONArray extArray = new JSONArray();
        for (Map.Entry<String, Object> entry : ext.entrySet()) {
            JSONObject item = new JSONObject();
            item.put(entry.getKey(), entry.getValue());
            extArray.add(item);
        }
        json.put("ext", extArray);
        return json.toJSONString();
    }

    static EMMessage fromJson(String msgId, long msgTime, Direct direct, ChatType chatType, Status status,
                              boolean unread, String msgbody) {
        JSONObject json = JSONObject.parseObject(msgbody);
        JSONObject bodyJson = json.getJSONArray("bodies").getJSONObject(0);
        String bodyType = bodyJson.getString("type");
        EMMessage message;
        if ("txt".equals(bodyType)) {
            message = new EMMessage(Type.TXT, direct);
            message.body = new EMTextMessageBody(bodyJson.getString("msg"));
        } else if ("img".equals(bodyType)) {
            message = new EMMessage(Type.IMAGE, direct);
            message.body = new EMImageMessageBody(bodyJson.getString("localurl"), bodyJson.getString("url"));
        } else {
            message = new EMMessage(Type.CMD, direct);
            message.body = new EMCmdMessageBody(bodyJson.getString("action"));
        }
        message.msgId = msgId;
        message.msgTime = msgTime;
        message.chatType = chatType;
        message.status = status;
        message.unread = unread;
        message.from = json.getString("from");
        message.to = json.getString("to");
        JSONArray extArray = json.getJSONArray("ext");
        for (int i = 0; i < extArray.size(); i++) {
            JSONObject item = extArray.getJSONObject(i);
            for (String key : item.keySet())
                message.ext.put(key, item.get(key));
        }
        return message;
    }
}
