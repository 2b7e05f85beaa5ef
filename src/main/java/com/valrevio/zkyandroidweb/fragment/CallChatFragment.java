/*
 * Customizes the EaseUI chat screen. It registers itself as the chat helper, sets the title from
 * the fragment arguments and, in chats with chatType 1, adds voice and video call items to the
 * extend menu unless the arguments hide them. Clicking item 13 or 14 starts VoiceCallActivity or
 * VideoCallActivity as an outgoing call when the chat client is connected, and shows a toast
 * otherwise. The other helper callbacks do nothing or return false or null, which leaves the
 * EaseUI default handling in place.
 */
package com.valrevio.zkyandroidweb.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.valrevio.zkyandroidweb.activity.VideoCallActivity;
import com.valrevio.zkyandroidweb.activity.VoiceCallActivity;

//聊天界面的Fragment
public class CallChatFragment extends EaseChatFragment implements EaseChatFragment.EaseChatFragmentHelper {


    @Override
    protected void setUpView() {
        setChatFragmentHelper(this);
        super.setUpView();
        // The title falls back to toChatUsername when the "chatName" argument is absent.
        titleBar.setTitle(fragmentArgs.getString("chatName", toChatUsername));
    }

    @Override
    protected void registerExtendMenuItem() {
        super.registerExtendMenuItem();
        // Call items are hidden when this argument is "1" and added otherwise; a missing argument
        // counts as "0".
        String isCallChat = fragmentArgs.getString("isHideCallBtn","0");
        //单聊时的音视频通话，13为语音通话，14为视频通话
        if(chatType == 1 &&!isCallChat.equals("1")){
            inputMenu.registerExtendMenuItem(R.string.attach_voice_call, com.valrevio.aphone.zhongkangyunyi.R.drawable.em_chat_voice_call_selector, 13, extendMenuItemClickListener);
            inputMenu.registerExtendMenuItem(R.string.attach_video_call, com.valrevio.aphone.zhongkangyunyi.R.drawable.em_chat_video_call_selector, 14, extendMenuItemClickListener);
        }
    }
    @Override
    public boolean onMessageBubbleClick(EMMessage message) {
        //消息框点击事件，如需覆盖，return true
        return false;
    }

    @Override
    public void onMessageBubbleLongClick(EMMessage message) {
        //消息框长按
    }

    @Override
    public boolean onExtendMenuItemClick(int itemId, View view) {
        //可以扩展自己的item类型
        switch (itemId) {
            // These ids must match the ones registered in registerExtendMenuItem.
            case 13:
                startVoiceCall();
                break;
            case 14:
                startVideoCall();
                break;
            default:
                break;
        }
        //不覆盖已有的点击事件
        return false;
    }

    @Override
    public void onSetMessageAttributes(EMMessage message) {
        //设置消息扩展属性
    }

    @Override
    public void onEnterToChatDetails() {
        //进入会话详情
    }

    @Override
    public void onAvatarClick(String username) {
        //头像点击
    }

    @Override
    public void onAvatarLongClick(String username) {
        //头像长按
    }

    @Override
    public EaseCustomChatRowProvider onSetCustomChatRowProvider() {
        //不使用自定义消息行
        return null;
    }

    /**
     * When the chat client is disconnected, only a toast is shown and no call starts. Otherwise
     * the outgoing-call intent carries the username and isComingCall=false, and adds p2t only when
     * it is non-empty. The extend menu is hidden after launch.
     */
    protected void startVoiceCall() {
        if (!EMClient.getInstance().isConnected())
            Toast.makeText(getActivity(), R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        else {
            Intent intent = new Intent(getActivity(), VoiceCallActivity.class).putExtra("username", toChatUsername);
            intent.putExtra("isComingCall",false);
            if (!TextUtils.isEmpty(p2t)) {
                intent.putExtra("p2t", p2t);
            }
            startActivity(intent);
            inputMenu.hideExtendMenuContainer();
        }
    }

    /**
     * Same steps as startVoiceCall, with the same extras, but it opens VideoCallActivity.
     */
    protected void startVideoCall() {
        if (!EMClient.getInstance().isConnected())
            Toast.makeText(getActivity(), R.string.not_connect_to_server, Toast.LENGTH_SHORT).show();
        else {
            Intent intent = new Intent(getActivity(), VideoCallActivity.class).putExtra("username", toChatUsername);
            intent.putExtra("isComingCall",false);
            if (!TextUtils.isEmpty(p2t)) {
                intent.putExtra("p2t", p2t);
            }
            startActivity(intent);
            inputMenu.hideExtendMenuContainer();
        }
    }
}
