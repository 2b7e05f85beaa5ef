package com.valrevio.zkyandroidweb.presenter;

import android.content.Context;

import com.valrevio.webview.Javascript;

/**
 * 登录与家庭: registered with the page as "LoginPresenter"; keeps the family (cloud) the user works
 * in.
 */
public class LoginPresenter implements Javascript {

    private static LoginPresenter instance;
    private Context context;

    public static synchronized LoginPresenter getInstance(Context context) {
        if (instance == null) {
            instance = new LoginPresenter();
        }
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * Makes cloudId the current family: it is stored as "cloudid" in the settings AppPreferences
     * reads, which getDeviceInfo hands to the page.
     */
    public void changeFamily(String cloudId) {
        context.getSharedPreferences("AppPreferences", Context.MODE_PRIVATE).edit()
                .putString("cloudid", cloudId).commit();
    }
}
