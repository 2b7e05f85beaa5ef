package com.valrevio.zkyandroidweb.helper;

import android.content.Context;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.EaseUI;

import java.lang.reflect.Field;

/**
 * Test set-up for the IM parts: a fresh IM server, SDK, EaseUI and EmHelper (Robolectric keeps
 * static fields between tests), set up with EmHelper.init2 as the app does at start.
 */
public class EmTestSupport {

    public static void startIm(Context app) throws Exception {
        logOut();
        clear(Class.forName("com.hyphenate.chat.ImServer"));
        clear(EMClient.class);
        clear(EaseUI.class);
        clear(EmHelper.class);
        EmHelper.getInstance(app).init2();
    }

    private static void clear(Class<?> type) throws Exception {
        Field field = type.getDeclaredField("instance");
        field.setAccessible(true);
        field.set(null, null);
    }

    /**
     * Logs the user in on this device (logging out whoever is in), registering the user when
     * needed; the stand-in's callbacks run at once.
     */
    public static void logIn(String username, String password) throws Exception {
        logOut();
        try {
            EMClient.getInstance().createAccount(username, password);
        } catch (com.hyphenate.exceptions.HyphenateException alreadyThere) {
            // an existing account logs in as it is
        }
        EMClient.getInstance().login(username, password, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
                throw new AssertionError(message);
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }

    public static void logOut() {
        EMClient.getInstance().logout(true, new EMCallBack() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onProgress(int progress, String status) {
            }
        });
    }
}
