// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMMucSharedFile (a group's shared file;
// only named by the group listener, the stand-in shares no files).
package com.hyphenate.chat;

public class EMMucSharedFile {
}
