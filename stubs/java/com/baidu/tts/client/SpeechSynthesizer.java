// Stand-in for Baidu TTS's com.baidu.tts.client.SpeechSynthesizer (the Baidu TTS SDK is not
// served by a registry). auth is the SDK's licence check of the app's keys: no licence can be
// checked here, so it always refuses, whatever the keys. Behind that check it speaks through
// Android's TextToSpeech and reports the start and finish of each text to the listener; the
// offline model paths given by setParam and loadEnglishModel are not needed by TextToSpeech.
package com.baidu.tts.client;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

import com.baidu.tts.auth.AuthInfo;
import com.baidu.tts.auth.TtsError;

import java.util.ArrayList;
import java.util.List;

public class SpeechSynthesizer {

    public static final String PARAM_TTS_TEXT_MODEL_FILE = "tts_text_model_file";
    public static final String PARAM_TTS_SPEECH_MODEL_FILE = "tts_speech_model_file";
    public static final String PARAM_SPEAKER = "spd_speaker";
    public static final String PARAM_MIX_MODE = "mix_mode";
    public static final String MIX_MODE_HIGH_SPEED_SYNTHESIZE_WIFI = "HIGH_SPEED_SYNTHESIZE_WIFI";

    private static final int ERROR_NOT_INITIALISED = -1;

    private static SpeechSynthesizer instance;

    private final List<SpeechSynthesizeBag> pending = new ArrayList<>();
    private Context context;
    private SpeechSynthesizerListener listener;
    private TextToSpeech textToSpeech;
    private boolean ready;
    private int nextUtteranceId;

    public static synchronized SpeechSynthesizer getInstance() {
        if (instance == null) {
            instance = new SpeechSynthesizer();
        }
        return instance;
    }

    public void setContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setSpeechSynthesizerListener(SpeechSynthesizerListener listener) {
        this.listener = listener;
    }

    public int setApiKey(String apiKey, String secretKey) {
        return 0;
    }

    public int setAppId(String appId) {
        return 0;
    }

    public int setParam(String key, String value) {
        return 0;
    }

    public AuthInfo auth(TtsMode mode) {
        return new AuthInfo(new TtsError("no licence can be checked here: the SDK's licence server is not part of this stand-in"));
    }

    public synchronized int initTts(TtsMode mode) {
        if (context == null) {
            return ERROR_NOT_INITIALISED;
        }
        textToSpeech = new TextToSpeech(context, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                onEngineReady(status == TextToSpeech.SUCCESS);
            }
        });
        textToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                if (listener != null) {
                    listener.onSpeechStart(utteranceId);
                }
            }

            @Override
            public void onDone(String utteranceId) {
                if (listener != null) {
                    listener.onSpeechFinish(utteranceId);
                }
            }

            @Override
            public void onError(String utteranceId) {
                if (listener != null) {
                    listener.onError(utteranceId, new SpeechError(TextToSpeech.ERROR, "TextToSpeech could not speak"));
                }
            }
        });
        return 0;
    }

    private synchronized void onEngineReady(boolean success) {
        ready = success;
        if (!success) {
            if (listener != null) {
                listener.onError(null, new SpeechError(TextToSpeech.ERROR, "TextToSpeech engine failed to start"));
            }
            pending.clear();
            return;
        }
        speakAll(pending);
        pending.clear();
    }

    /**
     * TextToSpeech speaks English itself; answers whether the engine was started by initTts.
     */
    public synchronized int loadEnglishModel(String textModelFile, String speechModelFile) {
        return textToSpeech == null ? ERROR_NOT_INITIALISED : 0;
    }

    /**
     * Queues the texts in order. Texts given before the engine has started are spoken once it is
     * ready.
     */
    public synchronized int batchSpeak(List<SpeechSynthesizeBag> bags) {
        if (textToSpeech == null) {
            return ERROR_NOT_INITIALISED;
        }
        if (ready) {
            speakAll(bags);
        } else {
            pending.addAll(bags);
        }
        return 0;
    }

    private void speakAll(List<SpeechSynthesizeBag> bags) {
        for (SpeechSynthesizeBag bag : bags) {
            String utteranceId = String.valueOf(nextUtteranceId++);
            if (textToSpeech.speak(bag.getText(), TextToSpeech.QUEUE_ADD, null, utteranceId) != TextToSpeech.SUCCESS
                    && listener != null) {
                listener.onError(utteranceId, new SpeechError(TextToSpeech.ERROR, "TextToSpeech refused the text"));
            }
        }
    }

    public synchronized int stop() {
        pending.clear();
        if (textToSpeech == null) {
            return ERROR_NOT_INITIALISED;
        }
        return textToSpeech.stop();
    }

    public synchronized void release() {
        pending.clear();
        ready = false;
        if (textToSpeech != null) {
            textToSpeech.shutdown();
            textToSpeech = null;
        }
    }
}
