/*
 * Public SDK entry points for checking the certificate and stamp, fetching user info, and
 * launching the certificate, QR and signing screens. Each public call first runs init, which
 * prepares auth state, API URLs, preferences and global data before anything reads them. Signing
 * and QR calls go through checkCanSignP7 or checkCanSign, whose codes mean: 1005 passed, 1004
 * missing permission, 1001 no certificate, 1002 no stamp. The calls themselves add 1003 for bad
 * arguments and 1006 for too many ids. On success they start an activity for a result and return
 * 0.
 */
package cn.org.bjca.sdk.core.kit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cn.org.bjca.qrcode.sdk.QRUtils;
import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.manage.SdkState;
import cn.org.bjca.sdk.core.manage.StampHelper;
import cn.org.bjca.sdk.core.activity.CertMainActivity;
import cn.org.bjca.sdk.core.activity.QrOAuthActivity;
import cn.org.bjca.sdk.core.activity.QrSignActivity;
import cn.org.bjca.sdk.core.activity.SignDataActivity;
import cn.org.bjca.sdk.core.entity.UserBean;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.beans.RequestBean;
import cn.org.bjca.sdk.core.inner.model.ApiUrlConfig;
import cn.org.bjca.sdk.core.inner.model.AuthState;
import cn.org.bjca.sdk.core.inner.model.CertModel;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.permission.PermissionActivity;
import cn.org.bjca.sdk.core.permission.PermissionChecker;
import cn.org.bjca.sdk.core.utils.DeviceUtil;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.JsonUtils;
import cn.org.bjca.sdk.core.utils.Logs;
import cn.org.bjca.sdk.core.utils.network.IHttpResult;
import cn.org.bjca.sdk.core.utils.network.entity.HttpResult;
import cn.org.bjca.sdk.core.values.ConstantParams;
import cn.org.bjca.sdk.core.values.ConstantValue;
import cn.org.bjca.sdk.core.values.DoctorUrl;
import cn.org.bjca.sdk.core.values.EnvCheck;
import cn.org.bjca.sdk.core.values.EnvType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * sdk的管理类
 */
public abstract class SDKManagerDeprecated implements SdkInterface {

	/**
	 * Inclusive limit on batch signing: a list of 100 ids passes, and 101 returns or stores 1006.
	 */
	private final static int SIGN_BATCH_MAX_NUM = 100;

	/*---------------------------API接口---------------------------*/

	/**
	 * 证书是否存在
	 *
	 * @param context 上下文
	 * @return 调用结果 BOOLEAN类型
	 */
	@Override
	public boolean existsCert(Context context) {

		init(context);
		// 检查系统权限
		Activity currentActivity = context instanceof Activity ? (Activity)context : null;
		// checkPermissions is true when permissions are lacking. The permission screen is then
		// opened and false is returned without reading the certificate. A Context that is not an
		// Activity skips this check.
		if (currentActivity != null && checkPermissions(currentActivity)){
			PermissionActivity.start(currentActivity, 101, PermissionChecker.REQUIRED_PERMISSIONS);
			return false;
		}
		//判断证书是否存在
		CertModel cert = SdkState.getModel(context);
		if (cert == null) {
			return false;
		}
		return cert.exists();
	}

	/**
	 * 是否存在印章
	 * @param context 上下文
	 * @return 是否存在印章
	 */
	@Deprecated
	@Override
	public boolean existsStamp(Context context) {

		// A null or empty stamp string counts as no stamp.
		String stamp = getStampPic(context);

		return !TextUtils.isEmpty(stamp);
	}

	/**
	 * 设置服务环境
	 *
	 * @param type 环境类型
	 * @return 对应环境的服务地址
	 */
	@Override
	public String setServerUrl(EnvType type) {
		// The environment is stored globally before its URL is looked up, so later requests use
		// the same environment that is returned here.
		GlobalValue.getIntance().setEnvType(type);
		return EnvCheck.getUrlByEnvType(type);
	}

