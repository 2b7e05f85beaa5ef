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
     * A null title or latest text, or a 0 icon, from the info provider falls back to the default:
     * the app's label, "n contacts sent m messages", the app's icon.
     */
    public synchronized void onNewMsg(EMMessage message) {
        // Unlike EaseUI's notifier, which checks that an info provider is set and also vibrates
        // and plays a tone, this stub calls the provider without a check and posts silently.
        fromUsers.add(message.getFrom());
        messageCount++;
        String content = infoProvider.getLatestText(message, fromUsers.size(), messageCount);
        if (content == null)
            content = appContext.getString(R.string.ease_new_messages, fromUsers.size(), messageCount);
        String title = infoProvider.getTitle(message);
        if (title == null)
            title = appContext.getPackageManager().getApplicationLabel(appContext.getApplicationInfo()).toString();
        int icon = infoProvider.getSmallIcon(message);
        if (icon == 0)
            icon = appContext.getApplicationInfo().icon;
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(appContext, CHANNEL_ID) : new Notification.Builder(appContext);
        builder.setSmallIcon(icon)
                .setTicker(infoProvider.getDisplayedText(message))
                .setContentTitle(title)
                .setContentText(content)
                .setWhen(message.getMsgTime())
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, infoProvider.getLaunchIntent(message),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        notificationManager.notify(NOTIFY_ID, builder.build());
    }

    public synchronized void reset() {
        fromUsers.clear();
        messageCount = 0;
        notificationManager.cancel(NOTIFY_ID);
    }
}
