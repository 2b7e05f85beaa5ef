// Stand-in for the Hyphenate call SDK's com.hyphenate.chat.EMCallStateChangeListener.
package com.hyphenate.chat;

public interface EMCallStateChangeListener {

    enum CallState {
        /**
         * The SDK's CallState has more values than these four, such as IDLE and RINGING.
         */
        CONNECTING, CONNECTED, ACCEPTED, DISCONNECTED
    }

    enum CallError {
        ERROR_NONE, REJECTED, ERROR_BUSY, ERROR_UNAVAILABLE
    }

    void onCallStateChanged(CallState callState, CallError error);
}
