/*
 * Supplies the voice layout and places an audio call. Answering and state handling stay in
 * CallActivity.
 */
package com.valrevio.zkyandroidweb.activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.valrevio.aphone.zhongkangyunyi.R;

/**
 * 语音通话界面 (voice call with "username"; extras as in CallActivity).
 */
public class VoiceCallActivity extends CallActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voice_call;
    }

    @Override
    protected void makeCall() throws HyphenateException {
        // A missing p2t is sent as an empty string.
        EMClient.getInstance().callManager().makeVoiceCall(username, p2t == null ? "" : p2t);
    }
}