	/**
	 * 获取用户信息
	 *
	 * @param context 上下文
	 * @param clientId 应用ID
	 * @param listener 回调监听
	 */
	@Override
	public void getUserInfo(Context context, String clientId, final YWXListener listener){

		init(context, clientId);
		// The model is fetched before the login check but is only used in the logged-in branch.
		CertModel cert = SdkState.getModel(context);
		if(AuthState.isLoggedIn()) {
			String url = DoctorUrl.getInstance(context).getUserInfo();
			// The request sends the stored userId, the current openId and the caller's clientId.
			final String userId = PrefsStore.getString("userId");
			// 请求参数
			HashMap<String, String> params = new HashMap<>();
			params.put("userId", userId);
			params.put("openId", AuthState.getOpenId());
			params.put("clientId", clientId);
			cert.request(url, params, new IHttpResult() {
				@Override
				public void onSuccess(HttpResult httpResult) {
					String content = httpResult.getContent();
					NetBean net = null;
					try{
						net = JsonUtils.toBean(content, NetBean.class);
					}catch (Exception e){
						Logs.e("getUserInfo",e);
					}

					// When the body cannot be parsed into a NetBean, the caller still gets a
					// result, with status "007x001" and the inner-error message.
					if(net == null){
						net = new NetBean();
						net.setStatus("007x001");
						net.setMessage(ErrorHint.ERROR_INNER);
					}
					callbackUserBean(net,listener);
				}

				@Override
				public void onFailure(HttpResult httpResult) {
					String content = httpResult.getContent();
					NetBean net = JsonUtils.toBean(content, NetBean.class);
					if(net == null){
						net = new NetBean();
					}
					// Whatever the server body held, a network failure is reported as status
					// "2001" with the network tip and no data.
					net.setStatus("2001");
					net.setMessage(ConstantValue.ERROR_NET_TIP);
					net.setData(null);
					callbackUserBean(net, listener);
				}
			});
		}else{

			// When not logged in, no request is made and the listener gets status "1001" with the
			// certificate-missing message.
			NetBean net = new NetBean();
			net.setStatus("1001");
			net.setMessage(ErrorHint.CERT_NOT_EXISTS);
			net.setData(null);
			callbackUserBean(net, listener);
		}
	}

	/**
	 * 封装解析用户信息的回调参数
	 * @param  netBean  接口返回的数据结构
	 * @param  listener 回调参数
	 */
	private void callbackUserBean(NetBean netBean, YWXListener listener){
		UserBean user = new UserBean();
		user.setStatus(netBean.getStatus());


		// deviceFit is set only on status "0". It compares the device id in the stored header with
		// the one the server returned. Other statuses leave it at its default.
		if(TextUtils.equals(netBean.getStatus(),"0")){
			boolean deviceFit = TextUtils.equals(SdkState.getHeadBean().getDeviceId(), netBean.getData().getDeviceId());
			user.setDeviceFit(deviceFit);
		}
		user.setValues(netBean);
		String userJson = user.toJson();
		// With a null listener the JSON is still built and then dropped.
		if (listener != null) {
			listener.callback(userJson);
		}
	}

	/**
	 * 跳转doctor服务
	 *
	 * @param context 上下文
	 * @param clientId 应用ID
	 */
	@Override
	public void startDoctor(Context context,String clientId){
		startUrl(context, clientId, PageNum.INDEX);
	}

	/**
	 * 跳转证书服务
	 *
	 * @param context 上下文
	 * @param clientId 应用ID
	 * @param page 页面地址
	 */
	@Deprecated
	@Override
	public void startUrl(Context context,String clientId,int page){

		startUrl(context, clientId, page, null);
	}

