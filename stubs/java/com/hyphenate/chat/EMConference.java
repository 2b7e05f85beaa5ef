// Stand-in for the Hyphenate call SDK's com.hyphenate.chat.EMConference: a conference on the
// in-process server with its members and their streams (no media).
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EMConference {
    private final String conferenceId;
    private final String password;
    final List<String> members = new ArrayList<String>();
    final Map<String, EMConferenceStream> streams = new LinkedHashMap<String, EMConferenceStream>();

    EMConference(String conferenceId, String password) {
        this.conferenceId = conferenceId;
        this.password = password;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public String getPassword() {
        return password;
    }
}
