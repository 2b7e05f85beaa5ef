package cn.org.bjca.sdk.core.values;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.R;
import cn.org.bjca.sdk.core.inner.model.ApiUrlConfig;

/**
 * 环境地址.
 * <p>
 * The base address of each environment is a setting of the app: the string resources
 * bjca_server_public / bjca_server_integrate, which a value saved under the environment's name in
 * the "bjca_server" preferences overrides.
 */
public final class EnvCheck {

    public static final String PREFS_NAME = "bjca_server";

    /**
     * Returns the base address (ending in "/") for the type, or null before the SDK's init has given
     * ApiUrlConfig a context.
     */
    public static String getUrlByEnvType(EnvType type) {
        Context context = ApiUrlConfig.getInstance().getContext();
        if (context == null || type == null) {
            return null;
        }
        int resId = type == EnvType.PUBLIC ? R.string.bjca_server_public : R.string.bjca_server_integrate;
        SharedPreferences preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String url = preferences.getString(type.name(), null);
        if (TextUtils.isEmpty(url)) {
            url = context.getString(resId);
        }
        return url.endsWith("/") ? url : url + "/";
    }
}
