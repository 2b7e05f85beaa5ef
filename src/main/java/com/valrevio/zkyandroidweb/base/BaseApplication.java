package com.valrevio.zkyandroidweb.base;

import android.app.Application;

import com.tencent.bugly.crashreport.CrashReport;
import com.valrevio.zkyandroidweb.helper.AmapLocationHelper;
import com.valrevio.zkyandroidweb.helper.EmHelper;
import com.valrevio.zkyandroidweb.presenter.MainPresenter;

import java.util.Map;

/**
 * The application: start-up of the SDKs and helpers, and data shared between screens.
 */
public class BaseApplication extends Application {

    /**
     * Host and query parameters of the deep link the app was opened with, until the page takes
     * them (getSchemeData).
     */
    public static Map<String, Object> schemeData;

    /**
     * App id given to the e-signature SDK by the page (initBjCaSdk).
     */
    public static String bjcaAppId;

    @Override
    public void onCreate() {
        super.onCreate();
        CrashReport.initCrashReport(this);
        // The first caller's context is the one EmHelper keeps, so the application makes it.
        EmHelper.getInstance(this).init2();
        AmapLocationHelper.getInstance().init(this);
        MainPresenter.initMonitorProcessor(this);
    }
}
