package com.valrevio.zkyandroidweb.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.valrevio.zkyandroidweb.activity.VideoCallActivity;
import com.valrevio.zkyandroidweb.activity.VoiceCallActivity;

/**
 * 来电接收者: registered by EmHelper.init2 for the call manager's incoming-call action. The
 * broadcast names the caller ("from") and the call type ("video" or "voice"); the matching call
 * screen opens as an incoming call.
 */
public class IncomingCallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String from = intent.getStringExtra("from");
        String type = intent.getStringExtra("type");
        Class<?> screen = "video".equals(type) ? VideoCallActivity.class : VoiceCallActivity.class;
        Intent call = new Intent(context, screen);
        call.putExtra("username", from);
        call.putExtra("isComingCall", true);
        // The receiver runs on a non-Activity context, so the screen needs a new task.
        call.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(call);
    }
}
