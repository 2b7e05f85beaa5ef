/*
 * Asks the user for a set of runtime permissions on behalf of a calling activity and reports back
 * through the activity result. The caller launches it with start, which puts the permission array
 * in the intent, and onCreate rejects any launch without that extra. Each onResume checks the
 * permissions with PermissionChecker and either requests the missing ones or finishes at once. A
 * denial shows a dialog that either exits with result code 1 or sends the user to this app's
 * system settings, after which the next resume checks again.
 */
package cn.org.bjca.sdk.core.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;

public class PermissionActivity extends Activity {

    private static final String PERMISSION_EXTRA = "com.example.permission.extra_permission";
    private static final int RESULT_CODE_NO_PERMISSION = 1;

    private PermissionChecker checker;
    /**
     * Gates the check in onResume. It is cleared when a denial arrives, so the resume that follows
     * the permission result does not request again while the dialog is up. That resume sets it
     * back, so returning from settings rechecks.
     */
    private boolean requested;

    public static void start(Activity activity, int requestCode, String... permissions) {
        Intent intent = new Intent(activity, PermissionActivity.class);
        intent.putExtra(PERMISSION_EXTRA, permissions);
        // The request code is the caller's own, so the caller's onActivityResult can tell this
        // result apart; null means no launch options.
        ActivityCompat.startActivityForResult(activity,intent, requestCode,null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null || !getIntent().hasExtra(PERMISSION_EXTRA)) {
            throw new RuntimeException("PermissionsActivity需要使用静态startActivityForResult方法启动!");
        }
        checker = new PermissionChecker(this);
        requested = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (requested) {
            String[] permissions = getRequestedPermissions();
            if (checker.lacksPermissions(permissions)) {
                requestPermissions(permissions);
            } else {
                finishGranted();
            }
        } else {
            requested = true;
        }
    }

    private String[] getRequestedPermissions() {
        return getIntent().getStringArrayExtra(PERMISSION_EXTRA);
    }

    private void requestPermissions(String... permissions) {
        ActivityCompat.requestPermissions(this, permissions, 0);
    }

    private void finishGranted() {
        // Both the all-granted path and the nothing-missing path finish with RESULT_CANCELED; only
        // the dialog's exit button sets result code 1.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 0 && allGranted(grantResults)) {
            requested = true;
            finishGranted();
        } else {
            requested = false;
            showDeniedDialog();
        }
    }

    /**
     * An empty array has no denied entry, so it counts as all granted.
     */
    private boolean allGranted(int[] grantResults) {
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    private void showDeniedDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("帮助");
        builder.setMessage("当前应用缺少必要权限\n请点击\"设置\"-\"权限\"打开所需权限");
        builder.setNegativeButton("退出", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                setResult(RESULT_CODE_NO_PERMISSION);
                finish();
            }
        });
        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                openAppSettings();
            }
        });
        builder.show();
    }

    private void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivity(intent);
    }
}
