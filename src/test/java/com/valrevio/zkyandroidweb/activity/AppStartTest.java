package com.valrevio.zkyandroidweb.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.webkit.WebView;

import com.sun.net.httpserver.HttpServer;
import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.webview.MyXWalkView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Map;


/**
 * Starts the app in Robolectric as the launcher does and prints the screens it reaches and the
 * page the main screen loads (README, "Starting the app").
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    static final String[] INTERFACES = {"ValrevioBase", "ValrevioNative", "SettingPresenter", "LoginPresenter"};

    /**
     * The launcher intent (with deepLink as its data when given) opens the splash screen; its
     * two-second timer opens the main screen, which is returned.
     */
    public static MainActivity startApp(Uri deepLink) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A new app is a new process: the support library's FileProvider forgets the last one's folders.
        Field paths = FileProvider.class.getDeclaredField("sCache");
        paths.setAccessible(true);
        ((Map<?, ?>) paths.get(null)).clear();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launch.setData(deepLink);
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("screen: " + splash.getClass().getSimpleName());

        ShadowLooper.idleMainLooper(2000, java.util.concurrent.TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("screen: " + main.getClass().getSimpleName());
        System.out.println("page: " + shadowOf(webView(main)).getLastLoadedUrl());
        StringBuilder names = new StringBuilder();
        for (String name : INTERFACES) {
            if (page(main, name) != null) {
                names.append(names.length() == 0 ? "" : ", ").append(name);
            }
        }
        System.out.println("page interfaces: " + names);
        return main;
    }

    /** The WebView the main screen's Crosswalk view shows the page in. */
    public static WebView webView(Activity main) {
        MyXWalkView view = main.findViewById(R.id.xwalkview);
        return (WebView) view.getChildAt(0);
    }

    /** What the page sees under window[name]. */
    public static org.xwalk.core.XWalkView.JavascriptBridge page(Activity main, String name) {
        return (org.xwalk.core.XWalkView.JavascriptBridge) shadowOf(webView(main)).getJavascriptInterface("__xwalk_" + name);
    }

    /** The script Java last ran in the page, after the main looper has run what was posted. */
    public static String lastScript(Activity main) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(webView(main)).getLastEvaluatedJavascript();
    }

    /** A started loopback server that answers path with body; the caller stops it. */
    public static HttpServer serve(String path, final byte[] body) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        return server;
    }

    @Test
    public void launcherOpensSplashThenMainWithPageAndInterfaces() throws Exception {
        MainActivity main = startApp(null);

        assertEquals("file:///android_asset/index.html", shadowOf(webView(main)).getLastLoadedUrl());
        for (String name : INTERFACES) {
            assertNotNull(name, page(main, name));
        }
    }
}
