package cn.org.bjca.sdk.core.inner.model;

import android.content.Context;

import cn.org.bjca.sdk.core.values.EnvCheck;
import cn.org.bjca.sdk.core.values.EnvType;

/**
 * Environment of the v3 interfaces (ServerUrls). It is kept apart from GlobalValue's, which the
 * older DoctorUrl addresses follow, so SDKManager.setServerUrl sets both.
 */
public final class ApiUrlConfig {

    private static ApiUrlConfig instance;

    private Context context;
    private EnvType envType = EnvType.PUBLIC;

    private ApiUrlConfig() {
    }

    public static synchronized ApiUrlConfig getInstance() {
        if (instance == null) {
            instance = new ApiUrlConfig();
        }
        return instance;
    }

    /**
     * Keeps the application context, from which EnvCheck reads the address settings.
     */
    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    public void setEnvType(EnvType envType) {
        this.envType = envType;
    }

    /**
     * Base address of the current environment, ending in "/".
     */
    public String getBaseUrl() {
        return EnvCheck.getUrlByEnvType(envType);
    }
}
