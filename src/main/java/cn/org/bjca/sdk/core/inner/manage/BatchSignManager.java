/*
 * Runs a batch signing flow in three asynchronous stages. First, a POST turns the caller's data
 * ids into a sign task id and a submit mode. Next, SignPinDispatcher signs that task with a
 * remembered PIN or a prompted one. Last, the result is submitted to the server. Each stage
 * continues from the previous stage's callback, and the final outcome reaches the YWXListener as a
 * ResultBean JSON string. The context, ids, listener, client id, submit mode and failed ids are
 * static fields set by startBatchSign, so a second batch started before the first ends replaces
 * the state that the first batch's callbacks read.
 */
package cn.org.bjca.sdk.core.inner.manage;

import android.content.Context;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.bean.SignP1Bean;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.callback.NetCallback;
import cn.org.bjca.sdk.core.inner.callback.SignPinCallback;
import cn.org.bjca.sdk.core.inner.callback.StringPairCallback;
import cn.org.bjca.sdk.core.inner.codec.TokenCodec;
import cn.org.bjca.sdk.core.inner.model.ServerUrls;
import cn.org.bjca.sdk.core.inner.model.StampModel;
import cn.org.bjca.sdk.core.inner.model.UserModel;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.inner.values.SignetCode;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.utils.DeviceUtil;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.network.NetManage;
import cn.org.bjca.signet.component.core.bean.params.SignDataInfos;
import cn.org.bjca.signet.component.core.bean.results.SignDataPinResult;
import cn.org.bjca.signet.component.core.bean.results.SignDataResult;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BatchSignManager {

    /**
     * Held weakly so that the manager does not keep the context alive; get() returns null once the
     * context has been collected.
     */
    private static WeakReference<Context> contextRef;
    private static List<String> uniqueIds;
    private static YWXListener listener;
    /**
     * Ids that are in uniqueIds but missing from the signing result. It is reset to null at each
     * start, stays null when nothing is missing, and is put into the success ResultBean as it
     * stands.
     */
    private static List<String> failUniqueIds;

    /*
     * 签名提交的类型
     * <p>
     * list 提交签名结果集合，其他按表单提交签名任务ID
     */
    private static String signMode;
    /**
     * The app id from startBatchSign; it is sent again as clientId in the list-mode submission.
     */
    private static String clientId;

    /**
     * 批量签名
     *
     * @param context   上下文
     * @param appId     appId
     * @param signDatas 签名数据id列表
     * @param ywxListener     回调监听
     */
    public static void startBatchSign(Context context, String appId, List<String> signDatas, YWXListener ywxListener) {

        // All shared state is assigned before the network call so that the callbacks below read
        // this batch's values. Clearing failUniqueIds keeps an earlier batch's failures out of
        // this report.
        contextRef = new WeakReference<>(context);
        uniqueIds = signDatas;
        listener = ywxListener;
        clientId = appId;
        failUniqueIds = null;

        // This loading dialog is closed when the sign task request returns, in either branch.
        DialogUtils.showLoading(context);

        BatchSignManager.requestSignTask(appId, signDatas, new StringPairCallback() {

            @Override
            public void onSuccess(String businessGroupId, String submitSignResultType) {

                // Kept for submitSignResult, which posts the signed list when the value equals
                // "list" and the task id form otherwise.
                BatchSignManager.signMode = submitSignResultType;
                // businessGroupId is the task id that the server returned; it is what gets signed,
                // not the raw data ids.
                SignPinDispatcher.signWithAutoPin(contextRef.get(), businessGroupId, new SignPinCallback() {

                    @Override
                    public void onSuccess(SignDataPinResult signDataResult) {

                        // Both callbacks handle the result the same way, because SignPinDispatcher
                        // reports the prompt path through onFailure and the remembered-PIN path
                        // through onSuccess. The error code, not the callback, decides whether to
                        // submit or to report.
                        if (TextUtils.equals(signDataResult.getErrCode(), SignetCode.SUCCESS)) {

                            int actualSize = signDataResult.getSignDataInfos().size();
                            signDataResult.getPin();

                            //判断是否存在失败的数据
                            if (uniqueIds.size() > actualSize) {

                                /*
                                 * 批量签名结果只包含成功的列表。如果业务数据比签名结果多，则返回业务id列表和签名结果列表的差集
                                 */
                                failUniqueIds = new ArrayList<>();
                                // The signing result lists only the items that were signed. For
                                // example, uniqueIds [A, B, C] with results for A and C gives
                                // actualSize 2 < 3, so the list starts as [A, B, C] and ends as
                                // [B].
                                failUniqueIds.addAll(uniqueIds);
                                for (int i = 0; i < actualSize; i++) {

                                    // List.remove(Object) drops only the first equal entry, so an
                                    // id passed twice and signed once stays in the failed list
                                    // once.
                                    failUniqueIds.remove(signDataResult.getSignDataInfos().get(i).getBusinessId());
                                }
                            }

                            BatchSignManager.submitSignResult(signDataResult);

                        } else {

                            // A signing error is returned with the component's own code and
                            // message, and nothing is submitted.
                            ResultBean resultBean = new ResultBean(signDataResult.getErrCode(), signDataResult.getErrMsg());
                            listener.callback(resultBean.toJson());
                        }
                    }

                    @Override
                    public void onFailure(SignDataPinResult signDataResult) {

                        // The same handling as onSuccess: on this path a success code can arrive
                        // here too.
                        if (TextUtils.equals(signDataResult.getErrCode(), SignetCode.SUCCESS)) {

                            int actualSize = signDataResult.getSignDataInfos().size();

                            //判断是否存在失败的数据
                            if (uniqueIds.size() > actualSize) {

                                /*
                                 * 批量签名结果只包含成功的列表。如果业务数据比签名结果多，则返回业务id列表和签名结果列表的差集
                                 */
                                failUniqueIds = new ArrayList<>();
                                failUniqueIds.addAll(uniqueIds);
                                for (int i = 0; i < actualSize; i++) {

                                    failUniqueIds.remove(signDataResult.getSignDataInfos().get(i).getBusinessId());
                                }
                            }

                            BatchSignManager.submitSignResult(signDataResult);

                        } else {

                            ResultBean resultBean = new ResultBean(signDataResult.getErrCode(), signDataResult.getErrMsg());
                            listener.callback(resultBean.toJson());
                        }
                    }
                });
            }

            @Override
            public void onFailure(String status, String msg) {

                // A network or server failure from the task request; the status and message come
                // straight from the NetBean.
                ResultBean resultBean = new ResultBean(status, msg);

                if (listener != null) listener.callback(resultBean.toJson());
            }
        });
    }

    /**
     * 请求网络获取签名任务ID
     */
    private static void requestSignTask(String clientId, List<String> uniqueIds, final StringPairCallback stringCb) {


        // The body carries the client id, the data id list, the user id, the TokenCodec-encoded
        // user id as openId, and the device id.
        Map<String, Object> map = new HashMap<>();
        map.put("clientId", clientId);
        map.put("signDataIdList", uniqueIds);
        map.put("userId", UserModel.getUserId());
        map.put("openId", TokenCodec.encode(UserModel.getUserId()));
        map.put("deviceId", DeviceUtil.getDeviceId(contextRef.get()));

        NetManage.post(ServerUrls.getInstance().getSignTaskUrl(), map, new NetCallback() {

            @Override
            public void onResult(NetBean netBean) {

                // Closed before either branch so that the dialog from startBatchSign does not
                // outlast the task request.
                DialogUtils.closeLoading();

                if (netBean.check()) {

                    // The second value, submitSignResultType, becomes signMode and chooses the
                    // submission format later.
                    stringCb.onSuccess(netBean.getData().getBusinessGroupId(), netBean.getData().getSubmitSignResultType());
                } else {

                    stringCb.onFailure(netBean.getStatus(), netBean.getMessage());
                }
            }
        });
    }

    /*
    提交签名结果
     */
    private static void submitSignResult(SignDataResult signDataResult) {

        // One callback serves both submission modes. On success it reports status "0" with the
        // failed ids, the current stamp picture and the full requested id list; otherwise it
        // reports the server's status and message.
        NetCallback netCallback = new NetCallback() {

            @Override
            public void onResult(NetBean netBean) {

                DialogUtils.closeLoading();

                if (netBean.check()) {

                    ResultBean resultBean = new ResultBean();
                    resultBean.setStatus("0");
                    resultBean.setMessage(ErrorHint.SUCCESS);
                    resultBean.setFailUniqueIds(failUniqueIds);
                    resultBean.setStampPic(StampModel.getInstance().getStampPic());
                    resultBean.setUniqueIds(uniqueIds);
                    listener.callback(resultBean.toJson());
                } else {

                    ResultBean resultBean = new ResultBean(netBean.getStatus(), netBean.getMessage());
                    listener.callback(resultBean.toJson());
                }
            }
        };

        //区分不同的提交模式

        if (TextUtils.equals(signMode, "list")) {

            postSignedList(signDataResult, netCallback);
        } else {

            // Any signMode other than "list", including null, uses the form submission.
            postSignJobForm(signDataResult, netCallback);
        }
    }

    /*
    签名结果集合
     */
    private static void postSignedList(SignDataResult signDataResult, NetCallback netCallback) {

        String url = ServerUrls.getInstance().getSignedListUrl();

        Map<String, Object> map = new HashMap<>();
        map.put("clientId", clientId);

        List<SignDataInfos> signInfos = signDataResult.getSignDataInfos();
        List<SignP1Bean> p1Beans = new ArrayList<>();

        // Each SignDataInfos becomes a SignP1Bean that pairs its business id with its signature,
        // so only the items that were actually signed are sent.
        for (int i = 0; i < signInfos.size(); i++) {

            SignP1Bean signP1Bean = new SignP1Bean();

            signP1Bean.setUniqueId(signInfos.get(i).getBusinessId());
            signP1Bean.setSignP1Data(signInfos.get(i).getSignature());

            p1Beans.add(signP1Bean);
        }

        map.put("signedDataList", p1Beans);
        NetManage.post(url, map, netCallback);
    }

    /*
    按表单提交签名任务ID
     */
    private static void postSignJobForm(SignDataResult signDataResult, NetCallback netCallback) {

        String url = ServerUrls.getInstance().getSignJobUrl();

        Map<String, Object> params = new HashMap<>();
        // Only the job id from the signing result is sent, as a form field; no signatures go in
        // this request.
        params.put("businessGroupId", signDataResult.getSignDataJobId());

        NetManage.postForm(url, params, netCallback);
    }
}
