/*
 * Runs a batch signature for the RequestBean passed as batchRequstBean. The controller sends the
 * sign request with SignDataHandler. signDataCallBack works out which requested ids came back
 * unsigned and submits the signed batch, and batchSignSuccess builds the final ResultBean with
 * stamp data. mStep records progress so that onSaveInstanceState and checkInstanceState can resume
 * after recreation, by requesting again, resubmitting the saved batch or keeping the finished
 * result. Unlike the QR flow, status 3000 is returned as RESULT_CANCELED and failed unique ids are
 * reported.
 */
package cn.org.bjca.sdk.core.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import cn.org.bjca.sdk.core.manage.StampHelper;
import cn.org.bjca.sdk.core.activity.view.MaterialDialog;
import cn.org.bjca.sdk.core.activity.view.SignetView;
import cn.org.bjca.sdk.core.sign.SignDataHandler;
import cn.org.bjca.sdk.core.sign.SignetQrController;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.beans.RequestBean;
import cn.org.bjca.sdk.core.inner.beans.SignBean;
import cn.org.bjca.sdk.core.inner.beans.SignedBatchBean;
import cn.org.bjca.sdk.core.inner.values.ErrorCode;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.Logs;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.signet.sdk.ResultEntity;
import cn.org.bjca.signet.sdk.SignDataReturnInfo;
import cn.org.bjca.wsecx.outter.WSecurityEnginePackage;

import java.util.ArrayList;
import java.util.List;

public class SignDataActivity extends BaseActivity implements SignetView {

    public MaterialDialog mMaterialDialog = null;
    public static String mAppIdTemp;
    public ProgressDialog mLoadingDialog;
    /**
     * Progress values kept in mStep and saved under step: 0 before any request, 1 once the sign
     * request is out, 2 while RememberActivity is showing.
     */
    public final int STEP_NOTHING = 0;
    public final int STEP_SIGN = 1;
    public final int STEP_PIN_EXEMPT = 2;
    public int mStep = STEP_NOTHING;
    private RequestBean mSignRequestBean;
    private SignetQrController<SignetView> mPresenter;
    private FrameLayout mFrameLayout;
    private TextView mTvLoading;
    private String mClientId;
    private SignedBatchBean mSignedBatchBean;
    /**
     * Ids taken from the request; the source of both the reported ids and the failure calculation.
     */
    private List<String> mUniqueIds;
    private ResultBean mSignResultBean;
    private SignDataHandler mHandler;
    private String pin = "";
    /**
     * Requested ids missing from the returned sign data; stays null unless fewer results come back
     * than ids were requested.
     */
    private List<String> mFailureUniqueIds;

