/*
 * Hosts the certificate flow in a full-screen, portrait-locked WebView. onCreate reads the start
 * page number and phone number from the intent and fills the URL allow-list. It then creates a
 * CertFlowController with this activity as its CertView, configures the WebView, and loads the
 * page DoctorUrl builds from those values. Page scripts reach native code through the "android"
 * bridge, which shares that controller, and results go back by running callback(json) in the page.
 * Each resource request is checked against the allow-list, two known assets are served from the
 * APK, and load errors put a retry screen over the WebView.
 */
package cn.org.bjca.sdk.core.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.org.bjca.sdk.core.activity.js.JSInterface;
import cn.org.bjca.sdk.core.activity.view.CertView;
import cn.org.bjca.sdk.core.manage.SdkState;
import cn.org.bjca.sdk.core.inner.beans.JsResultBean;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.kit.PageNum;
import cn.org.bjca.sdk.core.sign.CertFlowController;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.ResUtil;
import cn.org.bjca.sdk.core.values.DoctorUrl;
import cn.org.bjca.sdk.core.values.EnvCheck;
import cn.org.bjca.signet.sdk.ResultEntity;
import cn.org.bjca.wsecx.outter.WSecurityEnginePackage;

import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import javax.net.ssl.HostnameVerifier;

@SuppressLint("SetJavaScriptEnabled")
public class CertMainActivity extends BaseActivity implements CertView {
    //页面序号
    private int mPageNum = 0;
    //webview 展示页面
    private WebView mWebView;
    //BASE_URL
    private List<String> mBaseUrls;
    // 错误提示页
    private View errorview;
    private HostnameVerifier hostnameVerifier;
    private FrameLayout mFrameLayout;
    private Button btnErrorRetry;
    private TextView tvErrorBack;
    private TextView tvErrorTip;
    /**
     * Phone number from the intent, cut to at most 11 characters in initData and passed to
     * DoctorUrl for the start page; stays null when not supplied.
     */
    private String phoneNum = null;

    /**
     * Created in onCreate before setWebView, since the JS bridge is built with it; reset in
     * onDestroy.
     */
    private CertFlowController<CertView> presenter;


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        (getSupportActionBar()).hide();
        // Portrait is requested only when another orientation is currently set.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        setContentView(getContentView());
        // Must run before setWebView, because the request interceptors read mBaseUrls, which it
        // fills.
        initData();
        // Created before setWebView because the JSInterface registered there receives this
        // presenter; in the other order the bridge would get null.
        presenter = new CertFlowController<CertView>(CertMainActivity.this);
        presenter.attachView(this);
        setWebView();

