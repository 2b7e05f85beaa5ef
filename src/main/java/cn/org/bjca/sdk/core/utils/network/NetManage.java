/*
 * Starts HTTP requests on HttpAsyncTask and turns every outcome into a NetBean handed to the
 * caller's NetCallback. post sends the parameter map as one JSON string, while get and postForm
 * pass the map through unchanged. Each of them wraps the callback in HttpLister, which parses a
 * successful body with Gson and builds a fixed error bean on failure.
 */
package cn.org.bjca.sdk.core.utils.network;

import android.util.Log;

import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.beans.NetListBean;
import cn.org.bjca.sdk.core.inner.callback.NetCallback;
import cn.org.bjca.sdk.core.utils.network.entity.HttpResult;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class NetManage {

    /**
     * 单纯的http post请求
     *
     * @param url         请求url
     * @param paramsMap   请求参数 Map
     * @param netCallback 接口返回值监听对象
     */
    public static void post(String url, Map paramsMap, final NetCallback netCallback) {
        Gson gson = new Gson();
        String jsonMap = gson.toJson(paramsMap);
        HashMap<String, String> params = new HashMap<>();
        // The whole map travels as a single parameter named jsonMap; for example, a map with key a
        // and value "b" becomes the one entry jsonMap → {"a":"b"}.
        params.put("jsonMap", jsonMap);
        new HttpAsyncTask(HttpAsyncTask.POST_JSON_MAP, url, params
                , new HttpLister(netCallback)).execute();
    }


    /**
     * 单纯的http get请求
     *
     * @param url         请求url
     * @param paramsMap   请求参数 Map
     * @param netCallback 接口返回值监听对象
     */
    public static void get(String url, Map paramsMap, final NetCallback netCallback) {
        new HttpAsyncTask(HttpAsyncTask.GET, url, paramsMap
                , new HttpLister(netCallback)).execute();
    }

    /**
     * 单纯的http get请求
     *
     * @param url         请求url
     * @param netCallback 接口返回值监听对象
     */
    public static void get(String url, final NetCallback netCallback) {
        get(url, null, netCallback);
    }

    /**
     * http post表单请求
     *
     * @param url         请求url
     * @param paramsMap   请求参数 Map
     * @param netCallback 接口返回值监听对象
     */
    public static void postForm(String url, Map paramsMap, final NetCallback netCallback) {
        new HttpAsyncTask(HttpAsyncTask.POST_FORM, url, paramsMap
                , new HttpLister(netCallback)).execute();
    }


    private static class HttpLister implements IHttpResult {

        private NetCallback netLister;

        HttpLister(NetCallback netLister) {
            this.netLister = netLister;
        }

        @Override
        public void onSuccess(HttpResult result) {
            NetBean netBean = new NetBean();
            try {
                netBean = new Gson().fromJson(result.getContent(),NetBean.class);
            } catch (Exception e) {
                // When the body does not fit NetBean, it is read as NetListBean and only its
                // status and message are kept. If that also fails, including when it parses to
                // null, the bean carries status 007x001 with a parse-error message.
                Log.w("onSuccess", "onSuccess", e);
                try {
                    Gson gson = new Gson();
                    NetListBean netListBean = gson.fromJson(result.getContent(), NetListBean.class);
                    netBean.setStatus(netListBean.getStatus());
                    netBean.setMessage(netListBean.getMessage());
                }catch (Exception e1){
                    //解析失败
                    netBean.setStatus("007x001");
                    netBean.setMessage("内部网络接口返回数据解析错误");
                }

            } finally {
                // Gson returns null for empty content, so a blank bean is put in its place; the
                // finally block makes the callback fire on every parse path.
                if (netBean == null) {
                    netBean = new NetBean();
                }
                if (!netBean.check()) {
                    netBean.setData(null);
                }
                netLister.onResult(netBean);
            }
        }

        @Override
        public void onFailure(HttpResult result) {
            NetBean netBean = new NetBean();
            // 2001 is the code that ComponentConfig.errorMessages maps to its network-error text;
            // the message joins the result's content and status with a tab.
            netBean.setStatus("2001");
            netBean.setMessage(result.getContent() + "\t" + result.getStatus());
            netLister.onResult(netBean);
        }
    }
}
