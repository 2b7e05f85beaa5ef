/*
 * Lets the user draw a stamp on a bundled HTML page in a WebView and submits the result. The page
 * calls savePicture through the "android" JavaScript bridge with the picture as a Base64 string.
 * That string is sent through SealConfig together with the clientId and userId read from the
 * intent. Every exit by back key, home item or goBack calls SealConfig.cancel() before finishing,
 * while a confirmed save finishes without it.
 */
package cn.org.bjca.sdk.core.inner.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.org.bjca.sdk.core.activity.BaseActivity;
import cn.org.bjca.sdk.core.inner.beans.NetBean;
import cn.org.bjca.sdk.core.inner.callback.NetCallback;
import cn.org.bjca.sdk.core.inner.model.SealConfig;
import cn.org.bjca.sdk.core.utils.DialogUtils;
import cn.org.bjca.sdk.core.utils.ResUtil;

public class StampActivity extends BaseActivity {

    private Activity activity;
    private WebView webView;
    private String userId;
    private String clientId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        activity = this;

        setContentView(ResUtil.getLayoutId(this, "mo_ywqmodule_activity_stamp"));

        setupActionBar();

        webView = (WebView) findViewById(ResUtil.getId(this, "mo_module_ywq_id_stamp_web"));

        setupWebView();

        // clientId and userId are read after the load starts; savePicture only uses them once the
        // page calls back.
        webView.loadUrl("file:///android_asset/ywxStamp/stamp_draw.html");

        clientId = getIntent().getStringExtra("clientId");
        userId = getIntent().getStringExtra("userId");

    }


    private void setupActionBar() {
        ActionBar actionBar = null;
        try {
            actionBar = getSupportActionBar();
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        if (actionBar == null) {
            return;
        }
        // Same custom-or-default choice as the certificate screen, with the default title "设置签章"
        // (set stamp).
        int layoutId = ResUtil.getLayoutId(this, "mo_ywx_module_actionbar_stamp");
        if (layoutId != 0) {
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowCustomEnabled(true);
            if (actionBar != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                actionBar.setElevation(0.0f);
            }
            View actionBarView = getLayoutInflater().inflate(layoutId, null);
            actionBar.setCustomView(actionBarView, new ActionBar.LayoutParams(ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT));
            if (actionBarView.getParent() instanceof Toolbar) {
                Toolbar toolbar = (Toolbar) actionBarView.getParent();
                toolbar.setContentInsetsAbsolute(0, 0);
            }
        } else {
            if (actionBar != null) {
                actionBar.setDisplayHomeAsUpEnabled(true);
                actionBar.setHomeButtonEnabled(true);
                actionBar.setTitle("设置签章");
            }
        }
    }

    @SuppressLint("JavascriptInterface")
    private void setupWebView() {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();

        //设置webView支持JavaScript
        settings.setJavaScriptEnabled(true);

        //设置不使用缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //设置编码格式
        settings.setDefaultTextEncodingName("UTF-8");

        //禁止webView访问本地文件
        settings.setAllowFileAccess(false);

        // These two settings exist from API 16, so older devices skip them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            settings.setAllowFileAccessFromFileURLs(false);
            settings.setAllowUniversalAccessFromFileURLs(false);
        }
        //关闭应用缓存
        settings.setAppCacheEnabled(false);

        //设置是否保存用户名和密码
        settings.setSavePassword(false);

        //设置WebView能否缩放
        settings.setSupportZoom(false);

        //添加Js交互接口
        webView.addJavascriptInterface(this, "android");

        // Touch focus lets the page receive input, and the default WebViewClient keeps link
        // navigation inside this WebView.
        webView.setFocusableInTouchMode(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

    }


    /**
     * JavaScript calls arrive on a WebView background thread. The loading dialog stays up until
     * onResult, which closes the screen when netBean.check() passes and otherwise shows the server
     * message, leaving the screen open.
     */
    @JavascriptInterface
    public void savePicture(String base64String){
        DialogUtils.showLoading(this);

        SealConfig.getInstance().saveStamp(base64String, clientId, userId, new NetCallback() {
            @Override
            public void onResult(NetBean netBean) {
                DialogUtils.closeLoading();
                if(netBean.check()){
                    activity.finish();
                }else{
                    showToast(netBean.getMessage());
                }
            }
        });
    }

    /**
     * Takes the layout onClick parameter form; like the home item and back key, it calls cancel()
     * on SealConfig before closing.
     */
    public void goBack(View view) {
        SealConfig.getInstance().cancel();
        finish();
    }

    /**
     * Every item is reported as handled, but only home cancels and closes.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            SealConfig.getInstance().cancel();
            finish();
        }
        return true;
    }

    /**
     * Replaces the default back handling so cancel() runs before finish().
     */
    @Override
    public void onBackPressed() {
        SealConfig.getInstance().cancel();
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
