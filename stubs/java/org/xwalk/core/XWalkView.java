// Stand-in for Crosswalk's org.xwalk.core.XWalkView (Crosswalk is not served by a registry). A
// renderer, so this hands everything on to the host's android.webkit.WebView, which it holds as
// its only child: pages load, "javascript:" URLs are evaluated in the page, and objects given to
// addJavascriptInterface answer the page through their @org.xwalk.core.JavascriptInterface methods.
// WebView only exposes methods annotated with android.webkit.JavascriptInterface, so each object is
// wrapped in a JavascriptBridge, and a script run at each page start and finish puts an object
// under the given name in the page whose functions call those methods through the bridge.
package org.xwalk.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class XWalkView extends FrameLayout {

    private static final String TAG = "XWalkView";
    private static final String JAVASCRIPT_SCHEME = "javascript:";
    private static final String ASSET_PATH = "/android_asset/";
    private static final String BRIDGE_PREFIX = "__xwalk_";

    private final WebView webView;
    private final Map<String, JavascriptBridge> bridges = new LinkedHashMap<>();
    private XWalkUIClient uiClient;

    public XWalkView(Context context) {
        this(context, (AttributeSet) null);
    }

    public XWalkView(Context context, Activity activity) {
        this(context, (AttributeSet) null);
    }

    public XWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        webView = new WebView(context);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                injectInterfaces();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                injectInterfaces();
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, final ValueCallback<Uri[]> filePathCallback,
                    FileChooserParams params) {
                if (uiClient == null) {
                    return false;
                }
                uiClient.openFileChooser(XWalkView.this, new ValueCallback<Uri>() {
                    @Override
                    public void onReceiveValue(Uri value) {
                        filePathCallback.onReceiveValue(value == null ? null : new Uri[]{value});
                    }
                }, TextUtils.join(",", params.getAcceptTypes()), String.valueOf(params.isCaptureEnabled()));
                return true;
            }
        });
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Loads url, or content with url as its base when content is given. A "javascript:" url runs
     * its script in the current page.
     */
    public void load(String url, String content) {
        webView.getSettings().setAllowUniversalAccessFromFileURLs(
                XWalkPreferences.getValue(XWalkPreferences.ALLOW_UNIVERSAL_ACCESS_FROM_FILE));
        if (content != null) {
            webView.loadDataWithBaseURL(url, content, "text/html", "UTF-8", null);
        } else if (url != null && url.startsWith(JAVASCRIPT_SCHEME)) {
            webView.evaluateJavascript(url.substring(JAVASCRIPT_SCHEME.length()), null);
        } else {
            webView.loadUrl(url);
        }
    }

    /**
     * Reads the manifest (content, or the file at url; "file:///android_asset/..." reads the app's
     * assets) and loads its "start_url", taken relative to the manifest's folder unless absolute.
     */
    public void loadAppFromManifest(String url, String content) {
        try {
            String manifest = content != null ? content : readText(url);
            String startUrl = JSON.parseObject(manifest).getString("start_url");
            if (TextUtils.isEmpty(startUrl)) {
                Log.e(TAG, "No start_url in the manifest " + url);
                return;
            }
            if (Uri.parse(startUrl).getScheme() == null) {
                startUrl = url.substring(0, url.lastIndexOf('/') + 1) + startUrl;
            }
            load(startUrl, null);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "Cannot load the app from the manifest " + url, e);
        }
    }

    private String readText(String url) throws IOException {
        String path = Uri.parse(url).getPath();
        InputStream in;
        if (url.startsWith("file:") && path != null && path.startsWith(ASSET_PATH)) {
            in = getContext().getAssets().open(path.substring(ASSET_PATH.length()));
        } else {
            in = new URL(url).openStream();
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int count;
            while ((count = in.read(buffer)) != -1) {
                out.write(buffer, 0, count);
            }
            return out.toString("UTF-8");
        } finally {
            in.close();
        }
    }

    public void addJavascriptInterface(Object object, String name) {
        JavascriptBridge bridge = new JavascriptBridge(object);
        bridges.put(name, bridge);
        webView.addJavascriptInterface(bridge, BRIDGE_PREFIX + name);
    }

    private void injectInterfaces() {
        for (Map.Entry<String, JavascriptBridge> entry : bridges.entrySet()) {
            webView.evaluateJavascript(entry.getValue().proxyScript(entry.getKey(), BRIDGE_PREFIX + entry.getKey()), null);
        }
    }

    public void setUIClient(XWalkUIClient client) {
        uiClient = client;
    }

    public void setResourceClient(XWalkResourceClient client) {
    }

    public void clearCache(boolean includeDiskFiles) {
        webView.clearCache(includeDiskFiles);
    }

    public void pauseTimers() {
        webView.pauseTimers();
    }

    public void resumeTimers() {
        webView.resumeTimers();
    }

    public void onHide() {
        webView.onPause();
    }

    public void onShow() {
        webView.onResume();
    }

    public void onDestroy() {
        removeView(webView);
        webView.destroy();
    }

    /**
     * Crosswalk used this to finish its own file chooser. Here the chooser goes to the UI client
     * (openFileChooser), whose owner hands the picked file back itself, so nothing is left to do.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * The web view takes no intents; answers false (not handled).
     */
    public boolean onNewIntent(Intent intent) {
        return false;
    }

    public String getUserAgentString() {
        return webView.getSettings().getUserAgentString();
    }

    public void setUserAgentString(String userAgent) {
        webView.getSettings().setUserAgentString(userAgent);
    }

    /**
     * What android.webkit.WebView sees of an object given to addJavascriptInterface: one call
     * method that runs the object's @org.xwalk.core.JavascriptInterface method of that name and
     * argument count, with the arguments and the result passed as JSON.
     */
    public static final class JavascriptBridge {

        private final Object target;

        JavascriptBridge(Object target) {
            this.target = target;
        }

        @android.webkit.JavascriptInterface
        public String call(String methodName, String argumentsJson) {
            JSONArray arguments = argumentsJson == null ? null : JSON.parseArray(argumentsJson);
            int count = arguments == null ? 0 : arguments.size();
            Method method = findMethod(methodName, count);
            if (method == null) {
                throw new IllegalArgumentException("No JavaScript method " + methodName + " taking " + count + " arguments");
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] values = new Object[count];
            for (int i = 0; i < count; i++) {
                values[i] = convert(arguments.get(i), types[i]);
            }
            try {
                Object result = method.invoke(target, values);
                return method.getReturnType() == void.class ? null : JSON.toJSONString(result);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                throw new RuntimeException(e.getCause());
            }
        }

        private Method findMethod(String name, int argumentCount) {
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class) && method.getName().equals(name)
                        && method.getParameterTypes().length == argumentCount) {
                    return method;
                }
            }
            return null;
        }

        private static Object convert(Object value, Class<?> type) {
            if (type == String.class) {
                return value == null || value instanceof String ? value : JSON.toJSONString(value);
            }
            if (value == null && type.isPrimitive()) {
                value = type == boolean.class ? Boolean.FALSE : (Object) 0;
            }
            return value == null ? null : TypeUtils.cast(value, type, ParserConfig.getGlobalInstance());
        }

        /**
         * Script that puts under window[name] one function per method, each calling the bridge
         * found under window[bridgeName].
         */
        String proxyScript(String name, String bridgeName) {
            Set<String> names = new LinkedHashSet<>();
            for (Method method : target.getClass().getMethods()) {
                if (method.isAnnotationPresent(JavascriptInterface.class)) {
                    names.add(method.getName());
                }
            }
            return "(function(){var b=window[" + JSON.toJSONString(bridgeName) + "];if(!b)return;"
                    + "var o=window[" + JSON.toJSONString(name) + "]={};"
                    + JSON.toJSONString(names) + ".forEach(function(m){o[m]=function(){"
                    + "var r=b.call(m,JSON.stringify(Array.prototype.slice.call(arguments)));"
                    + "return r==null?undefined:JSON.parse(r);};});})();";
        }
    }
}
