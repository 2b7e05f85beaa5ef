/*
 * Posts a request bean to the batch sign-id endpoint. Gson serialises the bean to JSON, which is
 * wrapped as the single field jsonMap and sent by an HttpAsyncTask. The task reports its outcome
 * to the supplied IHttpResult. send returns at once, and the result arrives asynchronously.
 */
package cn.org.bjca.sdk.core.manage;

import android.content.Context;

import cn.org.bjca.sdk.core.inner.beans.RequestBean;
import cn.org.bjca.sdk.core.utils.network.HttpAsyncTask;
import cn.org.bjca.sdk.core.utils.network.IHttpResult;
import cn.org.bjca.sdk.core.values.DoctorUrl;

import com.google.gson.Gson;

import java.util.HashMap;

public final class RequestSender {

    public static void send(Context context, RequestBean bean, IHttpResult result) {
        String url = DoctorUrl.getInstance(context).getBatchSignId();
        Gson gson = new Gson();
        String json = gson.toJson(bean);

        HashMap<String, String> params = new HashMap<>();
        params.put("jsonMap", json);

        HttpAsyncTask httpAsyncTask = new HttpAsyncTask(HttpAsyncTask.POST_JSON_MAP, url, params, result);
        httpAsyncTask.execute();
    }
}
