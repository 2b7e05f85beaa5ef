/*
 * Reports whether a stamp picture is stored and returns it, reading the "stampPic" entry of
 * PrefsStore on every call rather than keeping a copy.
 */
package cn.org.bjca.sdk.core.inner.model;

import android.text.TextUtils;

import cn.org.bjca.sdk.core.manage.PrefsStore;

/**
 * 签章: the stamp picture stored under "stampPic", as StampHelper reads it.
 */
public final class StampModel {

    private static StampModel instance;

    private StampModel() {
    }

    public static synchronized StampModel getInstance() {
        if (instance == null) {
            instance = new StampModel();
        }
        return instance;
    }

    /**
     * An absent or empty entry counts as no stamp.
     */
    public boolean hasStamp() {
        return !TextUtils.isEmpty(getStampPic());
    }

    public String getStampPic() {
        return PrefsStore.getString("stampPic");
    }
}
