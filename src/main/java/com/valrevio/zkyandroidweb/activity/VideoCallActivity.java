package com.valrevio.zkyandroidweb.activity;

import com.hyphenate.chat.EMClient;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;
import com.valrevio.aphone.zhongkangyunyi.R;

/**
 * 视频通话界面 (video call with "username"; extras as in CallActivity). The call draws into the local
 * and the other party's surface views, which are handed to the call manager before the call is
 * placed or answered.
 */
public class VideoCallActivity extends CallActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_video_call;
    }

    private void setSurfaceViews() {
        EMClient.getInstance().callManager().setSurfaceView((EMCallSurfaceView) findViewById(R.id.local_surface),
                (EMCallSurfaceView) findViewById(R.id.opposite_surface));
    }

    @Override
    protected void makeCall() throws HyphenateException {
        setSurfaceViews();
        EMClient.getInstance().callManager().makeVideoCall(username, p2t == null ? "" : p2t);
    }

    @Override
    protected void answerCall() throws HyphenateException {
        setSurfaceViews();
        super.answerCall();
    }
}
