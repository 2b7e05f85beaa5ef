// Stand-in for an outside utility com.base.util.app.AppInfoHelper (no registry serves it):
// getAppName answers the app's label from the package manager, as ShareHelper uses it.
package com.base.util.app;

import android.app.Activity;

public class AppInfoHelper {

    public static String getAppName(Activity activity) {
        return activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString();
    }
}
