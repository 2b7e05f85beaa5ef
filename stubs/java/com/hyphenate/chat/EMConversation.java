// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMConversation: a conversation of the
// logged-in user, read from the user's message table (so unread counts follow the isread column).
package com.hyphenate.chat;

import java.util.List;

public class EMConversation {

    public enum EMConversationType {
        Chat, GroupChat
    }

    private final String conversationId;
    private final EMConversationType type;
    private final ChatStore store;

    EMConversation(String conversationId, EMConversationType type, ChatStore store) {
        this.conversationId = conversationId;
        this.type = type;
        this.store = store;
    }

    public String conversationId() {
        return conversationId;
    }

    public EMConversationType getType() {
        return type;
    }

    public int getUnreadMsgCount() {
        return store.unreadCount(conversationId);
    }

    public EMMessage getLastMessage() {
        return store.lastMessage(conversationId);
    }

    /**
     * The conversation's messages, oldest first.
     */
    public List<EMMessage> getAllMessages() {
        return store.loadMessages(conversationId);
    }

    public void markAllMessagesAsRead() {
        store.markAllRead(conversationId);
    }
}
