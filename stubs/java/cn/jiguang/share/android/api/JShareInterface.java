// Stand-in for JShare's cn.jiguang.share.android.api.JShareInterface (JShare is not served by a
// registry). A share service, so a plain stand-in: share hands the content to the platform's app
// with an ACTION_SEND intent and reports to the listener whether that app took it (40009 when
// the platform's app is not installed). The intent is started from the process's application.
package cn.jiguang.share.android.api;

import android.app.ActivityThread;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;

import cn.jiguang.share.qqmodel.QQ;
import cn.jiguang.share.wechat.Wechat;
import cn.jiguang.share.wechat.WechatMoments;

import java.io.File;
import java.util.HashMap;

public class JShareInterface {

    private static final int ACTION_SHARE = 9;
    private static final int ERROR_CLIENT_NOT_INSTALLED = 40009;
    private static final int ERROR_NOT_HANDED_ON = -1;

    public static void share(String platformName, ShareParams params, PlatActionListener listener) {
        // This stub hands the listener a new, empty Platform. JShare's callbacks carry the
        // platform the share went to.
        Platform platform = new Platform();
        Context context = ActivityThread.currentApplication();
        try {
            Intent intent = new Intent(Intent.ACTION_SEND);
            String clientPackage = clientPackage(platformName);
            if (clientPackage != null) {
                intent.setPackage(clientPackage);
            }
            if (params.getShareType() == 2) {
                File image = new File(params.getImagePath());
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", image));
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, params.getShareType() == 3 ? webPageText(params) : params.getText());
                if (params.getTitle() != null) {
                    intent.putExtra(Intent.EXTRA_SUBJECT, params.getTitle());
                }
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (intent.resolveActivity(context.getPackageManager()) == null) {
                listener.onError(platform, ACTION_SHARE, ERROR_CLIENT_NOT_INSTALLED,
                        new ActivityNotFoundException("No app takes the share for " + platformName));
                return;
            }
            context.startActivity(intent);
        } catch (RuntimeException e) {
            listener.onError(platform, ACTION_SHARE, ERROR_NOT_HANDED_ON, e);
            return;
        }
        // onComplete here fires as soon as the intent has started, not once the target app reports
        // the share as done.
        listener.onComplete(platform, ACTION_SHARE, new HashMap<String, Object>());
    }

    private static String clientPackage(String platformName) {
        if (QQ.Name.equals(platformName)) {
            return "com.tencent.mobileqq";
        }
        if (Wechat.Name.equals(platformName) || WechatMoments.Name.equals(platformName)) {
            return "com.tencent.mm";
        }
        return null;
    }

    private static String webPageText(ShareParams params) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{params.getTitle(), params.getText(), params.getUrl()}) {
            if (!TextUtils.isEmpty(part)) {
                if (text.length() > 0) {
                    text.append('\n');
                }
                text.append(part);
            }
        }
        return text.toString();
    }
}
