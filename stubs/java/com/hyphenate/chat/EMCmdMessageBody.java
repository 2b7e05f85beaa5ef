// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMCmdMessageBody (a command message:
// an action and its parameters).
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMCmdMessageBody extends EMMessageBody {
    private final String action;
    private final Map<String, String> params = new HashMap<String, String>();

    public EMCmdMessageBody(String action) {
        this.action = action;
    }

    public String action() {
        return action;
    }

    public Map<String, String> getParams() {
        return params;
    }
}
