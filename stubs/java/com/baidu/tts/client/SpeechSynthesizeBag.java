// Stand-in for Baidu TTS's com.baidu.tts.client.SpeechSynthesizeBag (the Baidu TTS SDK is not
// served by a registry): one text of a SpeechSynthesizer.batchSpeak call.
package com.baidu.tts.client;

public class SpeechSynthesizeBag {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
