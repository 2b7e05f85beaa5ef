/*
 * Runs one signature started from scanned QR text. onCreate parses the text through
 * SignetQrController and puts the QR content, as the only sign-data id, into a RequestBean with
 * the client, device and open ids. It then asks the controller to request the sign, handing it
 * MyHandler for replies. The controller answers through the SignetView callbacks: a 0000 status
 * leads to submitBatchSign, and handler message 1007 then reaches signSuccess. Results go back as
 * a JSON ResultBean under signBack, and RememberActivity may first be opened with request 3001,
 * whose return sends the stored result again.
 */
package cn.org.bjca.sdk.core.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.TextView;

import cn.org.bjca.qrcode.sdk.QREntity;
import cn.org.bjca.sdk.core.manage.SdkState;
import cn.org.bjca.sdk.core.manage.StampHelper;
import cn.org.bjca.sdk.core.activity.view.MaterialDialog;
import cn.org.bjca.sdk.core.activity.view.SignetView;
import cn.org.bjca.sdk.core.sign.SignetQrController;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.beans.RequestBean;
import cn.org.bjca.sdk.core.inner.beans.SignBean;
import cn.org.bjca.sdk.core.inner.beans.SignedBatchBean;
import cn.org.bjca.sdk.core.inner.model.AuthState;
import cn.org.bjca.sdk.core.inner.values.ErrorCode;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.utils.DeviceUtil;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.Logs;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.signet.sdk.ResultEntity;
import cn.org.bjca.signet.sdk.SignDataReturnInfo;
import cn.org.bjca.wsecx.outter.WSecurityEnginePackage;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class QrSignActivity extends BaseActivity implements SignetView {

    public MaterialDialog mMaterialDialog = null;
    private FrameLayout mFrameLayout;
    private TextView mTvLoading;
    private ProgressDialog mLoadingDialog;
    private String mClientId;
    private SignedBatchBean mSignedBatchBean;
    /**
     * Set only from the QR content, so it holds one id; it is reported back unchanged in the
     * success result.
     */
    private List<String> mUniqueIds;
    /**
     * Last result built in signSuccess, kept for the request-3001 return and saved across
     * recreation.
     */
    private ResultBean mSignResultBean;
    private SignetQrController<SignetView> mPresenter;
    /**
     * Created by the field initializer so it exists before onCreate hands it to the controller;
     * cleared in onDestroy.
     */
    private MyHandler mHandler = new MyHandler(this);
    private String mQrText;

    @SuppressWarnings("all")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initRootView());
        mLoadingDialog = DialogUtils.getLoading(this, ErrorHint.USER_NETWORK_LOAD);
        mPresenter = new SignetQrController<>(this);
        mPresenter.attachView(this);
        Intent intent = getIntent();
        WSecurityEnginePackage.init(getApplicationContext());
        if (savedInstanceState == null) {
            try {
                mClientId = intent.getStringExtra("clientId");
                mQrText = intent.getStringExtra("qrData");
                // A null entity or empty content returns without sending a request or finishing,
                // so the screen stays open showing only the logo.
                QREntity qrEntity = mPresenter.parseSignQr(mQrText);
                if (qrEntity == null || TextUtils.isEmpty(qrEntity.getContent())) {
                    return;
                }
                String content = qrEntity.getContent();//二维码content数据
                String deviceId = DeviceUtil.getDeviceId(this);
                RequestBean requestBean = new RequestBean();
                requestBean.setClientId(mClientId);
                requestBean.setDeviceId(deviceId);
                // The returned model is discarded; the call is made before the open id is read
                // from AuthState.
                SdkState.getModel(this);
                requestBean.setOpenId(AuthState.getOpenId());
                // The QR content string is used as the sign-data id as it stands, e.g. content X
                // gives signDataIdList [X].
                List<String> aSignIdList = new ArrayList<>();
                aSignIdList.add(content);
                requestBean.setSignDataIdList(aSignIdList);
                mUniqueIds = aSignIdList;
                if (mPresenter != null) {
                    mPresenter.requestSignIdForBatch(requestBean, mHandler);
                }
            } catch (Exception e) {
                Logs.e("QrSignActivity", e);
                // Any exception while parsing or building the request ends the activity with
                // status 007x001 and the exception message.
                onFinish("007x001", e.getMessage(), null);
            }
        } else {
            // On recreation only the saved fields come back and no request is sent again;
            // mSignResultBean is kept for the request-3001 return.
            mClientId = savedInstanceState.getString("clientId");
            mQrText = savedInstanceState.getString("mQrText");
            mSignResultBean = savedInstanceState.getSerializable("mSignResultBean") != null
                    ? (ResultBean) savedInstanceState.getSerializable("mSignResultBean") : null;
        }
    }

    /**
     * Builds the screen in code: a centred logo with 100 px padding left and right, and a white
     * loading text stacked over it but hidden (GONE).
     */
    private FrameLayout initRootView() {
        mFrameLayout = new FrameLayout(this);
        mFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mTvLoading = new TextView(this);
        mTvLoading.setText(ErrorHint.USER_NETWORK_LOAD);
        mTvLoading.setBackgroundColor(Color.WHITE);
        mTvLoading.setVisibility(View.GONE);

        mTvLoading.setGravity(Gravity.CENTER);

        ImageView ivSignLoge = new ImageView(this);
        ivSignLoge.setScaleType(ScaleType.CENTER_INSIDE);
        ivSignLoge.setPadding(100, 0, 100, 0);
        ivSignLoge.setImageResource(ResUtil.getMipmapId(this, "mo_ywqmodule_sign_loge"));

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        mFrameLayout.addView(ivSignLoge, params);
        mFrameLayout.addView(mTvLoading, params);
        return mFrameLayout;
    }

    /**
     * Both controller and local error paths end here. Status and message become a ResultBean, and
     * the unique id of signedData is added when it is given. The result is returned as RESULT_OK
     * even for the 3000 cancel status.
     */
    @Override
    public void onFinish(String errorStatus, String errorMsg, SignBean signedData) {
        Intent intent = new Intent();
        ResultBean result = new ResultBean(errorStatus, errorMsg);
        if (signedData != null) {
            List<String> aSignDataUniqueId = new ArrayList<>();
            aSignDataUniqueId.add(signedData.getUniqueId());
            result.setUniqueIds(aSignDataUniqueId);
        }
        mSignResultBean = result;
        intent.putExtra("signBack", result.toJson());
        setResult(Activity.RESULT_OK, intent);
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        finish();
    }

    @Override
    public void signDataCallBack(ResultEntity result) {
        // A null result is treated as the user cancelling and reported with status 3000.
        if (result == null) {
            onFinish("3000", ErrorHint.USER_SIGN_CANCEL, null);
            return;
        }
        if (TextUtils.equals(result.getStatus(), "0000")) {
            String userPin = result.getUserPin();
            String signId = result.getSignId();
            // Stored in GlobalValue so RememberActivity can read it if the user chooses to
            // remember the PIN.
            GlobalValue.getIntance().setUserPin(userPin);
            List<SignDataReturnInfo> aSignDataReturnInfo = result.getSignDatas();
            // mLoadingDialog is null once finish has run, so a callback arriving after that
            // submits nothing.
            if (mLoadingDialog != null) {
                // The returned sign data becomes one SignedBatchBean, tagged with the client id
                // and with the sign id as business group.
                SignedBatchBean signedBatchBean = mPresenter.buildBatchBean(aSignDataReturnInfo);
                signedBatchBean.setClientId(mClientId);
                signedBatchBean.setBusinessGroupId(signId);
                if (mPresenter != null) {
                    mPresenter.submitBatchSign(this, signedBatchBean, mHandler);
                }
            }

        } else if (result.getStatus().equals("E0006")) {
            onFinish("3000", result.getMsg(), null);
        } else {
            onFinish("007x001", result.getMsg(), null);
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3001 is the RememberActivity opened by savePin. Its return re-sends the result
        // built in signSuccess, or an empty intent if there is none, and finishes.
        if (requestCode == 3001) {
            Intent intent = new Intent();
            if (mSignResultBean != null) {
                intent.putExtra("signBack", mSignResultBean.toJson());
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
            return;
        }

        // Any other request that comes back RESULT_CANCELED ends this activity as cancelled, with
        // no data.
        if (resultCode == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
    }

    /**
     * Runs on handler message 1007, with a NetBean in obj and the submitted SignedBatchBean under
     * signedData in the data bundle. The NetBean status is mapped through ErrorCode, the client id
     * comes from the bundle's batch bean and the unique ids from the request. It does nothing once
     * mLoadingDialog is null, that is after finish.
     */
    private void signSuccess(Message msg) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            Intent intent = new Intent();
            NetBean result = (NetBean) msg.obj;
            Bundle bundle = msg.getData();
            ResultBean resultBean = new ResultBean(ErrorCode.getErrorCode(result.getStatus()), result.getMessage());
            SignedBatchBean signedBatchBean = null;
            if (bundle.get("signedData") instanceof SignedBatchBean) {
                signedBatchBean = (SignedBatchBean) bundle.get("signedData");
            }
            if (resultBean != null)
                resultBean.setClientId(signedBatchBean.getClientId());
            resultBean.setUniqueIds(mUniqueIds);
            // The value from refreshStampPic goes into stamp, and the one from getStampPic into
            // stampPic.
            String stampTrusted = StampHelper.refreshStampPic(this);
            String stampPic = StampHelper.getStampPic(this);
            resultBean.setStamp(stampTrusted);
            resultBean.setStampPic(stampPic);
            mSignResultBean = resultBean;
            intent.putExtra("signBack", resultBean.toJson());
            setResult(Activity.RESULT_OK, intent);
            // When RememberActivity is opened, finishing waits for its request-3001 result
            // instead.
            if (!savePin()) {
                finish();
            }
        }
    }

    /**
     * Returns true after opening RememberActivity with request 3001 when GlobalValue asks for the
     * PIN to be remembered; the caller must then not finish.
     */
    private boolean savePin() {
        if (GlobalValue.getIntance().shouldRememberPin()) {
            Intent intent = new Intent(this, RememberActivity.class);
            startActivityForResult(intent, 3001);
            return true;
        }
        return false;
    }



    @Override
    public void finish() {
        mLoadingDialog = null;
        if (mPresenter != null) {
            mPresenter.reset();
        }
        mPresenter = null;
        super.finish();
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.reset();
        }
        mHandler.clear();
        super.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("clientId", mClientId);
        outState.putString("mQrText", mQrText);
        outState.putSerializable("mSignResultBean", mSignResultBean);
    }

    /**
     * Routes controller messages to the activity through a weak reference and does nothing once
     * that reference is cleared or collected.
     */
    private class MyHandler extends Handler {
        private WeakReference<QrSignActivity> mWeakRef;

        public MyHandler(QrSignActivity activity) {
            mWeakRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            if (mWeakRef.get() == null) return;
            switch (msg.what) {
                // obj is turned into text with String.valueOf, so a null obj becomes "null" before
                // it is passed to the SdkState model's onSignResult.
                case 1005:
                    String result = String.valueOf(msg.obj);
                    Context context = mWeakRef.get();
                    SdkState.getModel(context).onSignResult(context, result);
                    break;
                // The submission has finished; signSuccess builds the final result.
                case 1007:
                    mWeakRef.get().signSuccess(msg);
                    break;
            }
        }

        public void clear() {
            mWeakRef.clear();
            this.removeCallbacksAndMessages(null);
        }
    }

}
