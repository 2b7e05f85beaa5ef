// Stand-in for EaseUI's com.hyphenate.easeui.ui.EaseChatFragment: one conversation's screen (title
// bar, message list, input menu with extend items). Its arguments are ChatActivity's extras: "userId"
// (the other user or the group), "chatType" (1 one-to-one, 2 group) and "p2t". Opening it marks the
// conversation read; sent and received messages show in the list.
package com.hyphenate.easeui.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.List;

public class EaseChatFragment extends Fragment {

    /**
     * This stub calls only onSetMessageAttributes and onExtendMenuItemClick. EaseUI calls the
     * click, details and chat-row hooks from its message list and title bar, but they are never
     * called here.
     */
    public interface EaseChatFragmentHelper {
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();
    }

    protected Bundle fragmentArgs;
    protected int chatType;
    protected String toChatUsername;
    protected String p2t;
    protected EaseTitleBar titleBar;
    protected ListView messageList;
    protected EaseChatInputMenu inputMenu;
    protected EMConversation conversation;
    protected EaseChatInputMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener;
    private EaseChatFragmentHelper chatFragmentHelper;
    private ArrayAdapter<String> adapter;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            for (EMMessage message : messages)
                if (message.conversationId().equals(toChatUsername) && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            conversation.markAllMessagesAsRead();
                            refreshMessages();
                        }
                    });
                    return;
                }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        // EaseUI refreshes the message list on delivered, read, recalled and changed messages.
        // These stub callbacks do nothing, so the list stays as it is until the next refresh.
        @Override
        public void onMessageDelivered(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.ease_fragment_chat, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fragmentArgs = getArguments();
        chatType = fragmentArgs.getInt("chatType", 1);
        toChatUsername = fragmentArgs.getString("userId");
        p2t = fragmentArgs.getString("p2t");
        initView();
        setUpView();
    }

    protected void initView() {
        titleBar = (EaseTitleBar) getView().findViewById(R.id.ease_title_bar);
        messageList = (ListView) getView().findViewById(R.id.ease_message_list);
        inputMenu = (EaseChatInputMenu) getView().findViewById(R.id.ease_input_menu);
        adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_1);
        messageList.setAdapter(adapter);
        extendMenuItemClickListener = new EaseChatInputMenu.EaseChatExtendMenuItemClickListener() {
            @Override
            public void onClick(int itemId, View view) {
                // The stand-in has no extend items of its own: every item is the helper's.
                if (chatFragmentHelper != null)
                    chatFragmentHelper.onExtendMenuItemClick(itemId, view);
            }
        };
    }

    protected void setUpView() {
        // EaseUI titles a one-to-one chat with the user's nickname and a group chat with the group
        // name, but this stub always shows the raw id.
        titleBar.setTitle(toChatUsername);
        registerExtendMenuItem();
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername,
                chatType == 2 ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat, true);
        if (conversation != null)
            conversation.markAllMessagesAsRead();
        refreshMessages();
        inputMenu.setChatInputMenuListener(new EaseChatInputMenu.ChatInputMenuListener() {
            @Override
            public void onSendMessage(String content) {
                sendTextMessage(content);
            }
        });
    }

    /**
     * The stand-in registers no items of its own (no picture or location items).
     */
    protected void registerExtendMenuItem() {
    }

    protected void sendTextMessage(String content) {
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        if (chatType == 2)
            message.setChatType(EMMessage.ChatType.GroupChat);
        if (chatFragmentHelper != null)
            chatFragmentHelper.onSetMessageAttributes(message);
        EMClient.getInstance().chatManager().sendMessage(message);
        refreshMessages();
    }

    private void refreshMessages() {
        adapter.clear();
        if (conversation == null)
            return;
        for (EMMessage message : conversation.getAllMessages()) {
            EaseUser user = EaseUserUtils.getUserInfo(message.getFrom());
            String name = user == null ? message.getFrom() : user.getNick();
            adapter.add(name + ": " + EaseCommonUtils.getMessageDigest(message, getActivity()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }
}
