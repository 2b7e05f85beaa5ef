// Stand-in for EaseUI's com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider (custom message
// rows). The app supplies none, so the stand-in's chat list never asks it for rows.
package com.hyphenate.easeui.widget.chatrow;

public interface EaseCustomChatRowProvider {
}
