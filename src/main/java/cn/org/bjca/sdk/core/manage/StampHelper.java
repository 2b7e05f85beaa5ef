/*
 * Reads the stored stamp picture from PrefsStore. Only refreshStampPic calls PrefsStore.init
 * first, so the other two methods see an empty string if the store was never initialised.
 */
package cn.org.bjca.sdk.core.manage;

import android.content.Context;
import android.text.TextUtils;

public final class StampHelper {

    public static boolean hasStampPic(Context context) {
        String stampPic = PrefsStore.getString("stampPic");
        // False both for a missing key and for an uninitialised store.
        return !TextUtils.isEmpty(stampPic);
    }

    public static String refreshStampPic(Context context) {
        // Make sure the store is initialised before reading.
        PrefsStore.init(context);
        return PrefsStore.getString("stampPic");
    }

    public static String getStampPic(Context context) {
        return PrefsStore.getString("stampPic");
    }
}
