/*
 * Checks for a locally stored stamp picture by passing the context on to StampHelper.
 */
package cn.org.bjca.sdk.core.stamp;

import android.content.Context;

import cn.org.bjca.sdk.core.manage.StampHelper;

/**
 * 本地签章.
 */
public final class StampStorage {

    public static boolean exists(Context context) {
        return StampHelper.hasStampPic(context);
    }
}
