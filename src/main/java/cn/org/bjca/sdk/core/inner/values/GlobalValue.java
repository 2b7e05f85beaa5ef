/*
 * Process-wide singleton that holds SDK session state: the application context, clientId,
 * environment, a TempBean and the PIN-saving flags. initLocalData must run before the context or
 * device header are needed. It saves a non-empty clientId to PrefsStore, keeps the application
 * context, and builds the device header that SdkState exposes as both an extras map and a
 * HeadBean. The one-argument initLocalData restores the clientId saved earlier, and
 * shouldRememberPin combines the two PIN flags with the in-memory PIN.
 */
package cn.org.bjca.sdk.core.inner.values;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.manage.SdkState;
import cn.org.bjca.sdk.core.inner.beans.HeadBean;
import cn.org.bjca.sdk.core.inner.beans.TempBean;
import cn.org.bjca.sdk.core.utils.DeviceUtil;
import cn.org.bjca.sdk.core.values.EnvType;

import java.util.HashMap;
import java.util.Map;

/**
 * 全局配置.
 */
public final class GlobalValue {
    /**
     * Volatile so the double-checked lazy creation in getIntance publishes a fully built instance
     * to other threads.
     */
    private static volatile GlobalValue mGlobalValue;
    /**
     * 是否提示过用户保存PIN码.
     */
    private boolean tipSavePin = true;
    /**
     * 用户是否要保存PIN码,本次有效.
     */
    private boolean needSavePin = false;
    /**
     * Held only in memory on this singleton; shouldRememberPin treats an empty value as no PIN.
     */
    private String userPin;
    /**
     * Always an application context once initLocalData has run, and null before that.
     */
    private Context mContext;
    private String clientId;

    /**
     * 正式环境
     */
    private EnvType envType = EnvType.PUBLIC;


    private TempBean tempBean;

    /**
     * 签名回调的类型
     */
    public String submitSignResultType = "list";

    /**
     * The unlocked first check avoids taking the lock after creation; the second check inside the
     * lock stops two racing threads from each creating an instance.
     */
    public static GlobalValue getIntance() {
        if (mGlobalValue == null) {
            synchronized (GlobalValue.class) {
                if (mGlobalValue == null) {
                    mGlobalValue = new GlobalValue();
                }
            }
        }
        return mGlobalValue;
    }

    /**
     * Builds the same device description twice, as a string map and as a HeadBean, and stores both
     * in SdkState. deviceType "01" and version "3.0.1" are fixed here, and the version matches
     * SDKManager.getVersion.
     */
    private void initHeader(Context context,String clientId){
        HashMap<String, String> extras = new HashMap<>();//备用字段Map
        extras.put("deviceType", "01");
        extras.put("version", "3.0.1");
        extras.put("clientId", clientId);
        String deviceId = DeviceUtil.getDeviceId(context);
        extras.put("deviceId", deviceId);

        String phoneModel = Build.MODEL;
        extras.put("phoneModel", phoneModel);

        String phoneVersion = Build.VERSION.RELEASE;
        extras.put("phoneVersion", phoneVersion);

        String phoneBrand = Build.BRAND;
        extras.put("phoneBrand", phoneBrand);

        SdkState.setExtras(extras);

        HeadBean headBean = new HeadBean();
        headBean.setClientId(clientId);
        headBean.setDeviceId(deviceId);
        headBean.setDeviceType("01");
        headBean.setVersion("3.0.1");
        headBean.setPhoneBrand(phoneBrand);
        headBean.setPhoneVersion(phoneVersion);
        headBean.setPhoneModel(phoneModel);

        SdkState.setHeadBean(headBean);

    }

    public void initLocalData(Context context, String clientId) {
        // An empty clientId is not saved, so the stored one survives, but the empty value still
        // replaces the in-memory clientId and goes into the header below.
        if (!TextUtils.isEmpty(clientId)){
            PrefsStore.putString("clientId",clientId);
        }
        // Keeps the application context so the singleton does not hold on to the activity or other
        // context that was passed in.
        this.mContext = context.getApplicationContext();
        this.setClientId(clientId);
        initHeader(context, clientId);
    }

    public void initLocalData(Context context) {
        // Null when no clientId was ever saved; the header is then built with a null clientId.
        String clientId = PrefsStore.getStringOrDefault("clientId", null);
        initLocalData(context, clientId);
    }

    public Context getContext() {
        return this.mContext;
    }

    public String getUserPin() {
        return userPin;
    }

    public void setUserPin(String userPin) {
        this.userPin = userPin;
    }

    public boolean isTipSavePin() {
        return tipSavePin;
    }

    public void setTipSavePin(boolean tipSavePin) {
        this.tipSavePin = tipSavePin;
    }

    public boolean isNeedSavePin() {
        return needSavePin;
    }

    public void setNeedSavePin(boolean needSavePin) {
        this.needSavePin = needSavePin;
    }

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * The defaults make this false until setNeedSavePin(true) is called and a non-empty PIN is
     * set; setTipSavePin(false) also switches it off.
     */
    public boolean shouldRememberPin() {
        return this.tipSavePin && this.needSavePin && !TextUtils.isEmpty(this.userPin);
    }

    public EnvType getEnvType() {
        return envType;
    }

    public void setEnvType(EnvType envType) {
        this.envType = envType;
    }

    public TempBean getTempBean() {
        return tempBean;
    }

    public void setTempBean(TempBean tempBean) {
        this.tempBean = tempBean;
    }
}