	/**
	 * 跳转证书服务
	 *
	 * @param context 上下文
	 * @param clientId 应用ID
	 * @param page 页面地址
	 * @param phone 待绑定电子名片的手机号
	 */
	@Deprecated
	@Override
	public void startUrl(Context context,String clientId,int page,String phone){

		init(context, clientId);
		if (TextUtils.isEmpty(clientId)) {
			DialogUtils.showToast(context, ErrorHint.CLIENT_ID_NULL);
			return;
		}
		// 不在指定范围内的页面跳转首页
		if (page > PageNum.CERT_UPDATE || page < PageNum.INDEX) {
			page = PageNum.INDEX;
		}
		// 证书更新或设置印章页面需判断证书是否存在
		if (page == PageNum.CERT_UPDATE || page == PageNum.SET_STAMP) {
			CertModel cert = SdkState.getModel(context);
			if (!cert.exists()) {
				DialogUtils.showToast(context, ErrorHint.CERT_NOT_EXISTS);
				return;
			}
		}
		// 设置token
		SdkState.setToken(clientId);
		Intent intent = new Intent(context,CertMainActivity.class);
		intent.putExtra("indexpage", page);
		intent.putExtra("phoneNum", phone);
		context.startActivity(intent);
	}

	/**
	 *调用SDK获取当前OpenID
	 *
	 * @param context 上下文
	 * @return 调用结果 OpenID（String类型）
	 */
	@Override
	public abstract String getOpenId(Context context);

	/**
	 * 证书密码免密功能是否开启
	 *
	 * @param context 上下文
	 * @return 是否开启免密
	 */
	@Override
	public abstract boolean isPinExempt(Context context);

	/**
	 * 调用sdk清空证书
	 *
	 * @param context 上下文
	 * @return 清空证书结果
	 */
	@Override
	public abstract String clearCert(Context context);

	/**
	 * 调用SDK清空证书密码
	 *
	 * @param context 上下文
	 * @return 清空证书密码结果，true成功，false失败
	 */
	@Override
	public abstract boolean clearPin(Context context);

	/**
	 * 获取用户证书信息
	 *
	 * @param context 上下文信息
	 * @return 成功：证书用户信息(UserBean)，失败：null
	 */
	@Override
	public UserBean getCertUser(Context context) {

		init(context);
		// 检查系统权限
		Activity currentActivity = context instanceof Activity ? (Activity)context : null;
		// The permission check runs here and again inside existsCert. Here, lacking permissions
		// returns null instead of false.
		if (currentActivity != null && checkPermissions(currentActivity)){
			PermissionActivity.start(currentActivity, 101, PermissionChecker.REQUIRED_PERMISSIONS);
			return null;
		}
		// 检查证书状态
		if (!existsCert(context)) {
			return null;
		}
		CertModel certModel = SdkState.getModel(context);

		return certModel.getUser(context);
	}

	/**
	 * Builds the batch-signing intent but does not start it; the caller launches it. Read "state"
	 * first. Only when it is 1005 is the intent aimed at SignDataActivity with the request bean.
	 * Otherwise it carries just the error code, for example 1006 for 101 ids.
	 */
	public Intent gainIntentForSignData(Activity activity, String appId, List<String> signDataIdList) {

		init(activity, appId);
		Intent intent = new Intent();
		// 是否存在证书
		int state = checkCanSignP7(activity);
		intent.putExtra("state", state);
		if (state != 1005) {
			return intent;
		}

		// The argument check comes after the certificate and stamp check, so 1004, 1001 or 1002 is
		// reported before 1003.
		if (activity == null || signDataIdList == null || signDataIdList.size() <= 0 || TextUtils.isEmpty(appId)) {
			intent.putExtra("state", 1003);
			return intent;
		}

		if (signDataIdList.size() > SIGN_BATCH_MAX_NUM) {
			intent.putExtra("state", 1006);
			return intent;
		}

		RequestBean bean = new RequestBean();
		bean.setClientId(appId);
		bean.setDeviceId(DeviceUtil.getDeviceId(activity));
		bean.setOpenId(AuthState.getOpenId());
		bean.setSignDataIdList(signDataIdList);

		intent.setClass(activity, SignDataActivity.class);
		intent.putExtra("clientId", appId);
		intent.putExtra("batchRequstBean", bean);

		return intent;
	}

