// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMChatManager: sends messages through the
// in-process server, keeps the logged-in user's messages and conversations in ChatStore, and tells
// the message and conversation listeners.
package com.hyphenate.chat;

import android.net.Uri;

import com.hyphenate.EMConversationListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final EMClient client;
    private final Map<String, EMConversation> conversations = new LinkedHashMap<String, EMConversation>();
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<EMMessageListener>();
    private final List<EMConversationListener> conversationListeners = new CopyOnWriteArrayList<EMConversationListener>();

    EMChatManager(EMClient client) {
        this.client = client;
    }

    public void addMessageListener(EMMessageListener listener) {
        messageListeners.add(listener);
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addConversationListener(EMConversationListener listener) {
        conversationListeners.add(listener);
    }

    /**
     * Reads the logged-in user's conversation list from the database.
     */
    public synchronized void loadAllConversations() {
        conversations.clear();
        ChatStore store = client.store();
        if (store == null)
            return;
        for (Map.Entry<String, EMConversation.EMConversationType> entry : store.loadConversations().entrySet())
            conversations.put(entry.getKey(), new EMConversation(entry.getKey(), entry.getValue(), store));
    }

    public synchronized Map<String, EMConversation> getAllConversations() {
        return new LinkedHashMap<String, EMConversation>(conversations);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        synchronized (this) {
            EMConversation conversation = conversations.get(id);
            if (conversation != null || !createIfNotExists || client.store() == null)
                return conversation;
        }
        return addConversation(id, type);
    }

    /**
     * Removes the conversation from the list; its messages go too when deleteMessages is true.
     */
    public boolean deleteConversation(String id, boolean deleteMessages) {
        ChatStore store = client.store();
        if (store == null)
            return false;
        boolean removed;
        synchronized (this) {
            conversations.remove(id);
            removed = store.deleteConversation(id, deleteMessages);
        }
        if (removed)
            notifyConversationUpdate();
        return removed;
    }

    /**
     * Hands the message to the server, which delivers it to the receiver (or each other member of
     * the group). The message ends in SUCCESS, or FAIL when the user is not connected, a picture
     * file cannot be read or the server refuses it. Command messages are not stored.
     */
    public void sendMessage(EMMessage message) {
        ChatStore store = client.store();
        if (store == null || !client.isConnected()) {
            message.setStatus(EMMessage.Status.FAIL);
            return;
        }
        message.setFrom(client.getCurrentUser());
        message.setMsgTime(System.currentTimeMillis());
        message.setStatus(EMMessage.Status.INPROGRESS);
        try {
            if (message.getType() == EMMessage.Type.IMAGE)
                upload((EMImageMessageBody) message.getBody(), message.getMsgId());
            ImServer.getInstance().route(message);
            message.setStatus(EMMessage.Status.SUCCESS);
        } catch (HyphenateException e) {
            message.setStatus(EMMessage.Status.FAIL);
        }
        if (message.getType() != EMMessage.Type.CMD) {
            store.saveMessage(message);
            addConversation(message.conversationId(), typeOf(message));
        }
    }

    /**
     * The server keeps a copy of the picture; its URL is the one receivers get.
     */
    private void upload(EMImageMessageBody body, String msgId) throws HyphenateException {
        File source = new File(body.getLocalUrl());
        File dir = new File(client.getContext().getFilesDir(), "easemobServer");
        dir.mkdirs();
        File target = new File(dir, msgId + "_" + source.getName());
        try {
            Files.copy(source.toPath(), target.toPath());
        } catch (IOException e) {
            throw new HyphenateException(com.hyphenate.EMError.MESSAGE_SEND_FAILED, "cannot read " + source);
        }
        body.setRemoteUrl(Uri.fromFile(target).toString());
    }

    /**
     * Messages the server delivers to the logged-in user: stored unread, then given to the
     * listeners (command messages to onCmdMessageReceived, not stored).
     */
    void receive(List<EMMessage> messages) {
        ChatStore store = client.store();
        List<EMMessage> chats = new ArrayList<EMMessage>();
        List<EMMessage> commands = new ArrayList<EMMessage>();
        for (EMMessage message : messages) {
            if (message.getType() == EMMessage.Type.CMD) {
                commands.add(message);
            } else {
                store.saveMessage(message);
                addConversation(message.conversationId(), typeOf(message));
                chats.add(message);
            }
        }
        if (!chats.isEmpty())
            for (EMMessageListener listener : messageListeners)
                listener.onMessageReceived(chats);
        if (!commands.isEmpty())
            for (EMMessageListener listener : messageListeners)
                listener.onCmdMessageReceived(commands);
    }

    synchronized void clear() {
        conversations.clear();
    }

    private EMConversation addConversation(String id, EMConversation.EMConversationType type) {
        ChatStore store = client.store();
        EMConversation conversation;
        boolean added;
        synchronized (this) {
            conversation = conversations.get(id);
            if (conversation == null) {
                conversation = new EMConversation(id, type, store);
                conversations.put(id, conversation);
            }
            added = store.addConversation(id, type);
        }
        if (added)
            notifyConversationUpdate();
        return conversation;
    }

    private static EMConversation.EMConversationType typeOf(EMMessage message) {
        return message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
    }

    private void notifyConversationUpdate() {
        for (EMConversationListener listener : conversationListeners)
            listener.onCoversationUpdate();
    }
}
