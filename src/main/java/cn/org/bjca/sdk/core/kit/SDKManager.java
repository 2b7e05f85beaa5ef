/*
 * Public facade of the SDK. Most entry points first check arguments with checkParamIsEmpty, which
 * reports "1003", then call init, then run gate checks before handing off to CertManage,
 * PinManager, QrCodeSignManager, BatchSignManager or StampActivity. The gates run in a fixed
 * order: missing permissions ("1004", which also launches PermissionActivity), then missing
 * certificate ("1001"), then missing stamp ("1002") for batch signing only. Callers receive
 * results as JSON strings through YWXListener. Certificate presence and openId are read from
 * AuthState after init, and the chosen environment is written to both GlobalValue and
 * ApiUrlConfig.
 */
package cn.org.bjca.sdk.core.kit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.manage.SdkState;
import cn.org.bjca.sdk.core.manage.StampHelper;
import cn.org.bjca.sdk.core.bean.CertResultBean;
import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.entity.UserBean;
import cn.org.bjca.sdk.core.inner.activity.StampActivity;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.manage.BatchSignManager;
import cn.org.bjca.sdk.core.inner.manage.CertManage;
import cn.org.bjca.sdk.core.inner.manage.PinManager;
import cn.org.bjca.sdk.core.inner.manage.QrCodeSignManager;
import cn.org.bjca.sdk.core.inner.model.ApiUrlConfig;
import cn.org.bjca.sdk.core.inner.model.AuthState;
import cn.org.bjca.sdk.core.inner.model.CertModel;
import cn.org.bjca.sdk.core.inner.model.SealConfig;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.permission.PermissionActivity;
import cn.org.bjca.sdk.core.permission.PermissionChecker;
import cn.org.bjca.sdk.core.utils.JsonUtils;
import cn.org.bjca.sdk.core.utils.Logs;
import cn.org.bjca.sdk.core.utils.ValidatorUtil;
import cn.org.bjca.sdk.core.utils.network.IHttpResult;
import cn.org.bjca.sdk.core.utils.network.entity.HttpResult;
import cn.org.bjca.sdk.core.values.ConstantValue;
import cn.org.bjca.sdk.core.values.DoctorUrl;
import cn.org.bjca.sdk.core.values.EnvCheck;
import cn.org.bjca.sdk.core.values.EnvType;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SDK对外接口。
 */
public final class SDKManager extends SDKManagerDeprecated {
    /**
     * Used only for the log line written when an empty parameter has no listener to report to.
     */
    private static final String TAG = "SdkInterface";
    /**
     * 批量签名显示最大数.
     */
    private static final int SIGN_BATCH_MAX_NUM = 100;

    /**
     * 设置对应的服务器环境<br/>
     * 不同的环境访问不同的服务行为将有所不同<br/>
     *
     * @param type 环境类型<br/>
     * EnvType.PUBLIC 正式环境<br/>
     * (默认配置)
     * @return 环境地址
     */
    @Override
    public String setServerUrl(EnvType type) {
        // A null type counts as empty; with no listener to call, the problem is only logged and
        // null is returned.
        if (this.checkParamIsEmpty(null, type)) {
            return null;
        }

        // Both holders are updated so that getServerEnvType and ApiUrlConfig report the same
        // environment.
        GlobalValue.getIntance().setEnvType(type);
        ApiUrlConfig.getInstance().setEnvType(type);
        return EnvCheck.getUrlByEnvType(type);
    }

    /**
     * 获取当前的环境配置
     *
     * @return 环境配置
     */
    @Override
    public EnvType getServerEnvType() {
        // Read from GlobalValue, which stays EnvType.PUBLIC until setServerUrl changes it.
        return GlobalValue.getIntance().getEnvType();
    }

    /**
     * Returns null for a null context; otherwise returns the StampHelper result after init.
     */
    @Override
    public String getStampPic(Context context) {
        // 参数检查:上下文不能为空
        if (this.checkParamIsEmpty(null, context)) {
            return null;
        }

        this.init(context);

        return StampHelper.getStampPic(context);
    }

