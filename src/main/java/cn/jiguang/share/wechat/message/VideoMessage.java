/*
 * Carries a video share with a normal and a low-bandwidth URL. checkParams requires at least one
 * of them to be non-empty and each present one to be at most 10240 characters. putToBundle writes
 * both into a Bundle under keys 4 and 5 of the string table, and getShareType reports 4. Entry 0
 * of the table serves both as the value of getTag and as the log tag.
 */
package cn.jiguang.share.wechat.message;

import android.os.Bundle;

import cn.jiguang.share.android.api.ErrorCodeEnum;
import cn.jiguang.share.android.utils.Logger;

public class VideoMessage implements ShareContent {

    /**
     * Six entries filled once by the static block. Entry 0 is the tag, 1 the empty-URL message, 2
     * and 3 the over-length messages for the low-band and normal URLs, and 4 and 5 the bundle
     * keys.
     */
    private static final String[] STRINGS;

    /**
     * Either URL may be null or empty as long as the other one is set.
     */
    public String videoUrl;
    public String videoLowBandUrl;

    // Decodes the obfuscated string table.
    static {
        String[] decoded = new String[6];
        String encoded = "";
        int stage = -1;
        int slot = 0;
        // Each outer pass decodes one string by XORing each character with a key chosen by its
        // position modulo 5. It interns the result and stores it in the current slot. The stage
        // advances the slot through 0 to 5, and the final stage publishes the array and exits the
        // labelled loop.
        decode:
        while (true) {
            char[] chars = encoded.toCharArray();
            int length = chars.length;
            int pos;
            int xorPending;
            if (length <= 1) {
                pos = 0;
                xorPending = 1;
            } else {
                pos = 0;
                xorPending = 0;
            }
            while (true) {
                if (xorPending != 0) {
                    int keyIndex = pos;
                    while (true) {
                        char c = chars[pos];
                        int key;
                        switch (keyIndex % 5) {
                            case 0:
                                key = 65;
                                break;
                            case 1:
                                key = 78;
                                break;
                            case 2:
                                key = 42;
                                break;
                            case 3:
                                key = 83;
                                break;
                            default:
                                key = 51;
                                break;
                        }
                        // The key repeats every five characters, so position 5 uses the same key
                        // as position 0.
                        chars[pos] = (char) (c ^ key);
                        keyIndex++;
                        if (length != 0) {
                            break;
                        }
                        pos = length;
                    }
                    pos = keyIndex;
                    xorPending = 0;
                    continue;
                }
                if (length <= pos) {
                    String value = new String(chars).intern();
                    switch (stage) {
                        case 0:
                            decoded[slot] = value;
                            encoded = "";
                            slot = 2;
                            stage = 1;
                            break;
                        case 1:
                            decoded[slot] = value;
                            encoded = "";
                            stage = 2;
                            slot = 3;
                            break;
                        case 2:
                            decoded[slot] = value;
                            encoded = "";
                            stage = 3;
                            slot = 4;
                            break;
                        case 3:
                            decoded[slot] = value;
                            encoded = "";
                            slot = 5;
                            stage = 4;
                            break;
                        case 4:
                            decoded[slot] = value;
                            // STRINGS is set only after all six slots hold values.
                            STRINGS = decoded;
                            break decode;
                        default:
                            decoded[slot] = value;
                            encoded = "";
                            stage = 0;
                            slot = 1;
                            break;
                    }
                    break;
                }
                xorPending = 1;
            }
        }
    }

    @Override
    public String getTag() {
        return STRINGS[0];
    }

    @Override
    public void putToBundle(Bundle bundle) {
        // Both keys are written even when a URL is null, so the receiving side sees a null value
        // rather than a missing key.
        bundle.putString(STRINGS[4], videoUrl);
        bundle.putString(STRINGS[5], videoLowBandUrl);
    }

    @Override
    public int getShareType() {
        return 4;
    }

    @Override
    public ErrorCodeEnum checkParams() {
        // Fails only when both URLs are missing. For example, videoUrl null with videoLowBandUrl
        // "a" passes on to the length checks.
        if ((videoUrl == null || videoUrl.length() == 0) && (videoLowBandUrl == null || videoLowBandUrl.length() == 0)) {
            Logger.e(STRINGS[0], STRINGS[1]);
            return ErrorCodeEnum.VIDEO_URL_EMPTY;
        } else {
            // The normal URL is checked first, so when both are too long only STRINGS[3] is
            // logged; both branches return the same error code.
            if (videoUrl != null && videoUrl.length() > 10 * 1024) {
                Logger.e(STRINGS[0], STRINGS[3]);
                return ErrorCodeEnum.VIDEO_URL_OUT_LIMIT;
            }
            if (videoLowBandUrl != null && videoLowBandUrl.length() > 10 * 1024) {
                Logger.e(STRINGS[0], STRINGS[2]);
                return ErrorCodeEnum.VIDEO_URL_OUT_LIMIT;
            }
        }
        return ErrorCodeEnum.OK;
    }
}
