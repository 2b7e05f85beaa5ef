/*
 * onCreate reads the extras, shows the other party's nickname or raw username, and registers a
 * call-state listener. It then either waits on a ringing call or has the subclass place one. Each
 * state change is replayed on the UI thread by showCallState, which swaps the buttons, runs the
 * timer and closes the screen on disconnection. callEnded records that the call is already over,
 * so onDestroy ends only a call that may still be alive. Subclasses supply the layout and the way
 * to place the call, and may extend answering.
 */
package com.valrevio.zkyandroidweb.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;
import android.widget.Toast;

import com.hyphenate.chat.EMCallStateChangeListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.valrevio.aphone.zhongkangyunyi.R;

/**
 * One-to-one call screen shared by VoiceCallActivity and VideoCallActivity. Extras: "username" (the
 * other party), "isComingCall" (true: answer or refuse a ringing call; false: place the call) and
 * an optional "p2t", sent with the call. The screen shows the call's state and closes when the call
 * ends.
 */
public abstract class CallActivity extends AppCompatActivity implements View.OnClickListener {

    protected String username;
    protected boolean isComingCall;
    protected String p2t;
    private TextView callStateView;
    private Chronometer chronometer;
    private View answerButton;
    private View refuseButton;
    private View hangupButton;
    /**
     * Set on each path that finishes because the call is over or could not be made; onDestroy then
     * skips endCall.
     */
    private boolean callEnded;

    private final EMCallStateChangeListener callStateListener = new EMCallStateChangeListener() {
        @Override
        public void onCallStateChanged(final CallState callState, final CallError error) {
            // The listener may be called off the UI thread, so view changes are posted to it.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    showCallState(callState, error);
                }
            });
        }
    };

    protected abstract int getLayoutId();

    /**
     * Places the outgoing call to username.
     */
    protected abstract void makeCall() throws HyphenateException;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        username = getIntent().getStringExtra("username");
        isComingCall = getIntent().getBooleanExtra("isComingCall", false);
        p2t = getIntent().getStringExtra("p2t");
        TextView nickView = (TextView) findViewById(R.id.tv_nick);
        EaseUser user = EaseUserUtils.getUserInfo(username);
        // Falls back to the raw username when no profile is known.
        nickView.setText(user == null ? username : user.getNick());
        callStateView = (TextView) findViewById(R.id.tv_call_state);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        answerButton = findViewById(R.id.btn_answer_call);
        refuseButton = findViewById(R.id.btn_refuse_call);
        hangupButton = findViewById(R.id.btn_hangup_call);
        answerButton.setOnClickListener(this);
        refuseButton.setOnClickListener(this);
        hangupButton.setOnClickListener(this);
        // Registered before makeCall so that early states such as CONNECTING reach the screen.
        EMClient.getInstance().callManager().addCallStateChangeListener(callStateListener);
        if (isComingCall) {
            // A ringing call shows answer and refuse; an outgoing one shows only hang up, until
            // ACCEPTED shows hang up for both.
            hangupButton.setVisibility(View.GONE);
            callStateView.setText(R.string.call_incoming);
        } else {
            answerButton.setVisibility(View.GONE);
            refuseButton.setVisibility(View.GONE);
            try {
                makeCall();
            } catch (HyphenateException e) {
                Toast.makeText(this, R.string.call_failed, Toast.LENGTH_SHORT).show();
                // Marked ended so onDestroy does not try to end a call that was never placed.
                callEnded = true;
                finish();
            }
        }
    }

    /**
     * Answers the ringing call.
     */
    protected void answerCall() throws HyphenateException {
        EMClient.getInstance().callManager().answerCall();
    }

    @Override
    public void onClick(View view) {
        try {
            // Buttons are matched by identity; a click from any other view does nothing.
            if (view == answerButton)
                answerCall();
            else if (view == refuseButton)
                EMClient.getInstance().callManager().rejectCall();
            else if (view == hangupButton)
                EMClient.getInstance().callManager().endCall();
        } catch (HyphenateException e) {
            // The call is gone already (ended by the other party or never placed).
            callEnded = true;
            finish();
        }
    }

    private void showCallState(EMCallStateChangeListener.CallState callState, EMCallStateChangeListener.CallError error) {
        switch (callState) {
            case CONNECTING:
                callStateView.setText(R.string.call_connecting);
                break;
            case CONNECTED:
                // For an incoming call, the ringing text set in onCreate stays until ACCEPTED.
                if (!isComingCall)
                    callStateView.setText(R.string.call_waiting);
                break;
            case ACCEPTED:
                answerButton.setVisibility(View.GONE);
                refuseButton.setVisibility(View.GONE);
                hangupButton.setVisibility(View.VISIBLE);
                callStateView.setText(R.string.call_in_progress);
                // The timer counts from acceptance, not from dialing.
                chronometer.setBase(SystemClock.elapsedRealtime());
                chronometer.start();
                break;
            case DISCONNECTED:
                chronometer.stop();
                // For example, the other side refusing gives REJECTED and shows call_rejected. Any
                // error not listed, including none, shows call_ended.
                int reason;
                if (error == EMCallStateChangeListener.CallError.REJECTED)
                    reason = R.string.call_rejected;
                else if (error == EMCallStateChangeListener.CallError.ERROR_BUSY)
                    reason = R.string.call_busy;
                else if (error == EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE)
                    reason = R.string.call_unavailable;
                else
                    reason = R.string.call_ended;
                callStateView.setText(reason);
                Toast.makeText(this, reason, Toast.LENGTH_SHORT).show();
                callEnded = true;
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removed before endCall below, so a state change caused by ending the call is not
        // delivered to a screen being destroyed.
        EMClient.getInstance().callManager().removeCallStateChangeListener(callStateListener);
        // Leaving the screen ends a call that is still ringing or running.
        if (!callEnded) {
            try {
                EMClient.getInstance().callManager().endCall();
            } catch (HyphenateException e) {
                // no call left to end
            }
        }
        super.onDestroy();
    }
}
