package com.valrevio.zkyandroidweb.helper;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored call-quality options that EmHelper applies to the call SDK. A number of -1 and an empty
 * resolution mean "not set", so the SDK keeps its own value.
 */
public class CallSettings {
    private static final String PREFS_NAME = "CallSettings";
    private static final String KEY_MIN_VIDEO_KBPS = "min_video_kbps";
    private static final String KEY_MAX_VIDEO_KBPS = "max_video_kbps";
    private static final String KEY_MAX_VIDEO_FRAME_RATE = "max_video_frame_rate";
    private static final String KEY_AUDIO_SAMPLE_RATE = "audio_sample_rate";
    private static final String KEY_RESOLUTION = "resolution";
    private static final String KEY_DEFAULT_RESOLUTION = "default_resolution";
    private static final String KEY_FIXED_VIDEO_RESOLUTION = "fixed_video_resolution";

    private static CallSettings instance;
    private final SharedPreferences preferences;

    private CallSettings(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            instance = new CallSettings(context);
        }
    }

    /**
     * Returns null until init has run.
     */
    public static CallSettings getInstance() {
        return instance;
    }

    public int getMinVideoKbps() {
        return preferences.getInt(KEY_MIN_VIDEO_KBPS, -1);
    }

    public int getMaxVideoKbps() {
        return preferences.getInt(KEY_MAX_VIDEO_KBPS, -1);
    }

    public int getMaxVideoFrameRate() {
        return preferences.getInt(KEY_MAX_VIDEO_FRAME_RATE, -1);
    }

    public int getAudioSampleRate() {
        return preferences.getInt(KEY_AUDIO_SAMPLE_RATE, -1);
    }

    /**
     * "WxH", e.g. "640x480"; "" when not set.
     */
    public String getResolution() {
        return preferences.getString(KEY_RESOLUTION, "");
    }

    /**
     * The resolution used when none is chosen; "" when not set either.
     */
    public String getDefaultResolution() {
        return preferences.getString(KEY_DEFAULT_RESOLUTION, "");
    }

    public boolean isFixedVideoResolution() {
        return preferences.getBoolean(KEY_FIXED_VIDEO_RESOLUTION, false);
    }
}