    /**
     * 查询是否免密.
     *
     * @param context 上下文
     * @return true 免密 / false PIN码还在
     */
    @Override
    public boolean isPinExempt(Context context) {
        if (this.checkParamIsEmpty(null, context)) {
            return false;
        }

        this.init(context);
        // True means PinManager considers the remembered PIN still valid, so no PIN entry is
        // needed.
        return PinManager.isPinValid();
    }

    /**
     * 查询openId.
     *
     * @param context 上下文
     * @return openId / null
     */
    @Override
    public String getOpenId(Context context) {
        if (this.checkParamIsEmpty(null, context)) {
            return null;
        }

        this.init(context);
        return AuthState.getOpenId();
    }

    /**
     * 证书下载.
     *
     * @param activity 上下文,不能为空
     * @param clientId 客户号
     * @param phone    证书绑定手机号码
     * @param listener 回调接口,获取 返回码: "0"/业务成功/其他失败
     */
    @Override
    public void certDown(final Activity activity, final String clientId, final String phone, final YWXListener listener) {
        if (this.checkParamIsEmpty(listener, activity, clientId, phone)) {
            return;
        }

        // The phone format is checked before init, so a bad number returns "1009" without init
        // running.
        if (!ValidatorUtil.isPhone(phone)) {
            //手机号码不正确
            listener.callback(new ResultBean("1009", ErrorHint.PHONE_ERROR).toJson());
            return;
        }

        this.init(activity, clientId);

        // Permissions are checked inline instead of through enableSignP1, which would also demand
        // an existing certificate and so reject a first download.
        if (lackPermissions(activity)) {
            if (listener != null) {
                PermissionActivity.start(activity, 101, PermissionChecker.REQUIRED_PERMISSIONS);
                listener.callback(new ResultBean("1004", ErrorHint.PERMISSION_REFUSE).toJson());
            }
            return;
        }

        CertManage certManage = new CertManage();
        //先尝试找回证书，状态为004x007时改为下载证书，其余结果直接回调
        certManage.backCert(activity, clientId, phone, new YWXListener() {
            @Override
            public void callback(String jsonResult) {
                // downloadCert receives the caller's original listener, so the caller gets exactly
                // one callback on either path.
                ResultBean resultBean = new Gson().fromJson(jsonResult, ResultBean.class);
                if (!TextUtils.equals(resultBean.getStatus(), "0")
                        && TextUtils.equals(resultBean.getStatus(), "004x007")) {
                    CertManage certManage = new CertManage();
                    certManage.downloadCert(activity, clientId, phone, listener);
                } else {
                    listener.callback(jsonResult);
                }
            }
        });
    }

    /**
     * 二维码签名处理
     *
     * @param activity 上下文
     * @param clientId 客户号
     * @param qrCode   二维码内容
     */
    @Override
    public void qrDispose(final Activity activity, final String clientId, final String qrCode, final YWXListener listener) {
        if (this.checkParamIsEmpty(listener, activity, clientId, qrCode)) {
            return;
        }

        this.init(activity, clientId);
        // QR signing needs permissions and a certificate but, unlike sign, no stamp.
        if (this.enableSignP1(activity, listener)) {
            QrCodeSignManager.handleQrCode(activity, clientId, qrCode, listener);
        }
    }

    /**
     * 查看证书的界面
     *
     * @param activity 上下文,不能为空
     * @param clientId 客户号.
     * @param listener 回调接口
     */
    @Override
    public void showCertActivity(Activity activity, String clientId, final YWXListener listener) {
        // No argument check is done here; the values reach init and CertManage.viewCert as given.
        this.init(activity, clientId);
        new CertManage().viewCert(activity, clientId, listener);
    }

    /**
     * 证书更新.
     *
     * @param clientId：客户号
     */
    @Override
    public void certUpdate(final Activity activity, final String clientId, final YWXListener listener) {
        if (this.checkParamIsEmpty(listener, activity, clientId)) {
            return;
        }

        this.init(activity, clientId);
        new CertManage().updateCert(activity, clientId, listener);
    }

