// Stand-in for the Hyphenate call SDK's com.hyphenate.EMConferenceListener (multi-party
// conference events).
package com.hyphenate;

import com.hyphenate.chat.EMConferenceStream;

public interface EMConferenceListener {
    void onMemberJoined(String username);

    void onMemberExited(String username);

    void onStreamAdded(EMConferenceStream stream);

    void onStreamRemoved(EMConferenceStream stream);

    void onStreamUpdate(EMConferenceStream stream);

    void onPassiveLeave(int error, String message);

    void onConferenceState(ConferenceState state);

    void onStreamSetup(String streamId);

    void onReceiveInvite(String confId, String password, String extension);

    /**
     * Only STATE_NORMAL is declared here; the SDK's ConferenceState has further states.
     */
    enum ConferenceState {
        STATE_NORMAL
    }
}
