/*
 * Base activity that hosts a Crosswalk web view and boots the hybrid web app inside it. onCreate
 * inflates the layout and then sets up the view in a fixed order: preferences, clients, JavaScript
 * bridges, a custom user agent, a global object, then the start page. startPage picks between the
 * bundled manifest and a local start file by comparing a stored version with the app version. A
 * Handler shared with the bridge object lets bridge calls reload the start page or load a URL on
 * the main thread. Subclasses supply the file-chooser dialog and can register extra bridges.
 */
package com.valrevio.webview;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import com.alibaba.fastjson.JSONObject;
import com.valrevio.ResourceIds;
import com.valrevio.core.Valrevio;

import org.xwalk.core.XWalkPreferences;
import org.xwalk.core.XWalkResourceClient;
import org.xwalk.core.XWalkUIClient;
import org.xwalk.core.XWalkView;

public abstract class ValrevioActivity extends Activity {
	private MyXWalkView mXWalkView;
	final private static String JAVASCRIPT = "javascript";
	/**
	 * Holds the last upload callback from the page's file chooser, so subclasses can deliver the
	 * picked file later.
	 */
	protected ValueCallback<Uri> mUploadMessage;
	/**
	 * Subclasses show a picker and must pass the result, or null on cancel, to this callback.
	 */
	public abstract void showSelectDialog(ValueCallback<Uri> valueCallback);
	/**
	 * Passed to the bridge object; a non-empty "startPage" entry reloads the start page, otherwise
	 * the "javascript" entry is loaded as a URL.
	 */
	private final Handler handler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message msg) {
			Bundle bundle = msg.getData();
			String startPage = (String) bundle.get("startPage");
			if (!TextUtils.isEmpty(startPage)) {
				startPage();
			} else {
				String url = (String) bundle.get("javascript");
				mXWalkView.load(url, null);
			}
			// Returning false also lets Handler.handleMessage run, which does nothing for a plain
			// Handler.
			return false;
		}
	});
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain a MyXWalkView with id xwalkview, or the cast in onXWalkReady
		// throws.
		setContentView(ResourceIds.LayoutIds.activity_xwalkview);
		onXWalkReady();
	}

	private void onXWalkReady() {
		// Lets pages loaded from file URLs reach other origins, which the local start page depends
		// on.
		XWalkPreferences.setValue(XWalkPreferences.ALLOW_UNIVERSAL_ACCESS_FROM_FILE, true);
		mXWalkView = (MyXWalkView) findViewById(ResourceIds.ViewIds.xwalkview);
		mXWalkView.setUIClient(new UIClient(mXWalkView));
		mXWalkView.setResourceClient(new XWalkResourceClient(mXWalkView));
		// The bridge gets the handler so its calls can reach the view through the main thread.
		BaseInterface bi = new BaseInterface();
		bi.init(getApplication(), handler, this);
		this.addCustomAgent();
		// Bridges and the user agent are set before the first load below, so the first page
		// already sees them.
		mXWalkView.addJavascriptInterface(bi, "ValrevioBase");
		mXWalkView.load("javascript:window.ValrevioApp = {}", null);
		startPage();
	}

	public void setJSInterface (Javascript js) {
		mXWalkView.addJavascriptInterface(js, "ValrevioNative");
	}

	public void setJSInterface (Javascript js, String JsInterfaceName) {
		mXWalkView.addJavascriptInterface(js, JsInterfaceName);
	}
	
	private void startPage() {
		// Appended as a "v" query parameter below, so each native version gives a distinct start
		// URL.
		final String nativeVersion = Valrevio.getVersion();
		SharedPreferences sharedPreferences = getSharedPreferences("VERSION", MODE_PRIVATE);
		// Defaults to an empty string when no version was ever stored, which then goes through the
		// manifest branch unless the app version equals it.
		String webVersion= sharedPreferences.getString("version", "");
		String appVersion = Valrevio.getAppVersion();
		// false clears only the in-memory cache and keeps disk files.
		mXWalkView.clearCache(false);
		// Mismatched versions boot from the bundled asset manifest; matching versions load the
		// start file under ROOT_DIR, e.g. ".../index.html?v=1.2".
		if (!webVersion.equals(appVersion)) {
			mXWalkView.loadAppFromManifest("file:///android_asset/manifest.json", null);
		} else {
			mXWalkView.load("file://" + Valrevio.ROOT_DIR + getResources().getString(ResourceIds.StringIds.start_url) + "?v=" + nativeVersion.trim(), null);
		}
		
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Null checks guard lifecycle calls that arrive before onXWalkReady has assigned the view.
		if (mXWalkView != null) {
			mXWalkView.pauseTimers();
			mXWalkView.onHide();
		}	
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		if (mXWalkView != null) {
			mXWalkView.resumeTimers();
			mXWalkView.onShow();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (mXWalkView != null) {
			mXWalkView.onDestroy();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (mXWalkView != null) {
			// Forwarded so the view can finish pending requests such as its file chooser.
			mXWalkView.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		if (mXWalkView != null) {
			mXWalkView.onNewIntent(intent);
		}
	}
	
	/**
	 * Appends " customAgent/newappbox " and an escaped JSON object with app name, version name,
	 * SDK level and package to the existing user agent.
	 */
	private void addCustomAgent() {
		String userAgent = mXWalkView.getUserAgentString();
		StringBuilder sb = new StringBuilder();
		sb.append(" customAgent/newappbox ");
		
		String appName = "";
		String appVersion = "";
		//获取系统版本
		int sdkVersion = Build.VERSION.SDK_INT;
		//获取包名
		String packageName = getPackageName();
	    try {
	        final PackageManager packageManager = getPackageManager();
	        ApplicationInfo applicationInfo = packageManager.getApplicationInfo(getPackageName(), 0);
	        appName = (String) packageManager.getApplicationLabel(applicationInfo);
	        PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
	        appVersion = packageInfo.versionName;
	    } catch (PackageManager.NameNotFoundException e) {
	        e.printStackTrace();
	    } 
		
		//添加json 数据到agent里
		JSONObject object = new JSONObject();
		object.put("appName", appName);
		object.put("version", appVersion);
		object.put("build", sdkVersion + "");
		object.put("package", packageName);
		String json = object.toString();
		// Escapes every double quote, so {"build":"28"} becomes {\"build\":\"28\"} inside the
		// agent string.
		String jsonString = json.replaceAll("\"", "\\\\\"");
		sb.append(jsonString);
		
		String customAgent = sb.toString();
		
		
		mXWalkView.setUserAgentString(userAgent + customAgent);
	}

	/**
	 * Routes the page's file-input requests to the activity's abstract dialog.
	 */
	private class UIClient extends XWalkUIClient {

		UIClient(XWalkView view) {
			super(view);
		}

		@Override
		public void openFileChooser(XWalkView view, ValueCallback<Uri> uploadFile, String acceptType, String capture) {
			// Stored before the dialog opens so the callback is available to the subclass
			// afterward.
			mUploadMessage = uploadFile;
			showSelectDialog(uploadFile);
		}
	}

}
