/*
 * Shared base for the SDK's screens. On creation it clears the user PIN held in GlobalValue and
 * builds a PermissionChecker. On every resume it checks the required permissions and opens
 * PermissionActivity under request code 101 if any are missing, then finishes itself when that
 * screen returns result code 1. It also keeps one reusable long toast, closes the loading dialog
 * on stop, and implements SignetCallBack with empty bodies so subclasses override only what they
 * handle.
 */
package cn.org.bjca.sdk.core.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Toast;

import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.permission.PermissionActivity;
import cn.org.bjca.sdk.core.permission.PermissionChecker;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.signet.sdk.ResultEntity;
import cn.org.bjca.signet.sdk.SignImgEntity;
import cn.org.bjca.signet.sdk.SignetCallBack;

public class BaseActivity extends AppCompatActivity implements SignetCallBack {
    private PermissionChecker mPermissionsChecker;
    private String TAG = getClass().getSimpleName();
    protected Toast mToast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
        // Cleared on each creation, so a PIN set for an earlier screen is not carried into this
        // one.
        GlobalValue.getIntance().setUserPin(null);
        mPermissionsChecker = new PermissionChecker(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 is the code startPermissionsActivity uses, and result code 1 from that screen ends
        // this activity; any other code or result is ignored here.
        if (requestCode == 101 && resultCode == 1) {
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so coming back while a permission is still lacking reopens the
        // permission screen.
        checkPermission();
    }

    private void startPermissionsActivity() {
        PermissionActivity.start(this, 101, PermissionChecker.REQUIRED_PERMISSIONS);
    }

    public void checkPermission() {
        // 缺少权限时, 进入权限配置页面
        if (mPermissionsChecker.lacksPermissions(PermissionChecker.REQUIRED_PERMISSIONS)) {

            startPermissionsActivity();

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }


    @Override
    protected void onStart() {
        super.onStart();

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Dismisses any loading dialog a subclass showed once the screen is no longer visible.
        DialogUtils.closeLoading();
    }

    @Override
    public void finish() {
        super.finish();

    }

    protected void showToast(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // One Toast is created and then only its text replaced, so quick repeated calls update the
        // visible message instead of queueing toasts; null or empty text shows nothing.
        if (mToast == null) {
            mToast = Toast.makeText(this, msg, Toast.LENGTH_LONG);
            mToast.setDuration(Toast.LENGTH_LONG);
        }
        mToast.setText(msg);
        mToast.show();
    }

    /**
     * Empty SignetCallBack defaults; each subclass overrides just the callbacks its flow triggers.
     */
    @Override
    public void signDocuCallBack(ResultEntity entity) {

    }

    @Override
    public void signDataCallBack(ResultEntity entity) {

    }

    @Override
    public void registerCallBack(ResultEntity entity) {

    }

    @Override
    public void findBackUserCallBack(ResultEntity resultEntity) {

    }

    @Override
    public void setSignImageCallBack(SignImgEntity signImgEntity) {

    }

    @Override
    public void qrLoginCallBack(ResultEntity entity) {

    }

    @Override
    public void loginCallBack(ResultEntity entity) {

    }

    @Override
    public void qrRegisterCallBack(ResultEntity entity) {

    }

    @Override
    public void qrSignDataCallBack(ResultEntity entity) {

    }
}