    /**
     * 忘记PIN码
     *
     * @param activity 上下文
     * @param clientId 客户号
     */
    @Override
    public void certResetPin(final Activity activity, final String clientId, final YWXListener listener) {
        if (this.checkParamIsEmpty(listener, activity, clientId)) {
            return;
        }

        this.init(activity, clientId);
        new CertManage().resetCert(activity, clientId, listener);
    }

    /**
     * 印章重新绘制.
     *
     * @param activity 上下文,不能为空
     * @param clientId 客户号
     * @param listener 回调接口,获取 返回码: 印章业务状态码/业务成功/其他失败
     */
    @Override
    public void drawStamp(Activity activity, String clientId, YWXListener listener) {
        if (this.checkParamIsEmpty(listener, activity, clientId)) {
            return;
        }

        if (activity == null || TextUtils.isEmpty(clientId) || listener == null) {
            throw new Error("参数不能为空");
        }

        this.init(activity, clientId);

        //不存在证书
        if (!AuthState.existsCert()) {
            listener.callback(new CertResultBean("1001", ErrorHint.CERT_NOT_EXISTS).toJson());
            return;
        }

        //保存当前页面与回调接口
        SealConfig.getInstance().setActivity(activity);
        // The Intent carries only clientId and userId; the activity and listener stay reachable
        // through the SealConfig singleton.
        SealConfig.getInstance().setListener(listener);
        Intent intent = new Intent(activity, StampActivity.class);
        intent.putExtra("clientId", clientId);
        intent.putExtra("userId", AuthState.getUserId());
        // On this path drawStamp itself makes no callback.
        activity.startActivity(intent);
    }

    /**
     * 是否存在证书.
     *
     * @param context 上下文
     */
    @Override
    public boolean existsCert(Context context) {
        if (this.checkParamIsEmpty(null, context)) {
            return false;
        }

        this.init(context);
        return AuthState.existsCert();
    }

    /**
     * 清除证书
     *
     * @param context 上下文
     * @return 被清除证书的openId
     */
    @Override
    public String clearCert(Context context) {
        // A null context returns "" while a missing certificate returns null, so callers can tell
        // the two cases apart.
        if (this.checkParamIsEmpty(null, context)) {
            return "";
        }

        // The CertModel is fetched before init and is cleared together with AuthState below.
        CertModel certModel = SdkState.getModel(context);
        this.init(context);
        if (!AuthState.existsCert()) {
            return null;
        }

        // The openId is read before clearing so it can still be returned. A failure in either
        // clear step is only logged, and the openId is returned even if the data was only partly
        // removed.
        String openId = AuthState.getOpenId();
        try {
            //清除本地证书数据
            AuthState.clearCert();
            certModel.clear();
        } catch (Exception exception) {
            Logs.e("clearCert()", exception);
        }
        return openId;
    }

    /**
     * 清除本地PIN码,退回至免密之前的状态
     *
     * @param context
     * @return 是否已清除
     */
    @Override
    public boolean clearPin(Context context) {
        if (this.checkParamIsEmpty(null, context)) {
            return false;
        }

        this.init(context);
        // Without an openId nothing is removed and false is returned; otherwise both saved-PIN
        // keys are removed, even if they were never stored, and true is returned.
        if (TextUtils.isEmpty(AuthState.getOpenId())) {
            return false;
        } else {
            PrefsStore.removeKey("savePin");
            PrefsStore.removeKey("savePinSafe");
            return true;
        }
    }

