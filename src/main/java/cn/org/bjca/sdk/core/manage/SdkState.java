/*
 * A process-wide static holder for the session token, extra string values, the request head bean
 * and a lazily created CertModel. Only getModel is synchronized, so the other accessors give no
 * thread-safety guarantee.
 */
package cn.org.bjca.sdk.core.manage;

import android.content.Context;

import cn.org.bjca.sdk.core.inner.beans.HeadBean;
import cn.org.bjca.sdk.core.inner.model.CertModel;

import java.util.HashMap;

public class SdkState {

    private static String token;
    private static HashMap<String, String> extras = new HashMap<>();
    private static HeadBean headBean = new HeadBean();

    public static String getToken() {
        return token;
    }

    public static void setToken(String token) {
        SdkState.token = token;
    }

    public static HashMap<String, String> getExtras() {
        return extras;
    }

    /**
     * Clears the previous map before replacing it, so anyone still holding the old reference sees
     * it empty. Passing the current map back keeps its contents.
     */
    public static void setExtras(HashMap<String, String> extras) {
        if (extras != SdkState.extras) {
            SdkState.extras.clear();
        }
        SdkState.extras = extras;
    }

    public static HeadBean getHeadBean() {
        return headBean;
    }

    public static HeadBean setHeadBean(HeadBean headBean) {
        SdkState.headBean = headBean;
        return SdkState.headBean;
    }

    private static CertModel model;

    /**
     * Created once from the first context passed in, and later contexts are ignored.
     */
    public static synchronized CertModel getModel(Context context) {
        if (model == null) {
            model = new CertModel(context);
        }
        return model;
    }
}
