/*
 * Posts the QR login request through a lazily created singleton that holds no state and hands each
 * submission to a new HttpAsyncTask.
 */
package cn.org.bjca.sdk.core.inner.model;

import cn.org.bjca.sdk.core.inner.beans.OAuthRequestBean;
import cn.org.bjca.sdk.core.utils.network.HttpAsyncTask;
import cn.org.bjca.sdk.core.utils.network.IHttpResult;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * 二维码授权登录提交.
 */
public final class OAuthHttpClient {

    private static OAuthHttpClient instance;

    private OAuthHttpClient() {
    }

    /**
     * Synchronized so that two threads calling at once can't build two instances.
     */
    public static synchronized OAuthHttpClient getInstance() {
        if (instance == null) {
            instance = new OAuthHttpClient();
        }
        return instance;
    }

    /**
     * Posts the request as the JSON field "jsonMap", as the other SDK posts do.
     */
    public void submitOAuth(String url, OAuthRequestBean bean, IHttpResult result) {
        // Each call uses a new map and a new task. The bean is turned into JSON at this point, so
        // later changes to it are not sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("jsonMap", new Gson().toJson(bean));
        new HttpAsyncTask(HttpAsyncTask.POST_JSON_MAP, url, params, result).execute();
    }
}