    @SuppressWarnings("all")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSupportActionBar().hide();
        setContentView(initRootView());
        mLoadingDialog = DialogUtils.getLoading(this, ErrorHint.USER_NETWORK_LOAD);
        mPresenter = new SignetQrController<>(this);
        mPresenter.attachView(this);
        mHandler = new SignDataHandler(this);
        WSecurityEnginePackage.init(getApplicationContext());
        Intent intent = getIntent();
        if (savedInstanceState != null) {
            checkInstanceState(savedInstanceState);
        } else {
            try {
                mClientId = intent.getStringExtra("clientId");
                // If the extra is missing, getSignDataIdList throws on null, and the catch turns
                // that into a 007x001 finish.
                mSignRequestBean = (RequestBean) intent.getSerializableExtra("batchRequstBean");
                mUniqueIds = mSignRequestBean.getSignDataIdList();
                mPresenter.requestSignIdForBatch(mSignRequestBean, mHandler);
                // Set after the request is issued, so a recreation takes the STEP_SIGN branch,
                // which resubmits a saved batch if one exists.
                mStep = STEP_SIGN;
            } catch (Exception e) {
                Logs.e(e);
                onFinish("007x001", e.getMessage(), null);
            }
        }
    }

    /**
     * Resumes by step. Step 0 requests again with the saved RequestBean. STEP_SIGN resubmits the
     * saved batch bean, or requests again if none was saved. STEP_PIN_EXEMPT only restores the
     * result for the request-3001 return.
     */
    private void checkInstanceState(Bundle savedInstanceState) {
        mStep = savedInstanceState.getInt("step", STEP_NOTHING);
        mClientId = savedInstanceState.getString("clientId");
        mUniqueIds = savedInstanceState.getStringArrayList("uniqueIds");
        mSignRequestBean = (savedInstanceState.getSerializable("mSignRequestBean") != null)
                ? (RequestBean) savedInstanceState.getSerializable("mSignRequestBean") : null;

        switch (mStep) {
            case STEP_NOTHING:
                mPresenter.requestSignIdForBatch(mSignRequestBean, mHandler);
                break;
            case STEP_SIGN:
                mSignedBatchBean = (SignedBatchBean) savedInstanceState.getSerializable("mSignedBatchBean");
                if (mSignedBatchBean != null) {
                    mPresenter.submitBatchSign(SignDataActivity.this, mSignedBatchBean, mHandler);
                } else {
                    mPresenter.requestSignIdForBatch(mSignRequestBean, mHandler);
                }
                break;
            case STEP_PIN_EXEMPT:
                mSignResultBean = (ResultBean) savedInstanceState.getSerializable("mSignResultBean");
                break;
        }
        try {
            mClientId = savedInstanceState.getString("clientId");
            mUniqueIds = savedInstanceState.getStringArrayList("uniqueIds");
        } catch (Exception e) {
            Logs.e(e);
            onFinish("007x001", e.getMessage(), null);
        }
    }

    /**
     * Same layout as the QR screen: a centred logo with 100 px side padding under a white loading
     * text that is hidden.
     */
    private FrameLayout initRootView() {
        mFrameLayout = new FrameLayout(this);
        mFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        mTvLoading = new TextView(this);
        mTvLoading.setText(ErrorHint.USER_NETWORK_LOAD);
        mTvLoading.setBackgroundColor(Color.WHITE);

        ImageView ivSignLoge = new ImageView(this);
        ivSignLoge.setScaleType(ScaleType.CENTER_INSIDE);
        ivSignLoge.setPadding(100, 0, 100, 0);
        ivSignLoge.setImageResource(ResUtil.getMipmapId(this, "mo_ywqmodule_sign_loge"));

        mTvLoading.setVisibility(View.GONE);
        mTvLoading.setGravity(Gravity.CENTER);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;

        mFrameLayout.addView(ivSignLoge, params);
        mFrameLayout.addView(mTvLoading, params);

        return mFrameLayout;
    }

    @Override
    public void onFinish(String errorStatus, String errorMsg, SignBean signedData) {
        Intent intent = new Intent();
        ResultBean result = new ResultBean(errorStatus, errorMsg);
        if (signedData != null) {
            List<String> aSignDataUniqueId = new ArrayList<>();
            aSignDataUniqueId.add(signedData.getUniqueId());
            result.setUniqueIds(aSignDataUniqueId);
            result.setFailUniqueIds(mFailureUniqueIds);
        }
        intent.putExtra("signBack", result.toJson());
        if (errorStatus.equals("3000")) {
            setResult(Activity.RESULT_CANCELED, intent);
        } else {
            setResult(Activity.RESULT_OK, intent);
        }
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
        }
        finish();
    }


    @Override
    public void signDataCallBack(ResultEntity result) {
        // A null result counts as the user cancelling, which the caller receives as
        // RESULT_CANCELED.
        if (result == null) {
            onFinish("3000", ErrorHint.USER_SIGN_CANCEL, null);
        } else if (TextUtils.equals(result.getStatus(), "0000")) {
            List<SignDataReturnInfo> aSignDataReturnInfo = result.getSignDatas();
            // Failures are computed only when fewer results return than ids were requested: copy
            // the request ids, then remove each returned businessId. For example, requested [a, b,
            // c] with results for a and c leaves [b].
            if (mUniqueIds.size() > aSignDataReturnInfo.size()) {
                mFailureUniqueIds = new ArrayList<>();
                mFailureUniqueIds.addAll(mUniqueIds);
                for (int i = 0; i < aSignDataReturnInfo.size(); i++) {
                    mFailureUniqueIds.remove(aSignDataReturnInfo.get(i).getBusinessId());
                }
            }
            String userPin = result.getUserPin();
            String signId = result.getSignId();
            // An empty PIN leaves any PIN stored earlier in GlobalValue in place.
            if (!TextUtils.isEmpty(userPin)) {
                GlobalValue.getIntance().setUserPin(userPin);
            }
            if (mPresenter != null) {
                mSignedBatchBean = mPresenter.buildBatchBean(aSignDataReturnInfo);
                mSignedBatchBean.setClientId(mClientId);
                mSignedBatchBean.setBusinessGroupId(signId);
                // The bean returned by submitBatchSign replaces the built one; batchSignSuccess
                // and onSaveInstanceState use it.
                mSignedBatchBean = mPresenter.submitBatchSign(this, mSignedBatchBean, mHandler);
            }
        } else if (result.getStatus().equals("E0006")) {
            onFinish("3000", result.getMsg(), null);
        } else if (result.getMsg().contains("网络连接")) {
            onFinish("2001", result.getMsg(), null);
        } else {
            onFinish("007x001", result.getMsg(), null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 3001 is RememberActivity, whose return sends the result saved in
        // batchSignSuccess. Nothing returns here, so a RESULT_CANCELED code would still reach the
        // branch below.
        if (requestCode == 3001) {
            Intent intent = new Intent();
            if (mSignResultBean != null) {
                intent.putExtra("signBack", mSignResultBean.toJson());
            }
            setResult(Activity.RESULT_OK, intent);
            finish();
        }
        if (resultCode == Activity.RESULT_CANCELED) {
            setResult(Activity.RESULT_CANCELED);
            finish();
        }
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
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.reset();
        }
        mHandler.release();
    }

    /**
     * Handles the reply to the submission, where obj carries a NetBean whose status is mapped
     * through ErrorCode. The client id comes from mSignedBatchBean, the ids and failure ids from
     * this activity's fields, and the stamp values from StampHelper. It does nothing after finish,
     * because mLoadingDialog is then null.
     */
    public void batchSignSuccess(Message msg) {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            Intent intent = new Intent();
            NetBean result = (NetBean) msg.obj;
            ResultBean resultBean = new ResultBean(ErrorCode.getErrorCode(result.getStatus()), result.getMessage());
            SignedBatchBean signedBatchBean = mSignedBatchBean;
            resultBean.setClientId(signedBatchBean.getClientId());
            resultBean.setUniqueIds(mUniqueIds);
            resultBean.setFailUniqueIds(mFailureUniqueIds);
            String stampTrusted = StampHelper.refreshStampPic(this);
            String stampPic = StampHelper.getStampPic(this);
            resultBean.setStamp(stampTrusted);
            resultBean.setStampPic(stampPic);
            mSignResultBean = resultBean;
            intent.putExtra("signBack", resultBean.toJson());
            setResult(Activity.RESULT_OK, intent);
            // If RememberActivity opens, mStep becomes STEP_PIN_EXEMPT, so a recreation keeps
            // mSignResultBean instead of submitting again.
            if (!savePin()) {
                finish();
            } else {
                mStep = STEP_PIN_EXEMPT;
            }
        }
    }

    /**
     * Returns true after opening RememberActivity with request 3001 when GlobalValue asks for the
     * PIN to be remembered.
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
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("clientId", mClientId);
        outState.putStringArrayList("uniqueIds", new ArrayList<String>(mUniqueIds));
        outState.putSerializable("mSignRequestBean", mSignRequestBean);
        outState.putInt("step", mStep);
        if (mStep == STEP_SIGN || mStep == STEP_PIN_EXEMPT) {
            outState.putSerializable("mSignedBatchBean", mSignedBatchBean);
            outState.putSerializable("mSignResultBean", mSignResultBean);
        }
    }

}
