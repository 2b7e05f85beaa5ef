// Stand-in for EaseUI's com.hyphenate.easeui.model.EaseNotifier: posts one status-bar notification
// for new messages, with the texts, icon and launch intent from the info provider, and clears it on
// reset.
package com.hyphenate.easeui.model;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.utils.EaseCommonUtils;

import java.util.HashSet;
import java.util.Set;

public class EaseNotifier {
    private static final int NOTIFY_ID = 341;
    private static final String CHANNEL_ID = "ease_messages";

    private final Context appContext;
    private final NotificationManager notificationManager;
    private EaseNotificationInfoProvider infoProvider;
    private final Set<String> fromUsers = new HashSet<String>();
    private int messageCount;

    public interface EaseNotificationInfoProvider {
        String getDisplayedText(EMMessage message);

        String getLatestText(EMMessage message, int fromUsersNum, int messageNum);

        String getTitle(EMMessage message);

        int getSmallIcon(EMMessage message);

        Intent getLaunchIntent(EMMessage message);
    }

    public EaseNotifier(Context appContext) {
        this.appContext = appContext;
        this.notificationManager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26)
            notificationManager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    appContext.getString(R.string.ease_notification_channel), NotificationManager.IMPORTANCE_DEFAULT));
    }

    public void setNotificationInfoProvider(EaseNotificationInfoProvider provider) {
        this.infoProvider = provider;
    }

    /**
     * Each provider answer that is null (or 0 for the icon) falls back to the default: the
     * message digest, "n contacts sent m messages", the app's label and icon, and the app's launch
     * intent.
     */
    public synchronized void onNewMsg(EMMessage message) {
        fromUsers.add(message.getFrom());
        messageCount++;
        String ticker = infoProvider == null ? null : infoProvider.getDisplayedText(message);
        if (ticker == null)
            ticker = EaseCommonUtils.getMessageDigest(message, appContext);
        String content = infoProvider == null ? null : infoProvider.getLatestText(message, fromUsers.size(), messageCount);
        if (content == null)
            content = appContext.getString(R.string.ease_new_messages, fromUsers.size(), messageCount);
        String title = infoProvider == null ? null : infoProvider.getTitle(message);
        if (title == null)
            title = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString();
        int icon = infoProvider == null ? 0 : infoProvider.getSmallIcon(message);
        if (icon == 0)
            icon = appContext.getApplicationInfo().icon != 0 ? appContext.getApplicationInfo().icon : android.R.drawable.stat_notify_chat;
        Intent intent = infoProvider == null ? null : infoProvider.getLaunchIntent(message);
        if (intent == null)
            intent = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(appContext, CHANNEL_ID) : new Notification.Builder(appContext);
        builder.setSmallIcon(icon)
                .setTicker(ticker)
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(message.getMsgTime())
                .setAutoCancel(true);
        if (intent != null)
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    public synchronized void reset() {
        fromUsers.clear();
        messageCount = 0;
        notificationManager.cancel(NOTIFY_ID);
    }
}
