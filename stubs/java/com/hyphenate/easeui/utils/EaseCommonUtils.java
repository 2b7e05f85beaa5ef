// Stand-in for EaseUI's com.hyphenate.easeui.utils.EaseCommonUtils: the one-line digest of a message.
package com.hyphenate.easeui.utils;

import android.content.Context;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.R;

public class EaseCommonUtils {

    public static String getMessageDigest(EMMessage message, Context context) {
        switch (message.getType()) {
            case TXT:
                return ((EMTextMessageBody) message.getBody()).getMessage();
            case IMAGE:
                return context.getString(R.string.ease_picture);
            // Voice, video, location and file messages digest empty, unlike EaseUI.
            default:
                return "";
        }
    }
}