    /**
     * 获取用户信息，以及返回证书状态码，用于判断证书状态。<br/>
     * <br/>
     * status 使用结果码： <br/>
     * 1003 参数不能为空 <br/>
     * 1009 手机号格式不正确 <br/>
     * 1004 缺少程序运行必要的权限<br/>
     * 1002 未设置印章<br/>
     * 1001 不存在本地证书，请先下载证书<br/>
     * 2001 网络超时<br/>
     * 0x因服务器问题造成的错误<br/>
     * <br/>
     * status=0 时成功<br/>
     *
     * @param context  上下文
     * @param clientId 客户号
     * @param listener 回调接口
     */
    @Override
    public void getUserInfo(final Context context, final String clientId, final YWXListener listener) {
        if (this.checkParamIsEmpty(listener, context, clientId)) {
            return;
        }

        this.init(context, clientId);
        CertModel certModel = SdkState.getModel(context);

        // 逻辑有效性：证书存在
        if (AuthState.existsCert()) {
            String url = DoctorUrl.getInstance(context).getUserInfo();

            // userId comes from PrefsStore while openId comes from AuthState; both are sent with
            // the clientId.
            String userId = PrefsStore.getString("userId");
            Map<String, String> params = new HashMap<>();
            params.put("userId", userId);
            params.put("openId", AuthState.getOpenId());
            params.put("clientId", clientId);
            certModel.request(url, params, new IHttpResult() {
                @Override
                public void onSuccess(HttpResult httpResult) {
                    NetBean userData;
                    try {
                        // A body that fails to parse, or parses to null, becomes status "007x001"
                        // with the inner-error message.
                        userData = JsonUtils.toBean(httpResult.getContent(), NetBean.class);
                    } catch (Exception exception) {
                        Logs.e("getUserInfo", exception);
                        userData = null;
                    }

                    if (userData == null) {
                        userData = new NetBean();
                        userData.setStatus("007x001");
                        userData.setMessage(ErrorHint.ERROR_INNER);
                    }

                    callbackUserBean(userData, listener);
                }

                @Override
                public void onFailure(HttpResult httpResult) {
                    // Any parsed body is kept, but its status and message are always overwritten
                    // with "2001" and the network tip.
                    NetBean userData = JsonUtils.toBean(httpResult.getContent(), NetBean.class);
                    if (userData == null) {
                        userData = new NetBean();
                    }
                    userData.setStatus("2001");
                    userData.setMessage(ConstantValue.ERROR_NET_TIP);

                    callbackUserBean(userData, listener);
                }
            });
        } else {
            // Without a local certificate no request is sent, and the caller gets "1001" before
            // this method returns.
            NetBean userData = new NetBean();
            userData.setStatus("1001");
            userData.setMessage(ErrorHint.CERT_NOT_EXISTS);
            this.callbackUserBean(userData, listener);
        }
    }

    /**
     * Copies the status into a UserBean, fills the remaining values from the NetBean, serializes
     * the result, and calls the listener only if it is present. deviceFit is set only for status
     * "0": it compares the device id in the header built by GlobalValue.initHeader with the one
     * the server returned. Equal ids give true, and ids from a different device give false.
     */
    private void callbackUserBean(NetBean bean, YWXListener listener) {
        UserBean userBean = new UserBean();
        userBean.setStatus(bean.getStatus());

        if (TextUtils.equals(bean.getStatus(), "0")) {
            userBean.setDeviceFit(TextUtils.equals(SdkState.getHeadBean().getDeviceId(), bean.getData().getDeviceId()));
        }

        userBean.setValues(bean);
        String jsonStr = userBean.toJson();
        if (listener != null) {
            listener.callback(jsonStr);
        }
    }

    /**
     * 批量签名
     *
     * @param activity 上下文环境
     * @param clientId 外部传入的clientId
     * @param tempData 签名模板数据列表，不超过100
     * @param listener 回调接口
     */
    @Override
    public void sign(final Activity activity, String clientId, List<String> tempData, final YWXListener listener) {
        if (this.checkParamIsEmpty(listener, activity, clientId, tempData)) {
            return;
        }

        // The size is checked before init and before the permission, certificate and stamp gates,
        // so an oversized batch fails fast with "1006".
        if (tempData.size() > SIGN_BATCH_MAX_NUM) {
            listener.callback(new ResultBean("1006", String.format(ErrorHint.SIGN_BATCH_LIMIT_NUMBER, SIGN_BATCH_MAX_NUM)).toJson());
            return;
        }

        this.init(activity, clientId);
        // Batch signing needs permissions, a certificate and a stamp; enableSignP7 reports only
        // the first one that is missing.
        if (this.enableSignP7(activity, listener)) {
            BatchSignManager.startBatchSign(activity, clientId, tempData, listener);
        }
    }

