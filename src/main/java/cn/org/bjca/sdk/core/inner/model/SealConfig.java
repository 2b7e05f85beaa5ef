package cn.org.bjca.sdk.core.inner.model;

import android.app.Activity;
import android.text.TextUtils;

import cn.org.bjca.sdk.core.bean.ResultBean;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.callback.NetCallback;
import cn.org.bjca.sdk.core.inner.values.ErrorHint;
import cn.org.bjca.sdk.core.kit.YWXListener;
import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.utils.network.NetManage;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * 签章设置: holds the caller of drawStamp while StampActivity is open, uploads the drawn stamp and
 * tells the caller how it ended.
 */
public final class SealConfig {

    private static SealConfig instance;

    private WeakReference<Activity> activityRef;
    private YWXListener listener;

    private SealConfig() {
    }

    public static synchronized SealConfig getInstance() {
        if (instance == null) {
            instance = new SealConfig();
        }
        return instance;
    }

    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void setListener(YWXListener listener) {
        this.listener = listener;
    }

    /**
     * Uploads the stamp picture. On success it is stored and the caller gets status "0" with the
     * picture; on failure only the callback hears of it, so the screen can try again.
     */
    public void saveStamp(final String base64, String clientId, String userId, final NetCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("clientId", clientId);
        params.put("userId", userId);
        params.put("stampPic", base64);
        NetManage.post(ServerUrls.getInstance().getStampSaveUrl(), params, new NetCallback() {
            @Override
            public void onResult(NetBean netBean) {
                if (netBean.check()) {
                    String stampPic = netBean.getData() == null ? null : netBean.getData().getStampPic();
                    saveStampPic(TextUtils.isEmpty(stampPic) ? base64 : stampPic);
                    ResultBean resultBean = new ResultBean("0", ErrorHint.SUCCESS);
                    resultBean.setStampPic(PrefsStore.getString("stampPic"));
                    finish(resultBean);
                }
                callback.onResult(netBean);
            }
        });
    }

    /**
     * The screen was left without a saved stamp.
     */
    public void cancel() {
        finish(new ResultBean("3000", ErrorHint.USER_SIGN_CANCEL));
    }

    public void saveStampPic(String stampPic) {
        PrefsStore.putString("stampPic", stampPic);
    }

    private void finish(ResultBean resultBean) {
        YWXListener current = listener;
        listener = null;
        activityRef = null;
        if (current != null) {
            current.callback(resultBean.toJson());
        }
    }
}
