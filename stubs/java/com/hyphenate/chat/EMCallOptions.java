// Stand-in for the Hyphenate call SDK's com.hyphenate.chat.EMCallOptions: the call-quality options
// (kept; no media is encoded by the stand-in).
package com.hyphenate.chat;

/**
 * Setters only store values and nothing reads them, whereas the SDK applies them to calls.
 */
public class EMCallOptions {
    private int minVideoKbps;
    private int maxVideoKbps;
    private int maxVideoFrameRate;
    private int audioSampleRate;
    private int videoWidth;
    private int videoHeight;
    private boolean fixedVideoResolution;

    public void setMinVideoKbps(int minVideoKbps) {
        this.minVideoKbps = minVideoKbps;
    }

    public void setMaxVideoKbps(int maxVideoKbps) {
        this.maxVideoKbps = maxVideoKbps;
    }

    public void setMaxVideoFrameRate(int maxVideoFrameRate) {
        this.maxVideoFrameRate = maxVideoFrameRate;
    }

    public void setAudioSampleRate(int audioSampleRate) {
        this.audioSampleRate = audioSampleRate;
    }

    public void setVideoResolution(int width, int height) {
        this.videoWidth = width;
        this.videoHeight = height;
    }

    public void enableFixedVideoResolution(boolean fixed) {
        this.fixedVideoResolution = fixed;
    }
}
