/*
 * Wraps the system AudioManager in a lazily created singleton for reading and changing per-stream
 * volume. Each change method returns the volume read back after the change, so callers see the
 * value the system actually applied rather than the one requested. Flags of 0 make the changes
 * without showing the system volume UI.
 */
package com.valrevio.zkyandroidweb.helper;

import android.content.Context;
import android.media.AudioManager;

/**
 * 控制声音
 */
public class VolumeController {

    private static VolumeController instance;
    private final AudioManager audioManager;

    private VolumeController(Context context){
        // Only the Context from the first getInstance call is used; later calls ignore theirs.
        audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
    }

    public static VolumeController getInstance(Context context){
        if (instance == null) {
            synchronized (VolumeController.class) {
                if (instance == null) {
                    instance = new VolumeController(context);
                }
            }
        }
        return instance;
    }

    /**
     * 调整音量
     * @param direction 1 增加音量 -1 减小音量
     */
    public int adjustVolume(int type, int direction){
        int newStreamVolume;
        // Any direction other than 1 or -1 is treated as 1, which is AudioManager.ADJUST_RAISE. So
        // 0 or 5 raises the volume by one step.
        if(direction != 1 && direction != -1){
            newStreamVolume = 1;
        }else{
            newStreamVolume = direction;
        }
        audioManager.adjustStreamVolume(type,newStreamVolume,0);
        return audioManager.getStreamVolume(type);
    }

    /**
     * 设置音量
     */
    public int setVolume(int streamType, int requestedVolume){
        int maximum,volume;
        maximum = audioManager.getStreamMaxVolume(streamType);
        // The request is clamped to the range 0 to the stream's maximum. With a maximum of 15, a
        // request of 20 sets 15 and -3 sets 0.
        if(requestedVolume < 0){
            volume = 0;
        }else if(requestedVolume > maximum){
            volume = maximum;
        }else{
            volume = requestedVolume;
        }
        audioManager.setStreamVolume(streamType,volume,0);
        return audioManager.getStreamVolume(streamType);
    }

    /**
     * 获取最大音量
     */
    public int getMaxVolume(int streamType){
        return audioManager.getStreamMaxVolume(streamType);
    }

    /**
     * 获取音量
     */
    public int getVolume(int streamType){
        return audioManager.getStreamVolume(streamType);
    }

}