        String url = DoctorUrl.getInstance(CertMainActivity.this).getHtmlUrl(mPageNum, phoneNum);
        // When SdkState supplies extras, they are sent as additional HTTP headers with this first
        // page request.
        HashMap<String, String> extras = SdkState.getExtras();
        if (extras != null) {
            mWebView.loadUrl(url, extras);
        } else {
            mWebView.loadUrl(url);
        }
    }

    private void initData() {
        WSecurityEnginePackage.init(this);

        Intent it = getIntent();
        // A missing extra falls back to PageNum.INDEX.
        mPageNum = it.getIntExtra("indexpage", PageNum.INDEX);
        phoneNum = it.getStringExtra("phoneNum");
        // A longer value keeps its first 11 characters, so a 13-character string loses its last
        // two; null or empty values are left unchanged.
        if (!TextUtils.isEmpty(phoneNum) && phoneNum.length() > 11) {
            phoneNum = phoneNum.substring(0, 11);
        }
        // Allow-list of URL prefixes that checkUrlInList tests for every resource request: four
        // fixed hosts, inline data:image/ URIs, and the base URL EnvCheck gives for the current
        // environment type.
        mBaseUrls = new ArrayList<String>();
        mBaseUrls.add("http://192.168.126.13/");
        mBaseUrls.add("http://192.168.126.197/");
        mBaseUrls.add("http://test.signing.example/");
        mBaseUrls.add("https://www.signing.example/");
        mBaseUrls.add("data:image/");
        mBaseUrls.add(EnvCheck.getUrlByEnvType(GlobalValue.getIntance().getEnvType()));
    }

    private FrameLayout getContentView() {

        // The FrameLayout holds only the WebView at full size, so addNetErrorLayout can later
        // stack an error view over it in the same parent.
        mFrameLayout = new FrameLayout(this);
        mFrameLayout.setBackgroundColor(0xFFF5F5F5);
        mFrameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mWebView = new WebView(this);
        LinearLayout.LayoutParams layout_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        mFrameLayout.addView(mWebView, layout_params);
        return mFrameLayout;
    }

    /**
     * 重新加载页面
     */
    public void reloadPage() {
        if (mWebView != null) {
            mWebView.reload();
        }
    }

    /**
     * 设置 WebView
     */
    @SuppressLint("JavascriptInterface")
    public void setWebView() {
        // Nothing to configure until getContentView has created the WebView.
        if (mWebView == null)
            return;

        WebSettings mWebSettings = mWebView.getSettings();
        mWebSettings.setJavaScriptEnabled(true);
        // Loads skip the HTTP cache, so content comes from the network or from the asset
        // interceptors below.
        mWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        mWebSettings.setDefaultTextEncodingName("UTF-8");
        mWebSettings.setAllowFileAccess(false); // 不允许通过file域加载网页内容
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            mWebSettings.setAllowFileAccessFromFileURLs(false);
            mWebSettings.setAllowUniversalAccessFromFileURLs(false);
        }
        mWebSettings.setAppCacheEnabled(false);// 是否开启 H5 APP cache缓存功能
        mWebSettings.setSavePassword(false);//设置是否保留密码
        mWebSettings.setSupportZoom(false);//设置可否支持变焦
        // Exposes JSInterface to page scripts under the name android; it shares the presenter,
        // which must already exist here.
        mWebView.addJavascriptInterface(new JSInterface(this, presenter),
                "android");
        mWebView.setFocusableInTouchMode(true);
        mWebView.setWebChromeClient(new WebChromeClient());

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
                WebResourceResponse response = null;
                boolean inUrlList = checkUrlInList(url);
                // A URL outside the allow-list gets an empty response with no type, encoding or
                // body, so the real resource is never fetched.
                if (!inUrlList) {
                    return new WebResourceResponse(null, null, null);
                }
                try {
                    // Matched as a substring anywhere in the URL, so any path ending in
                    // jquery-1.11.0.js is answered from the APK assets instead of the server.
                    if (url.contains("jquery-1.11.0.js")) {
                        InputStream stream = getBaseContext().getAssets().open("MsspClient/ywx/jquery-1.11.0.js");
                        response = new WebResourceResponse("application/x-javascript", "utf-8", stream);
                    } else if (url.contains("css/nativeTheme.css")) {
                        InputStream stream = getBaseContext().getAssets().open("ywxTheme/nativeTheme.css");
                        response = new WebResourceResponse("text/css", "utf-8", stream);
                    }
                } catch (IOException e) {
                    // If the asset cannot be opened, response stays null and the request falls
                    // through to the default network load.
                    e.printStackTrace();
                }
                return response != null ? response : super.shouldInterceptRequest(view, url);
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                // Below LOLLIPOP this overload does no allow-list check and returns the default
                // handling.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    boolean inUrlList = checkUrlInList(request.getUrl().toString());
                    if (!inUrlList) {
                        return new WebResourceResponse(null, null, null);
                    }
                    String url = request.getUrl().toString();
                    WebResourceResponse response = null;
                    try {
                        if (url.contains("jquery-1.11.0.js")) {
                            InputStream stream = getBaseContext().getAssets().open("MsspClient/ywx/jquery-1.11.0.js");
                            response = new WebResourceResponse("application/x-javascript", "utf-8", stream);
                        } else if (url.contains("css/nativeTheme.css")) {
                            InputStream stream = getBaseContext().getAssets().open("ywxTheme/nativeTheme.css");
                            response = new WebResourceResponse("text/css", "utf-8", stream);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    return response != null ? response : super.shouldInterceptRequest(view, request);
                } else {
                    return super.shouldInterceptRequest(view, request);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view,
                                                    String url) {
                // Returning false keeps every navigation inside this WebView.
                return false;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {

                // Clears the previous page and hides any error view, so a retry starts from a
                // blank WebView under a loading dialog that onPageFinished closes.
                mWebView.clearView();
                mWebView.setVisibility(View.VISIBLE);
                if (errorview != null) {
                    errorview.setVisibility(View.GONE);
                }
                super.onPageStarted(view, url, favicon);
                DialogUtils.showLoading(CertMainActivity.this, "加载中...");
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                DialogUtils.closeLoading();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Hides the WebView and stacks a newly inflated error view over it; the next
                // onPageStarted shows the WebView again.
                mWebView.setVisibility(View.GONE);
                addNetErrorLayout();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Every SSL error cancels the load, whatever the certificate.
                handler.cancel();
            }

            // Accepts a certificate only when the SHA-256 digest of its DER encoding equals the 32
            // bytes in server. A missing certificate blob in the saved state, or any parsing or
            // digest exception, gives false.
            private boolean chkMySSLCNCert(SslCertificate cert) {


                byte[] server = new byte[]{35, 76, 110, -121, -68, -104, -12, 84, 39, 119, -55, 101, 95, -8, -90, 9, 36, -108, 5, -57, 76, -98, -19, -73, 91, -37, 18, 64, 32, -41, 0, 109};
                Bundle bundle = SslCertificate.saveState(cert);
                byte[] byteArray = bundle.getByteArray("x509-certificate");
                if (byteArray == null) {
                    return false;
                }
                try {
                    CertificateFactory certFactory = CertificateFactory
                            .getInstance("X.509");
                    X509Certificate x509Cert = (X509Certificate) certFactory
                            .generateCertificate(new ByteArrayInputStream(
                                    byteArray));
                    MessageDigest digest = MessageDigest.getInstance("SHA-256");
                    if (Arrays.equals(digest.digest(x509Cert.getEncoded()),
                            server)) {
                        return true;
                    }
                } catch (Exception e) {
                    return false;
                }

                return false;
            }
        });
        // Removes interfaces under these names that older system WebViews may register on their
        // own, leaving android as the only one this code adds.
        mWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebView.removeJavascriptInterface("accessibility");
        mWebView.removeJavascriptInterface("accessibilityTraversal");
    }

    /**
     * True when url starts with any allow-list entry, and false for null or empty. For example,
     * data:image/png;base64,... passes through the data:image/ prefix, while a URL on an unlisted
     * host fails every entry.
     */
    private boolean checkUrlInList(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        boolean inList = false;
        for (int i = 0; i < mBaseUrls.size(); i++) {
            if (url.startsWith(mBaseUrls.get(i))) {
                inList = true;
                break;
            }
        }
        return inList;
    }

    /**
     * 添加网络异常的提示界面
     */
    private void addNetErrorLayout() {
        // The parent is the FrameLayout from getContentView, so the error view covers the hidden
        // WebView at full size.
        FrameLayout parent = (FrameLayout) mWebView.getParent();
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Layout and view ids are looked up by name through ResUtil, so resources with these names
        // must be present in the app.
        errorview = inflater.inflate(ResUtil.getLayoutId(this, "mo_ywqmodule_webview_error"), null);
        errorview.setBackgroundColor(0xFFF5F5F5);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        btnErrorRetry = (Button) errorview.findViewById(ResUtil.getId(this, "mo_ywqmodule_btn_reload"));
        tvErrorBack = (TextView) errorview.findViewById(ResUtil.getId(this, "mo_ywqmodule_tv_error_back"));

        btnErrorRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads the failed page, and onPageStarted then hides this view.
                reloadPage();
            }
        });
        tvErrorBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CertMainActivity.this.finish();
            }
        });
        parent.addView(errorview, params);
    }

    @Override
    public void callBackJsCarryParams(JsResultBean bean) {
        // The bean is serialized with Gson, and its JSON object becomes the single argument of the
        // page's callback function.
        final String params = "javascript:callback(" + new Gson().toJson(bean) + ")";
        // Posted to the UI thread, where WebView must be used, so callers on other threads can
        // report results; the null check skips a post that runs after onDestroy.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    mWebView.loadUrl(params);
                }
            }
        });
    }

    @Override
    public void registerCallBack(ResultEntity resultEntity) {
        // Ignored when there is no result or no controller. Status 0000 hands the result to the
        // controller and E0006 is dropped without telling the page; any other status goes to the
        // page with its message plus a [x] suffix.
        if (resultEntity == null) {
            return;
        }
        if (presenter == null) {
            return;
        }
        if (resultEntity.getStatus().equals("0000")) {
            presenter.onSignResult(resultEntity);
        } else if (!TextUtils.equals(resultEntity.getStatus(), "E0006")) {
            JsResultBean jsResultBean = new JsResultBean();
            jsResultBean.setStatus(resultEntity.getStatus());
            jsResultBean.setMessage(resultEntity.getMsg() + "[x]");
            callBackJsCarryParams(jsResultBean);
        }
    }

    @Override
    public void findBackUserCallBack(ResultEntity resultEntity) {

        // Same routing as registerCallBack: 0000 goes to the controller, E0006 is dropped, and any
        // other status is reported to the page.
        if (resultEntity == null) {
            return;
        }
        if (presenter == null) {
            return;
        }
        if (resultEntity.getStatus().equals("0000")) {
            presenter.onSignResult(resultEntity);
        } else if (!TextUtils.equals(resultEntity.getStatus(), "E0006")) {
            JsResultBean jsResultBean = new JsResultBean();
            jsResultBean.setStatus(resultEntity.getStatus());
            jsResultBean.setMessage(resultEntity.getMsg() + "[x]");
            callBackJsCarryParams(jsResultBean);
        }
    }

    /**
     * set back button.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean goTo = true;
        // While the loaded URL is outside the index prefix, Back steps back one page in the
        // WebView history and consumes the key. On the index page, or with no URL, the default key
        // handling applies.
        if ((mWebView != null) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            String prefixUrl = DoctorUrl.getInstance(CertMainActivity.this).getIndexPrefixes();
            String url = mWebView.getUrl();
            if (!TextUtils.isEmpty(url) && !url.startsWith(prefixUrl)) {
                mWebView.goBack();
                goTo = true;
            } else {
                goTo = super.onKeyDown(keyCode, event);
            }
            return goTo;
        } else {
            goTo = super.onKeyDown(keyCode, event);
            return goTo;
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The loading dialog, WebView and controller are torn down in turn; mWebView is nulled so
        // a later post from callBackJsCarryParams skips the load.
        DialogUtils.closeLoading();
        mFrameLayout.removeView(mWebView);
        mWebView.destroy();
        mWebView = null;
        presenter.reset();
    }

}