    /**
     * 设置免密
     *
     * @param activity 上下文环境
     * @param clientId 外部传入的clientId
     * @param keepDays 免密天数
     * @param listener 回调接口
     */
    @Override
    public void keepPin(final Activity activity, String clientId, final int keepDays, final YWXListener listener) {
        // keepDays is boxed to an Integer, which is never null and never counts as empty, so this
        // check covers only activity and clientId.
        if (this.checkParamIsEmpty(listener, activity, clientId, keepDays)) {
            return;
        }

        this.init(activity, clientId);
        // keepDays is passed to PinManager.signWithRememberedPin unchanged.
        PinManager.signWithRememberedPin(activity, clientId, keepDays, listener);
    }

    /**
     * Adds the stamp gate on top of enableSignP1. The stamp check runs only after permissions and
     * certificate pass, so the caller receives at most one failure callback.
     */
    private boolean enableSignP7(Activity activity, final YWXListener listener) {
        if (this.enableSignP1(activity, listener)) {
            if (!this.existsStamp(activity)) {
                if (listener != null) {
                    listener.callback(new ResultBean("1002", ErrorHint.SIGN_NOT_STAMP).toJson());
                }
                return false;
            }
            return true;

        } else {
            return false;
        }
    }

    /**
     * Permissions are checked before the certificate. existsCert(activity) re-runs the public
     * method, including its own null check and init.
     */
    private boolean enableSignP1(Activity activity, YWXListener listener) {
        if (lackPermissions(activity)) {
            if (listener != null) {
                // The permission screen is launched only when a listener exists to receive "1004".
                PermissionActivity.start(activity, 101, PermissionChecker.REQUIRED_PERMISSIONS);
                listener.callback(new ResultBean("1004", ErrorHint.PERMISSION_REFUSE).toJson());
            }
            return false;
        } else if (!this.existsCert(activity)) {
            if (listener != null) {
                listener.callback(new ResultBean("1001", ErrorHint.CERT_NOT_EXISTS).toJson());
            }
            return false;

        } else {
            return true;
        }
    }

    /**
     * Delegates to PermissionChecker with REQUIRED_PERMISSIONS; a true result stops the calling
     * entry point.
     */
    private boolean lackPermissions(Activity activity) {
        return new PermissionChecker(activity).lacksPermissions(PermissionChecker.REQUIRED_PERMISSIONS);
    }

    /**
     * Null, an empty String and an empty List count as missing, and scanning stops at the first
     * one found; other values, including boxed numbers, always count as present. The listener is
     * not among params, so a null listener only decides whether "1003" is sent or just logged. For
     * example, (listener, activity, "", phone) sends "1003" once and returns true.
     */
    private boolean checkParamIsEmpty(YWXListener listener, Object... params) {
        boolean hasEmpty = false;
        if (params != null) {
            for (int i = 0, length = params.length; i < length; i++) {
                if (params[i] == null ||
                        ((params[i] instanceof String) && TextUtils.isEmpty(String.valueOf(params[i]))) ||
                        ((params[i] instanceof List) && ((List) params[i]).size() == 0)) {
                    hasEmpty = true;
                    break;
                }

            }
        }

        if (hasEmpty) {
            if (listener == null) {
                Log.e(TAG, "回调接口YWXListener不能为空");
            } else {
                listener.callback(new ResultBean("1003", ErrorHint.PARAMS_NULL).toJson());
            }
        }

        return hasEmpty;
    }

    /**
     * SDK版本号
     */
    @Override
    public String getVersion() {
        // The same version string that GlobalValue.initHeader places in the device header.
        return "3.0.1";
    }

}
