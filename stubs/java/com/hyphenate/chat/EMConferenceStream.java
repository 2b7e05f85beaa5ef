// Stand-in for the Hyphenate call SDK's com.hyphenate.chat.EMConferenceStream: a member's published
// stream in a conference (no media flows).
package com.hyphenate.chat;

public class EMConferenceStream {
    private final String streamId;
    private final String username;
    private boolean videoOff;
    private boolean audioOff;

    EMConferenceStream(String streamId, String username, boolean videoOff, boolean audioOff) {
        this.streamId = streamId;
        this.username = username;
        this.videoOff = videoOff;
        this.audioOff = audioOff;
    }

    public String getStreamId() {
        return streamId;
    }

    public String getStreamName() {
        return username;
    }

    public String getMemberName() {
        return username;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Always empty here; the SDK gives the extension set when the stream was published.
     */
    public String getExtension() {
        return "";
    }

    public boolean isVideoOff() {
        return videoOff;
    }

    public boolean isAudioOff() {
        return audioOff;
    }
}
