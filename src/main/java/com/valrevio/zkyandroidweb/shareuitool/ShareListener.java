package com.valrevio.zkyandroidweb.shareuitool;

public interface ShareListener {
    /**
     * 点击分享平台时回调
     * @param platform 被点击的分享平台
     */
    void onPlatformSelected(SnsPlatform platform,String type);
}
