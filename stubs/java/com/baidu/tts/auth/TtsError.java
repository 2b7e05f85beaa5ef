// Stand-in for the error Baidu TTS's AuthInfo.getTtsError() returns (the Baidu TTS SDK is not
// served by a registry): why SpeechSynthesizer.auth refused.
package com.baidu.tts.auth;

public class TtsError {

    private final String detailMessage;

    public TtsError(String detailMessage) {
        this.detailMessage = detailMessage;
    }

    public String getDetailMessage() {
        return detailMessage;
    }
}
