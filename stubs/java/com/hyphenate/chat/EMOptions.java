// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMOptions (client options).
package com.hyphenate.chat;

public class EMOptions {
    private boolean autoLogin = true;
    private String mipushAppId;
    private String mipushAppKey;

    public void setAutoLogin(boolean autoLogin) {
        this.autoLogin = autoLogin;
    }

    /**
     * Xiaomi push ids; the in-process stand-in keeps them only (no push service).
     */
    public void setMipushConfig(String appId, String appKey) {
        this.mipushAppId = appId;
        this.mipushAppKey = appKey;
    }
}
