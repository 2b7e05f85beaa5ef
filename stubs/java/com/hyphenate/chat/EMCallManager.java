// Stand-in for the Hyphenate call SDK's com.hyphenate.chat.EMCallManager: a plain stand-in (calls
// are a device). A call is placed on the in-process server and rings there (CONNECTING, then
// CONNECTED); the callee's client is rung when the callee logs in, with the incoming-call broadcast
// (extras "from", "type" voice or video); it is answered (ACCEPTED), rejected or ended
// (DISCONNECTED), and the state listeners are told. No media flows.
package com.hyphenate.chat;

import android.content.Intent;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMCallManager {
    private final EMClient client;
    private final EMCallOptions callOptions = new EMCallOptions();
    private final List<EMCallStateChangeListener> listeners = new CopyOnWriteArrayList<EMCallStateChangeListener>();
    private ImServer.Call currentCall;

    EMCallManager(EMClient client) {
        this.client = client;
    }

    public String getIncomingCallBroadcastAction() {
        return client.getContext().getPackageName() + ".action.incomingcall";
    }

    public EMCallOptions getCallOptions() {
        return callOptions;
    }

    public void addCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.add(listener);
    }

    public void removeCallStateChangeListener(EMCallStateChangeListener listener) {
        listeners.remove(listener);
    }

    /**
     * The views a video call would draw into (local and the other party's); no video is drawn.
     */
    public void setSurfaceView(EMCallSurfaceView localView, EMCallSurfaceView oppositeView) {
    }

    public void makeVoiceCall(String username, String ext) throws HyphenateException {
        makeCall(username, false);
    }

    public void makeVideoCall(String username, String ext) throws HyphenateException {
        makeCall(username, true);
    }

    private void makeCall(String username, boolean video) throws HyphenateException {
        String user = client.getCurrentUser();
        if (user == null || !client.isConnected())
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        synchronized (this) {
            if (currentCall != null)
                throw new HyphenateException(EMError.CALL_BUSY, "a call is in progress");
        }
        notifyState(EMCallStateChangeListener.CallState.CONNECTING, EMCallStateChangeListener.CallError.ERROR_NONE);
        ImServer server = ImServer.getInstance();
        if (!server.exists(username)) {
            notifyState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_UNAVAILABLE);
            return;
        }
        if (server.inCall(username)) {
            notifyState(EMCallStateChangeListener.CallState.DISCONNECTED, EMCallStateChangeListener.CallError.ERROR_BUSY);
            return;
        }
        synchronized (this) {
            currentCall = server.startCall(user, username, video);
        }
        notifyState(EMCallStateChangeListener.CallState.CONNECTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void answerCall() throws HyphenateException {
        ImServer.Call call = incomingCall();
        call.accepted = true;
        notifyState(EMCallStateChangeListener.CallState.ACCEPTED, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    public void rejectCall() throws HyphenateException {
        ImServer.Call call = incomingCall();
        finish(call, EMCallStateChangeListener.CallError.REJECTED);
    }

    public void endCall() throws HyphenateException {
        ImServer.Call call;
        synchronized (this) {
            call = currentCall;
        }
        if (call == null)
            throw new HyphenateException(EMError.CALL_NO_ACTIVE_CALL, "no call");
        finish(call, EMCallStateChangeListener.CallError.ERROR_NONE);
    }

    private synchronized ImServer.Call incomingCall() throws HyphenateException {
        if (currentCall == null || !currentCall.callee.equals(client.getCurrentUser()) || currentCall.accepted)
            throw new HyphenateException(EMError.CALL_NO_ACTIVE_CALL, "no incoming call");
        return currentCall;
    }

    private void finish(ImServer.Call call, EMCallStateChangeListener.CallError error) {
        ImServer.getInstance().endCall(call);
        synchronized (this) {
            currentCall = null;
        }
        notifyState(EMCallStateChangeListener.CallState.DISCONNECTED, error);
    }

    /**
     * Called at login: a call ringing for the user becomes this client's call and the
     * incoming-call broadcast goes out.
     */
    void ringIncomingCalls(String username) {
        for (ImServer.Call call : ImServer.getInstance().ringingCallsTo(username)) {
            synchronized (this) {
                if (currentCall != null)
                    return;
                currentCall = call;
            }
            Intent intent = new Intent(getIncomingCallBroadcastAction());
            intent.setPackage(client.getContext().getPackageName());
            intent.putExtra("from", call.caller);
            intent.putExtra("type", call.video ? "video" : "voice");
            client.getContext().sendBroadcast(intent);
        }
    }

    /**
     * At logout the client lets go of its call; the server keeps it until a party ends it.
     */
    synchronized void clear() {
        currentCall = null;
    }

    private void notifyState(EMCallStateChangeListener.CallState state, EMCallStateChangeListener.CallError error) {
        for (EMCallStateChangeListener listener : listeners)
            listener.onCallStateChanged(state, error);
    }
}
