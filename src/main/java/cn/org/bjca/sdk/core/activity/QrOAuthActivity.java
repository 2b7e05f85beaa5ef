/*
 * Runs a QR-code authorization. onCreate decodes the QR text from the intent, keeps its uuid and
 * starts the SDK's QR OAuth signing with its data. The signing result arrives in signDataCallBack,
 * which sends the signature with the stored user certificate, openId, device id and uuid to the
 * OAuth token URL and turns the reply into a status and message. Each outcome ends in close, which
 * always returns RESULT_OK with the status as JSON under oauthBack, so callers read success or
 * failure from the payload rather than the result code.
 */
package cn.org.bjca.sdk.core.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import cn.org.bjca.qrcode.sdk.QREntity;
import cn.org.bjca.qrcode.sdk.QRUtils;
import cn.org.bjca.sdk.core.manage.SdkState;
import cn.org.bjca.sdk.core.activity.view.MaterialDialog;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.beans.OAuthRequestBean;
import cn.org.bjca.sdk.core.inner.model.AuthState;
import cn.org.bjca.sdk.core.inner.model.OAuthHttpClient;
import cn.org.bjca.sdk.core.inner.values.ErrorCode;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.utils.DeviceUtil;
import cn.org.bjca.sdk.core.utils.Logs;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.utils.network.IHttpResult;
import cn.org.bjca.sdk.core.utils.network.entity.HttpResult;
import cn.org.bjca.sdk.core.values.DoctorUrl;
import cn.org.bjca.signet.sdk.ResultEntity;
import cn.org.bjca.signet.sdk.SignDataReturnInfo;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class QrOAuthActivity extends BaseActivity {

    private FrameLayout mFrameLayout;
    public MaterialDialog mMaterialDialog = null;
    private String pin = "";
    /**
     * QR uuid sent with the OAuth request; saved in onSaveInstanceState so a recreated activity
     * still has it.
     */
    private String mUuId;
    private TextView mTvLoading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        (getSupportActionBar()).hide();
        setContentView(initRootView());
        Intent intent = getIntent();
        // Only a fresh start parses the QR and launches signing; after recreation just the uuid is
        // restored and signing is not started again.
        if (savedInstanceState == null) {
            QREntity qrEntity = null;
            try {
                qrEntity = QRUtils.analyzeQR(intent.getStringExtra("qrText"));
            } catch (Exception e) {
                Logs.e("QrOAuthActivity", e);
            }
            // A parse exception, a null entity and empty data all end the activity with status
            // 2002.
            if (qrEntity == null || TextUtils.isEmpty(qrEntity.getData())) {
                close("2002", "二维码解析失败");
                return;
            }
            mUuId = qrEntity.getUuid();
            SdkState.getModel(this).startQrOAuth(this, qrEntity.getData());
        } else {
            mUuId = savedInstanceState.getString("mUuId");
        }
    }


    private FrameLayout initRootView() {
        mFrameLayout = new FrameLayout(this);

        mFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));

        // The loading text starts hidden and sits over the centered logo, both filling the frame.
        mTvLoading = new TextView(this);
        mTvLoading.setText(ErrorHint.USER_NETWORK_LOAD);
        mTvLoading.setBackgroundColor(Color.WHITE);
        mTvLoading.setVisibility(View.GONE);
        mTvLoading.setGravity(Gravity.CENTER);
        ImageView signLogo = new ImageView(this);
        signLogo.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        signLogo.setPadding(100, 0, 100, 0);
        signLogo.setImageResource(ResUtil.getMipmapId(this, "mo_ywqmodule_sign_loge"));
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        flp.gravity = Gravity.CENTER;
        mFrameLayout.addView(signLogo, flp);
        mFrameLayout.addView(mTvLoading, flp);
        return mFrameLayout;
    }

    @Override
    public void signDataCallBack(ResultEntity resultEntity) {
        // A null result is treated as cancellation, status 3000.
        if (resultEntity == null) {
            close("3000", ErrorHint.USER_SIGN_CANCEL);
            return;
        } else if (resultEntity.getStatus().equals("0000")) {
            resultEntity.getSignId();
            String signData = resultEntity.getSignData();
            List<SignDataReturnInfo> listSignInfo = resultEntity.getSignDatas();
            // Requires exactly one signature entry and non-empty signData; an empty list or two
            // entries fail with status 3000 before any network call.
            if (listSignInfo == null || listSignInfo.size() != 1 || TextUtils.isEmpty(signData)) {
                close("3000", ErrorHint.OAUTH_SIGN_FAILURE);
                return;
            }
            // The payload sent is the first entry's signature, not signData.
            String signDataStr = listSignInfo.get(0).getSignature();
            OAuthRequestBean oAuthRequestBean = new OAuthRequestBean();
            oAuthRequestBean.setUuid(mUuId);
            String userCert = AuthState.getUserCert();
            String openId = AuthState.getOpenId();
            String deviceId = DeviceUtil.getDeviceId(this);
            oAuthRequestBean.setUserCert(userCert);
            oAuthRequestBean.setSignData(signDataStr);
            oAuthRequestBean.setOpenId(openId);
            oAuthRequestBean.setDeviceId(deviceId);
            String oauthTokenUrl = DoctorUrl.getInstance(this).getOAuthToken();
            OAuthHttpClient.getInstance().submitOAuth(oauthTokenUrl, oAuthRequestBean, new IHttpResult() {
                @Override
                public void onSuccess(HttpResult httpResult) {
                    String content = httpResult.getContent();
                    NetBean netBean = null;
                    try {
                        // Malformed JSON is logged and leaves netBean null, and Gson also returns
                        // null for null content, so both cases report 007x001.
                        netBean = new Gson().fromJson(content, NetBean.class);
                    } catch (JsonSyntaxException e) {
                        Logs.e("submitQrOAuthSign()", e);
                    }
                    // If the server accepted, status is 0 with its message; a rejection has its
                    // server status mapped through ErrorCode.getErrorCode.
                    if (netBean != null && netBean.check()) {
                        close("0", netBean.getMessage());
                    } else if (netBean == null) {
                        close("007x001", ErrorHint.OAUTH_FAILURE);
                    } else {
                        String code = netBean.getStatus();
                        String errorCode = ErrorCode.getErrorCode(code);
                        close(errorCode, netBean.getMessage());
                    }
                }

                @Override
                public void onFailure(HttpResult httpResult) {
                    // On an HTTP-level failure the numeric status becomes the status string, so
                    // 500 becomes "500", paired with the network error hint.
                    close(httpResult.getStatus() + "", ErrorHint.NETWORK_ERROR);
                }
            });
        } else if (resultEntity.getStatus().equals("E0006")) {
            close("3000", resultEntity.getMsg());
        } else {
            close("007x001", resultEntity.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the base permission handling, any canceled child result ends the flow with status
        // 3000, including one from the permission screen.
        if (resultCode == RESULT_CANCELED) {
            close("3000", "操作取消");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * The result code is always RESULT_OK. The outcome travels as ResultBean JSON in the oauthBack
     * extra, so close("2002", ...) returns status 2002 with that message.
     */
    private void close(String status, String msg) {
        Intent intent = new Intent();
        QrOAuthActivity.this.setResult(RESULT_OK, intent);
        intent.putExtra("oauthBack", new ResultBean(status, msg).toJson());
        QrOAuthActivity.this.finish();
    }


    @Override
    public void finish() {
        mTvLoading = null;
        super.finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the uuid across recreation; onCreate reads it back when savedInstanceState is
        // present.
        outState.putString("mUuId", mUuId);
    }
}
