/*
 * Runs the SDK's screen-based calls under Robolectric by reusing BJCASDKTest's setup, SDK instance
 * and helpers through the base field. Each test asks the SDK to start a screen and builds that
 * screen from the intent the host activity recorded. It then steps the main looper, answering PIN
 * prompts, until the screen finishes or opens another, and reads the JSON status from the screen's
 * result. QR codes are built locally from a prefix, Base64-encoded JSON fields and a fixed tail.
 */
package cn.org.bjca.sdk.core.kit;

import static cn.org.bjca.sdk.core.kit.BJCASDKTest.CLIENT_ID;
import static cn.org.bjca.sdk.core.kit.BJCASDKTest.PIN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.util.Base64;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.org.bjca.sdk.core.R;
import cn.org.bjca.sdk.core.activity.CertMainActivity;
import cn.org.bjca.sdk.core.activity.QrOAuthActivity;
import cn.org.bjca.sdk.core.activity.QrSignActivity;
import cn.org.bjca.sdk.core.activity.RememberActivity;
import cn.org.bjca.sdk.core.activity.SignDataActivity;
import cn.org.bjca.sdk.core.entity.UserBean;
import cn.org.bjca.sdk.core.inner.model.AuthState;
import cn.org.bjca.standin.BjcaStandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;

