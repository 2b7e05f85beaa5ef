package com.valrevio.webview;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;

import com.google.gson.Gson;
import com.valrevio.core.DownLoaderTask;
import com.valrevio.core.Result;
import com.valrevio.core.Valrevio;

import org.xwalk.core.JavascriptInterface;

/**
 * The page's "ValrevioBase": web-bundle update and the page's replies to Java's calls.
 */
public class BaseInterface {
    private Handler handler;

    public void init(Application application, Handler handler, Activity activity) {
        this.handler = handler;
        Valrevio.init(application, handler);
    }

    /**
     * Downloads the web bundle at url when its version is not the one unpacked; the page gets
     * ReadyUpdateRelease and UpdateReleaseProgress, and is reloaded from the new bundle.
     */
    @JavascriptInterface
    public void updateRelease(final String url, final String version) {
        if (!Valrevio.needsDownload(version)) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                new DownLoaderTask(url, Valrevio.DOWNLOAD_DIR, version).execute();
            }
        });
    }

    /**
     * The page's reply {id, code, params} to a Valrevio.javascript call made with a CallBack;
     * params is a JSON text.
     */
    @JavascriptInterface
    public void callback(String json) {
        Valrevio.reply(new Gson().fromJson(json, Result.class));
    }
}
