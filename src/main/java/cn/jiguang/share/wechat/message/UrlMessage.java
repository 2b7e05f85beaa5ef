/*
 * Carries a single link for a share request. checkParams validates the public url field.
 * putToBundle writes it into an Android Bundle under a key taken from the static string table, and
 * getShareType reports the fixed type 5. The static initializer finishes before any method reads
 * STRINGS, since the class loader runs it first. getTag and the log calls both use entry 2 of the
 * table as their tag.
 */
package cn.jiguang.share.wechat.message;

import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.share.android.api.ErrorCodeEnum;
import cn.jiguang.share.android.utils.Logger;

public class UrlMessage implements ShareContent {

    /**
     * Four entries filled once by the static block: index 2 is the tag, 3 the bundle key, and 0
     * and 1 the empty and too-long log messages.
     */
    private static final String[] STRINGS;

    /**
     * Public and unchecked until checkParams runs, so it may be null.
     */
    public String url;

    // Decodes the obfuscated string table.
    static {
        String[] decoded = new String[4];
        String encoded = "";
        int stage = -1;
        int slot = 0;
        // Each outer pass turns one encoded string into a char array and XORs every character with
        // a key picked by its position modulo 5. It then interns the result and stores it in the
        // current slot. The stage moves the slot from 0 to 1, 2 and 3, and the last stage
        // publishes the array and leaves the labelled loop.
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
                        // The key cycles with a period of five characters, so the sixth character
                        // reuses the first key.
                        switch (keyIndex % 5) {
                            case 0:
                                key = 4;
                                break;
                            case 1:
                                key = 94;
                                break;
                            case 2:
                                key = 15;
                                break;
                            case 3:
                                key = 48;
                                break;
                            default:
                                key = 69;
                                break;
                        }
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
                // Once pos reaches the array end the string is complete; until then xorPending is
                // set again and the next character is processed.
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
                            slot = 3;
                            encoded = "";
                            stage = 2;
                            break;
                        case 2:
                            decoded[slot] = value;
                            // STRINGS is assigned only here, after all four slots are filled, so
                            // readers never see a partly built table.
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
        return STRINGS[2];
    }

    @Override
    public void putToBundle(Bundle bundle) {
        bundle.putString(STRINGS[3], url);
    }

    @Override
    public int getShareType() {
        return 5;
    }

    @Override
    public ErrorCodeEnum checkParams() {
        // Accepts lengths from 1 to 10240 characters: a 10240-character url returns OK, while a
        // 10241-character one falls through.
        if (url != null && url.length() != 0 && url.length() <= 10 * 1024) {
            return ErrorCodeEnum.OK;
        }
        // Null and empty strings land here, so whatever reaches the last branch is only the
        // over-length case.
        if (TextUtils.isEmpty(url)) {
            Logger.e(STRINGS[2], STRINGS[0]);
            return ErrorCodeEnum.URL_EMPTY;
        }
        Logger.e(STRINGS[2], STRINGS[1]);
        return ErrorCodeEnum.URL_SIZE_OUT_LIMIT;
    }
}
