// Stand-in for Baidu TTS's com.baidu.tts.client.SpeechError (the Baidu TTS SDK is not served by a
// registry): the error SpeechSynthesizer reports to its listener when a text cannot be spoken.
package com.baidu.tts.client;

public class SpeechError {

    private final int code;
    private final String description;

    public SpeechError(int code, String description) {
        this.code = code;
        this.description = description;
    }

    @Override
    public String toString() {
        return "SpeechError(" + code + ", " + description + ")";
    }
}
