// Stand-in for OkGo's GET request type (OkGo is not served by a registry), under the shrunk name
// com.lzy.okgo.e.if_ that MainPresenter.setDownloadUrl calls: a(tag) tags the request, a(callback)
// runs it through OkHttp and hands the response to the file callback.
package com.lzy.okgo.e;

import com.lzy.okgo.b.for_;

import okhttp3.OkHttpClient;
import okhttp3.Request;

public class if_ {

    private static final OkHttpClient CLIENT = new OkHttpClient();

    private final String url;
    private Object tag;

    public if_(String url) {
        this.url = url;
    }

    /**
     * Tags the request (OkGo's tag).
     */
    public if_ a(Object tag) {
        this.tag = tag;
        return this;
    }

    /**
     * Runs the request in the background (OkGo's execute); the callback reports on the main thread.
     */
    public void a(for_ callback) {
        Request request = new Request.Builder().url(url).tag(tag).build();
        CLIENT.newCall(request).enqueue(callback);
    }
}