	/**
	 * 二维码签名
	 *
	 * @param qrContent 二维码内容
	 * @return 0:已跳转签名页面 其他值:错误码
	 */
	@Override
	public int qrSignRecipe(Activity activity, String appId, String qrContent) {

		init(activity, appId);
		String templateValue = null;

		try {
			// Parse errors are logged and treated like an empty template id, which returns
			// QR_ANALYZE_ERROR.
			templateValue = QRUtils.getTemplateId(qrContent);
		} catch (Exception e) {
			Logs.e("二维码解析失败", e);
		}

		if (TextUtils.isEmpty(templateValue)) {
			return ConstantParams.QR_ANALYZE_ERROR;
		}

		int qrState;

		// 是否存在证书
		qrState = checkCanSignP7(activity);

		// As in the batch path, certificate and stamp state is checked before the arguments, so a
		// failed check is reported ahead of 1003.
		if (qrState != 1005) {
			return qrState;
		}
		// 当前页面是否合法
		if (activity == null || TextUtils.isEmpty(qrContent) || TextUtils.isEmpty(appId)) {
			return 1003;
		}

		Intent intent = new Intent();
		intent.setClass(activity, QrSignActivity.class);
		intent.putExtra("clientId", appId);
		intent.putExtra("qrData", qrContent);
		// The QR signing screen is launched with request code 2012.
		activity.startActivityForResult(intent, 2012);

		return 0;
	}

	/**
	 * 二维码授权登录
	 *
	 * @param qrContent 二维码内容
	 * @return 0:已跳转授权页面 其他值:错误码
	 */
	@Override
	@Deprecated
	public int qrOauth(Activity activity, String appId, String qrContent) {
		// Only the global local data is initialised here, not the full init chain.
		GlobalValue.getIntance().initLocalData(activity, appId);
		String templateValue = null;

		try {
			templateValue = QRUtils.getTemplateId(qrContent);
		} catch (Exception e) {
			Logs.e("二维码解析失败", e);
		}
		if (TextUtils.isEmpty(templateValue)) {
			return ConstantParams.QR_ANALYZE_ERROR;
		}

		int qrState;
		// Unlike QR signing, the arguments are validated before the state check, and only
		// certificate presence is needed, not a stamp.
		if (activity == null || TextUtils.isEmpty(qrContent) || TextUtils.isEmpty(appId)) {
			return 1003;
		}


		// 当前二维码状态验证
		qrState = checkCanSign(activity);
		if (qrState != 1005) {
			return qrState;
		}

		Intent intent = new Intent(activity,QrOAuthActivity.class);
		intent.putExtra("qrText", qrContent);
		// The authorisation screen is launched with request code 2011.
		activity.startActivityForResult(intent,2011);
		return 0;
	}

	/**
	 * 二维码来源解析
	 * @param qrContent 二维码内容
	 * @return 对应处理方法的结果，解析二维码出错时为 ConstantParams.QR_ANALYZE_ERROR
	 */
	@Override
	@Deprecated
	public int qrDispose(Activity activity, String appId, String qrContent) {

		// The template id is parsed here and again in the method it dispatches to. Template "b"
		// leads to OAuth and "c" to QR signing; any other value gives QR_ANALYZE_ERROR.
		String templateValue = null;

		try {
			templateValue = QRUtils.getTemplateId(qrContent);
		} catch (Exception e) {
			Logs.e("二维码解析失败", e);
		}
		if (TextUtils.isEmpty(templateValue)) {
			return ConstantParams.QR_ANALYZE_ERROR;
		}

		int qrState = ConstantParams.QR_ANALYZE_ERROR;


		switch (templateValue){
			case "b":
				qrState = qrOauth(activity, appId, qrContent);
				break;
			case "c":
				qrState = qrSignRecipe(activity, appId, qrContent);
				break;
			default:
				qrState = ConstantParams.QR_ANALYZE_ERROR;
		}
		return qrState;
	}