/**
 * The SDK's older calls, with a certificate and a stamp from the stand-in server. QR codes made
 * here carry no signature of BJCA's, so the checks refuse them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BJCASDKLegacyTest {

    /**
     * This is a helper instance, not a test run by this class. Its setUp and tearDown are called
     * by hand so each test here gets a fresh server, store and host activity.
     */
    private final BJCASDKTest base = new BJCASDKTest();
    private String server;

    @Before
    public void setUp() throws Exception {
        base.setUp();
        // server is only used to build expected addresses and the businessId query. It therefore
        // has to name the same server that base.setUp pointed the SDK at, or the page address
        // assertion fails.
        server = "http://127.0.0.1:" + BjcaStandInServer.start(0) + "/";
        // Every test here starts with a certificate valid for 365 days and a saved stamp.
        base.downloadCert(365);
        base.drawStamp();
    }

    @After
    public void tearDown() {
        base.tearDown();
    }

    @Test
    public void startUrlLoadsTheServersPageForThePhoneWhichTheAllowListLetsThrough() {
        base.sdk.startUrl(base.activity, CLIENT_ID, PageNum.CERT_DOWN, "13800138000");
        CertMainActivity screen = start(CertMainActivity.class);

        // The WebView is found as the first child of the content view's first child, so this
        // depends on how the screen nests its views.
        ViewGroup frame = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        WebView view = (WebView) frame.getChildAt(0);
        String page = shadowOf(view).getLastLoadedUrl();
        assertEquals(server + "html/index.html?page=1&phoneNum=13800138000", page);
        // An address off the list gets an empty answer; the page's goes on to the server.
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertNull(client.shouldInterceptRequest(view, page));
        assertNotNull(client.shouldInterceptRequest(view, "http://other.invalid/x.js"));
    }

    @Test
    public void qrSignRecipeRefusesAnUnsignedCode() throws Exception {
        // The call returns 0 once it has started the screen. The refusal only shows up in the
        // screen's result after the looper runs.
        assertEquals(0, base.sdk.qrSignRecipe(base.activity, CLIENT_ID, qrCode("c", "p010", "p010")));

        assertEquals("2002", await(start(QrSignActivity.class), null, "signBack").getString("status"));
    }

    @Test
    public void qrDisposeHandsALoginCodeToQrOauthWhoseSignatureTheServerChecks() throws Exception {
        // The job id is fetched from the server, so the server can check the login's signature
        // against data it issued.
        String job = serverSignJob();
        assertEquals(0, base.sdk.qrDispose(base.activity, CLIENT_ID, qrCode("b", job, job)));
        assertEquals("0", await(start(QrOAuthActivity.class), PIN, "oauthBack").getString("status"));

        // A code whose data is another job than its login's: the signature is not over the login's data.
        assertEquals(0, base.sdk.qrDispose(base.activity, CLIENT_ID, qrCode("b", serverSignJob(), serverSignJob())));
        // Here the two serverSignJob calls fetch separately, so uuid and data carry different
        // jobs.
        assertEquals("003x071", await(start(QrOAuthActivity.class), PIN, "oauthBack").getString("status"));
    }

    @Test
    public void qrDisposeWithListenerRefusesAnUnsignedCode() throws Exception {
        BJCASDKTest.Result result = new BJCASDKTest.Result();
        // This variant answers through the listener, so no screen is built and result.await
        // collects the status.
        base.sdk.qrDispose(base.activity, CLIENT_ID, qrCode("c", "p011", "p011"), result);

        assertEquals("2002", result.await(null).getString("status"));
    }

    @Test
    public void signRecipeSignsTheIdAndRememberActivityKeepsThePin() throws Exception {
        assertEquals(0, base.sdk.signRecipe(base.activity, CLIENT_ID, "p009"));
        SignDataActivity screen = start(SignDataActivity.class);

        assertEquals("0", await(screen, PIN, "signBack").getString("status"));
        // After a successful signing the screen opens RememberActivity. Confirming there is what
        // makes isPinExempt true.
        RememberActivity remember = Robolectric.buildActivity(RememberActivity.class,
                shadowOf(screen).getNextStartedActivity()).setup().get();
        remember.findViewById(R.id.mo_module_ywq_id_remember_tv_sure).performClick();
        assertTrue(base.sdk.isPinExempt(base.activity));
    }

    @Test
    public void getCertUserAnswersTheUserOfTheCertificateWithItsDates() {
        UserBean user = base.sdk.getCertUser(base.activity);

        assertEquals(base.sdk.getOpenId(base.activity), user.getOpenId());
        assertTrue(user.isExistsStamp() && user.isHasStamp());
        assertNotNull(user.getStartTime());
        assertNotNull(user.getEndTime());
    }

    @Test
    public void getCertUserAnswersForTheApplicationContextToo() {
        // Passing the application context checks that the lookup works without an activity.
        UserBean user = base.sdk.getCertUser(base.activity.getApplicationContext());

        assertEquals(base.sdk.getOpenId(base.activity), user.getOpenId());
    }

    private <T extends Activity> T start(Class<T> type) {
        // nextStarted consumes the host activity's latest started intent and asserts that it
        // targets type. The screen is then created from that intent.
        return Robolectric.buildActivity(type, base.nextStarted(type)).setup().get();
    }

    /** Runs the screen until it finishes or opens another; its result. */
    private static JSONObject await(Activity screen, String pin, String extra) throws Exception {
        // The loop runs at most 3000 steps of at least 10 ms each. It stops early when the screen
        // finishes or starts another activity, which peekNextStartedActivity sees without
        // consuming.
        for (int i = 0; i < 3000 && !screen.isFinishing() && shadowOf(screen).peekNextStartedActivity() == null; i++) {
            BJCASDKTest.Result.step(pin);
        }
        // Each screen puts its JSON answer in the result under its own extra, such as signBack or
        // oauthBack.
        return new JSONObject(shadowOf(screen).getResultIntent().getStringExtra(extra));
    }

    private static String qrCode(String template, String uuid, String value) throws Exception {
        JSONObject fields = new JSONObject().put("templateId", template).put("uuid", uuid)
                .put("content", value).put("data", value);
        // content and data carry the same value. NO_WRAP keeps the Base64 on one line, so the code
        // is a single unbroken string.
        return "BJCAQR:" + Base64.encodeToString(fields.toString().getBytes("UTF-8"), Base64.NO_WRAP) + ".c2ln";
    }

    /** A sign job of the user's on the server, as a login code carries. */
    private String serverSignJob() throws Exception {
        // Queries the server for the user whose id AuthState holds and reads data.bussinessId from
        // the JSON answer.
        try (InputStream in = new URL(server + "v3/pin/businessId?userId=" + AuthState.getUserId()).openStream()) {
            return new JSONObject(new String(in.readAllBytes(), "UTF-8")).getJSONObject("data").getString("bussinessId");
        }
    }
}
