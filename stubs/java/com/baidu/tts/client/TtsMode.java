// Stand-in for Baidu TTS's com.baidu.tts.client.TtsMode (the Baidu TTS SDK is not served by a
// registry): the engine mode passed to SpeechSynthesizer.auth and initTts.
package com.baidu.tts.client;

public enum TtsMode {
    MIX
}
