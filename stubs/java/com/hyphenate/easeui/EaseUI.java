// Stand-in for EaseUI's com.hyphenate.easeui.EaseUI (the UI module over the Hyphenate IM SDK): sets
// up the IM client, holds the user-profile provider and the notifier, and keeps the list of the
// app's running activities (newest first).
package com.hyphenate.easeui;

import android.app.Activity;
import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.domain.EaseUser;
import com.hyphenate.easeui.model.EaseNotifier;

import java.util.ArrayList;
import java.util.List;

public class EaseUI {
    private static EaseUI instance;

    private boolean sdkInited;
    private EaseUserProfileProvider userProvider;
    private EaseNotifier notifier;
    private final List<Activity> activityList = new ArrayList<Activity>();

    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null)
            instance = new EaseUI();
        return instance;
    }

    /**
     * Returns true once the IM client is set up (also when it was already).
     */
    public synchronized boolean init(Context context, EMOptions options) {
        if (sdkInited)
            return true;
        Context appContext = context.getApplicationContext();
        EMClient.getInstance().init(appContext, options);
        notifier = new EaseNotifier(appContext);
        sdkInited = true;
        return true;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProvider) {
        this.userProvider = userProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProvider;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }

    public synchronized void pushActivity(Activity activity) {
        if (!activityList.contains(activity))
            activityList.add(0, activity);
    }

    public synchronized void popActivity(Activity activity) {
        activityList.remove(activity);
    }

    public synchronized Activity getTopActivity() {
        return activityList.isEmpty() ? null : activityList.get(0);
    }
}
