package cn.org.bjca.sdk.core.inner.model;

import cn.org.bjca.sdk.core.inner.beans.TempBean;
import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.utils.JsonUtils;

/**
 * 用户: the bound user's ids, and the business record of the certificate web pages (TempBean)
 * kept under "tempBean".
 */
public final class UserModel {

    private static UserModel instance;

    private TempBean tempBean;

    private UserModel() {
    }

    public static synchronized UserModel getInstance() {
        if (instance == null) {
            instance = new UserModel();
        }
        return instance;
    }

    /**
     * Loads the stored business record.
     */
    public void init() {
        tempBean = JsonUtils.toBean(PrefsStore.getString("tempBean"), TempBean.class);
    }

    /**
     * Drops what is held in memory; the next read loads from the store again.
     */
    public void reset() {
        tempBean = null;
    }

    public void saveTempBean(TempBean bean) {
        tempBean = bean;
        PrefsStore.putString("tempBean", bean.toJson());
    }

    public TempBean getTempBean() {
        if (tempBean == null) {
            init();
        }
        return tempBean;
    }

    public void clearTempBean() {
        tempBean = null;
        PrefsStore.removeKey("tempBean");
    }

    public static String getUserId() {
        return AuthState.getUserId();
    }

    /**
     * The id the signing library knows the user by (its msspId).
     */
    public static String getSignetUserId() {
        return PrefsStore.getString("msspId");
    }

    public static boolean hasCert() {
        return AuthState.existsCert();
    }
}
