/*
 * Reports whether any permission in a list is not granted to the app, so PermissionActivity can
 * decide whether to request them.
 */
package cn.org.bjca.sdk.core.permission;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import cn.org.bjca.sdk.core.utils.Logs;

public class PermissionChecker {
    public final static String[] REQUIRED_PERMISSIONS = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    private final Context context;

    public PermissionChecker(Context context) {
        // Keeps only the application context, so a checker built from an activity does not hold
        // that activity.
        this.context = context.getApplicationContext();
    }

    public boolean lacksPermissions(String... permissions) {
        for (String permission : permissions) {
            if (lacksPermission(permission)) {
                return true;
            }
        }
        return false;
    }

    private boolean lacksPermission(String permission) {
        try {
            return ContextCompat.checkSelfPermission(context, permission) ==
                    PackageManager.PERMISSION_DENIED;
        }catch (Exception e){
            Logs.e("lacksPermission",e);
        }
        // A check that throws is logged and counted as granted, so it never triggers a request.
        return false;
    }
}