	/**
	 * 批量签名
	 *
	 * @param activity
	 * @param appId
	 *            appid
	 * @param signDataIdList
	 *            签名ID列表
	 * @return 0:已跳转签名页面 其他值:错误码
	 */
	@Override
	@Deprecated
	public int signBatch(Activity activity, String appId, List<String> signDataIdList) {

		init(activity, appId);
		// 是否存在证书
		int state = checkCanSignP7(activity);
		if (state != 1005) {
			return state;
		}

		// An empty list is rejected with 1003 before the size limit is checked.
		if (activity == null || signDataIdList == null || signDataIdList.size() <= 0 || TextUtils.isEmpty(appId)) {
			return 1003;
		}

		if (signDataIdList.size() > SIGN_BATCH_MAX_NUM) {
			return 1006;
		}

		RequestBean bean = new RequestBean();
		bean.setClientId(appId);
		bean.setDeviceId(DeviceUtil.getDeviceId(activity));
		bean.setOpenId(AuthState.getOpenId());
		bean.setSignDataIdList(signDataIdList);

		Intent intent = new Intent();
		intent.setClass(activity, SignDataActivity.class);
		intent.putExtra("clientId", appId);
		intent.putExtra("batchRequstBean", bean);
		// Batch signing uses request code 2010, the same code as single signData, so one result
		// handler can serve both.
		activity.startActivityForResult(intent, 2010);

		return 0;
	}

	protected void init(Context context){
		init(context, null);
	}

	/**
	 * Initialisation order is auth state, API URL config, preferences, then global data with the
	 * app id. The one-argument overload passes a null app id.
	 */
	protected void init(Context context, String appId){
		AuthState.init(context);
		ApiUrlConfig.getInstance().init(context);
		PrefsStore.init(context);
		GlobalValue.getIntance().initLocalData(context, appId);
	}


	/**
	 * 签名
	 *
	 * @param activity
	 * @param appId
	 *            appid
	 * @param recipeId
	 *            签名ID
	 * @return 0:已跳转签名页面 其他值:错误码
	 */
	@Override
	public int signRecipe(Activity activity, String appId, String recipeId) {

		return signData(activity, appId, recipeId);
	}


	/**
	 * A single id is wrapped in a one-element list, so it takes the same SignDataActivity request
	 * path as signBatch.
	 */
	private int signData(Activity activity, String appId, String signDataId) {

		init(activity, appId);
		// 是否存在证书
		int state = checkCanSignP7(activity);
		if (state != 1005) {
			return state;
		}

		if (activity == null || TextUtils.isEmpty(signDataId) || TextUtils.isEmpty(appId)) {
			return 1003;
		}

		RequestBean bean = new RequestBean();
		bean.setClientId(appId);
		bean.setDeviceId(DeviceUtil.getDeviceId(activity));
		bean.setOpenId(AuthState.getOpenId());
		List<String> signDataIdList = new ArrayList<String>();
		signDataIdList.add(signDataId);
		bean.setSignDataIdList(signDataIdList);

		Intent intent = new Intent();
		intent.setClass(activity, SignDataActivity.class);
		intent.putExtra("clientId", appId);
		intent.putExtra("batchRequstBean", bean);
		activity.startActivityForResult(intent, 2010);

		return 0;
	}

	/**
	 * Adds a stamp-picture check on top of checkCanSign. Signing needs both a certificate and a
	 * stamp, and a missing stamp gives 1002.
	 */
	private int checkCanSignP7(Activity activity) {
		// 是否存在证书
		int state = checkCanSign(activity);
		if (state != 1005) {
			return state;
		}

		// 是否存在印章
		boolean hasStampPic = StampHelper.hasStampPic(activity);
		if (!hasStampPic) {
			return 1002;
		}
		return 1005;
	}

	// 返回 1004:缺少权限 1001:证书不存在 1005:检查通过
	private int checkCanSign(Activity activity) {

		// 检查系统权限
		if (checkPermissions(activity)){
			// Besides returning 1004, this opens the permission request screen with request code
			// 101 as a side effect.
			PermissionActivity.start(activity, 101, PermissionChecker.REQUIRED_PERMISSIONS);
			return 1004;
		}

		// 证书是否存在
		boolean isExistsCert = existsCert(activity);
		if (!isExistsCert) {
			return 1001;
		}

		return 1005;
	}

	private boolean checkPermissions(Activity activity){
		// True means at least one required permission is missing, not that the check passed.
		return new PermissionChecker(activity).lacksPermissions(PermissionChecker.REQUIRED_PERMISSIONS);
	}




}
