// Stand-in for Baidu TTS's com.baidu.tts.auth.AuthInfo (the Baidu TTS SDK is not served by a
// registry): the answer of SpeechSynthesizer.auth.
package com.baidu.tts.auth;

public class AuthInfo {

    private final TtsError ttsError;

    public AuthInfo(TtsError ttsError) {
        this.ttsError = ttsError;
    }

    public boolean isSuccess() {
        return ttsError == null;
    }

    public TtsError getTtsError() {
        return ttsError;
    }
}
