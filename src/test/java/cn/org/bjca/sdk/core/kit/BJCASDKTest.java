/*
 * Drives the SDK singleton through its listener-based and screen-based jobs under Robolectric,
 * against a local HTTP server from BjcaStandInServer. Each setUp starts that server, enrols the
 * client and registers three documents. downloadCert enrols a user and answers the PIN prompt, and
 * drawStamp saves a picture through StampActivity. Answers arrive asynchronously, so Result.await
 * and answer step the main looper, fill any PIN dialog and sleep briefly until a JSON status
 * appears or 30 seconds pass. BJCASDKLegacyTest reuses these helpers and package-visible fields.
 */
package cn.org.bjca.sdk.core.kit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import cn.org.bjca.sdk.core.activity.CertMainActivity;
import cn.org.bjca.sdk.core.activity.SignDataActivity;
import cn.org.bjca.sdk.core.inner.activity.StampActivity;
import cn.org.bjca.sdk.core.inner.model.AuthState;
import cn.org.bjca.sdk.core.inner.values.GlobalValue;
import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.permission.PermissionChecker;
import cn.org.bjca.sdk.core.values.EnvCheck;
import cn.org.bjca.sdk.core.values.EnvType;
import cn.org.bjca.standin.BjcaStandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collections;

/**
 * The SDK's jobs, called as MainPresenter calls them, against the stand-in server on loopback. The
 * SDK needs nothing of the app's own Application, so a plain one hosts it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BJCASDKTest {

    /**
     * Package-visible so BJCASDKLegacyTest can use the same client id and PIN.
     */
    static final String CLIENT_ID = "client-test";
    private static final String PHONE = "13800138000";
    /**
     * downloadCert gives this PIN to the certificate prompt, so later prompts must be answered
     * with it unless the PIN has been reset.
     */
    static final String PIN = "123456";
    /**
     * The picture drawStamp saves, which getStampPic is expected to answer unchanged.
     */
    private static final String STAMP = "c3RhbXA=";

    private Application application;
    /**
     * The host activity that every SDK call starts its screens from. nextStarted reads those
     * intents back from it.
     */
    Activity activity;
    SdkInterface sdk;

    @Before
    public void setUp() throws Exception {
        int port = BjcaStandInServer.start(0);
        // Only CLIENT_ID is enrolled, which is why calls under any other id are refused by the
        // server.
        BjcaStandInServer.enrolClient(CLIENT_ID);
        for (String id : new String[]{"p001", "p002", "p009"}) {
            // Only p001, p002 and p009 are registered, so signing any other id, such as p404, is
            // refused.
            BjcaStandInServer.registerDocument(CLIENT_ID, id, "处方 " + id);
        }
        application = RuntimeEnvironment.getApplication();
        // The PUBLIC address is stored in the SDK's environment preferences before setServerUrl
        // reads it at the end of setUp.
        setServer(EnvType.PUBLIC, "http://127.0.0.1:" + port + "/");
        // Granting every required permission up front keeps the SDK from stopping at a permission
        // request.
        shadowOf(application).grantPermissions(PermissionChecker.REQUIRED_PERMISSIONS);
        // The SDK's store binds to the first application of the process; each test has a new one.
        Field contextRef = PrefsStore.class.getDeclaredField("contextRef");
        contextRef.setAccessible(true);
        // Clearing the static reference makes the store bind to this test's application the next
        // time it is used.
        contextRef.set(null, null);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        sdk = BJCASDK.getInstance();
        sdk.setServerUrl(EnvType.PUBLIC);
    }

    @After
    public void tearDown() {
        BjcaStandInServer.stop();
    }

    @Test
    public void setServerUrlAnswersTheAddressSetForTheEnvironment() {
        // The address is stored without a trailing slash, and setServerUrl is expected to answer
        // it with one added.
        setServer(EnvType.INTEGRATE, "http://127.0.0.1:9/integrate");
        sdk.existsCert(activity);

        assertEquals("http://127.0.0.1:9/integrate/", sdk.setServerUrl(EnvType.INTEGRATE));
        assertEquals(EnvType.INTEGRATE, sdk.getServerEnvType());
    }

    @Test
    public void certDownGetsACertificateThatClearCertForgets() throws Exception {
        assertFalse(sdk.existsCert(activity));
        downloadCert(365);
        assertTrue(sdk.existsCert(activity));
        String openId = sdk.getOpenId(activity);

        // clearCert answers the open id of the certificate it removed, and null when none is left.
        assertEquals(openId, sdk.clearCert(activity));
        assertFalse(sdk.existsCert(activity));
        assertNull(sdk.clearCert(activity));
    }

    @Test
    public void certDownForAPhoneWithoutApplicationOrForAnUnknownClientIsRefused() throws Exception {
        Result result = new Result();
        // No user has been enrolled for this phone, so the server refuses it. The phone is
        // enrolled afterwards so the second call fails only on the unknown client.
        sdk.certDown(activity, CLIENT_ID, "13900000000", result);
        assertEquals("002x030", result.await(null).getString("status"));

        BjcaStandInServer.enrolUser(PHONE, "张三", "110101199003071234", "SF", "第一医院", 365);
        result = new Result();
        sdk.certDown(activity, "client-unknown", PHONE, result);
        assertEquals("001x003", result.await(null).getString("status"));
    }

    @Test
    public void drawStampSavesThePictureThatGetStampPicAnswers() throws Exception {
        downloadCert(365);
        assertNull(sdk.getStampPic(activity));

        drawStamp();

        assertEquals(STAMP, sdk.getStampPic(activity));
    }

    @Test
    public void signSignsTheIdsWithThePin() throws Exception {
        downloadCert(365);
        drawStamp();
        Result result = new Result();
        sdk.sign(activity, CLIENT_ID, Arrays.asList("p001", "p002"), result);

        JSONObject signed = result.await(PIN);
        assertEquals(signed.toString(), "0", signed.getString("status"));
        assertFalse(signed.has("failUniqueIds"));
    }

    @Test
    public void signWithAWrongPinFails() throws Exception {
        downloadCert(365);
        drawStamp();
        Result result = new Result();
        sdk.sign(activity, CLIENT_ID, Collections.singletonList("p001"), result);

        assertEquals("0x12200000", result.await("654321").getString("status"));
    }

    @Test
    public void signIsRefusedWithoutCertificateOrStampOrForAnUnregisteredDocument() throws Exception {
        Result result = new Result();
        sdk.sign(activity, CLIENT_ID, Collections.singletonList("p001"), result);
        // The refusals are checked in the order the requirements are met: first no certificate,
        // then no stamp, then an unregistered id mixed with a registered one, which refuses the
        // whole batch.
        assertEquals("1001", result.await(null).getString("status"));

        downloadCert(365);
        result = new Result();
        sdk.sign(activity, CLIENT_ID, Collections.singletonList("p001"), result);
        assertEquals("1002", result.await(null).getString("status"));

        drawStamp();
        result = new Result();
        sdk.sign(activity, CLIENT_ID, Arrays.asList("p001", "p404"), result);
        assertEquals("003x073", result.await(null).getString("status"));
    }

    @Test
    public void keepPinLetsSigningGoWithoutThePinUntilClearPin() throws Exception {
        downloadCert(365);
        drawStamp();
        Result result = new Result();
        // A 61-day request is refused without any prompt, while 7 days is accepted once the PIN is
        // given.
        sdk.keepPin(activity, CLIENT_ID, 61, result);
        assertEquals("1008", result.await(null).getString("status"));

        result = new Result();
        sdk.keepPin(activity, CLIENT_ID, 7, result);
        assertEquals("0", result.await(PIN).getString("status"));
        result = new Result();
        sdk.sign(activity, CLIENT_ID, Collections.singletonList("p001"), result);
        // await(null) fails the test if a PIN prompt appears, so this status proves signing went
        // ahead on the kept PIN.
        assertEquals("0", result.await(null).getString("status"));

        assertTrue(sdk.clearPin(activity));
        assertFalse(sdk.isPinExempt(activity));
    }

    @Test
    public void certUpdateIsRefusedOutsideItsWindow() throws Exception {
        downloadCert(365);
        Result result = new Result();
        // A certificate valid for 365 days lies outside the renewal window.
        sdk.certUpdate(activity, CLIENT_ID, result);

        assertEquals("1007", result.await(null).getString("status"));
    }

    @Test
    public void certUpdateRenewsTheCertificateInsideItsWindow() throws Exception {
        // A certificate valid for only 10 days falls inside the window and is replaced once the
        // PIN is given.
        downloadCert(10);
        String oldCert = AuthState.getUserCert();
        Result result = new Result();
        sdk.certUpdate(activity, CLIENT_ID, result);

        assertEquals("0", result.await(PIN).getString("status"));
        assertNotEquals(oldCert, AuthState.getUserCert());
    }

    @Test
    public void certResetPinSetsANewPin() throws Exception {
        downloadCert(365);
        Result result = new Result();
        sdk.certResetPin(activity, CLIENT_ID, result);
        // The reset takes the PIN typed at the prompt as the new one. keepPin with the old PIN
        // then fails with the same status as a wrong PIN in signing.
        assertEquals("0", result.await("654321").getString("status"));

        result = new Result();
        sdk.keepPin(activity, CLIENT_ID, 1, result);
        assertEquals("0x12200000", result.await(PIN).getString("status"));
    }

    @Test
    public void olderCallsOpenTheirScreens() throws Exception {
        downloadCert(365);
        drawStamp();

        sdk.startDoctor(activity, CLIENT_ID);
        // Each of these calls returns at once and leaves an intent on the host activity. Building
        // the screen from that intent checks that it targets the right class.
        assertNotNull(Robolectric.buildActivity(CertMainActivity.class, nextStarted(CertMainActivity.class)).setup());
        assertEquals(0, sdk.signBatch(activity, CLIENT_ID, Collections.singletonList("p001")));
        assertNotNull(Robolectric.buildActivity(SignDataActivity.class, nextStarted(SignDataActivity.class)).setup());
    }

    @Test
    public void signBatchScreenRecreatedInItsSignStepSubmitsAgainAndAnswers() throws Exception {
        Intent started = signBatchScreen();
        // The user has turned off the offer to remember the PIN, so the screen stays in its sign step.
        GlobalValue.getIntance().setTipSavePin(false);
        ActivityController<SignDataActivity> first = Robolectric.buildActivity(SignDataActivity.class, started).setup();
        // The first screen signs with the PIN and finishes with status 0.
        assertEquals("0", answer(first.get(), PIN));
        // GlobalValue is a shared instance, so the offer is switched back on for the tests that
        // follow.
        GlobalValue.getIntance().setTipSavePin(true);
        Bundle saved = new Bundle();
        first.saveInstanceState(saved);

        // Built from the same intent and the state saved after signing, the second screen resumes
        // in its sign step without a PIN prompt, since answer would fail on one.
        SignDataActivity second = Robolectric.buildActivity(SignDataActivity.class, started).setup(saved).get();
        // It submits the signed batch again; the server has it from the first screen already.
        assertEquals("003x072", answer(second, null));
    }

    @Test
    public void signBatchScreenRecreatedBeforeSigningAsksAgain() throws Exception {
        Intent started = signBatchScreen();
        Bundle saved = new Bundle();
        // The state is saved right after setup, before any looper step has run, and that screen is
        // then destroyed, leaving only the bundle.
        Robolectric.buildActivity(SignDataActivity.class, started).setup().saveInstanceState(saved).destroy();

        GlobalValue.getIntance().setTipSavePin(false);
        SignDataActivity second = Robolectric.buildActivity(SignDataActivity.class, started).setup(saved).get();
        // Restored from that state, the screen prompts for the PIN again and signs normally.
        assertEquals("0", answer(second, PIN));
        GlobalValue.getIntance().setTipSavePin(true);
    }

    /**
     * With a certificate and a stamp, asks signBatch to sign p001; answers the screen it starts.
     */
    private Intent signBatchScreen() throws Exception {
        downloadCert(365);
        drawStamp();
        sdk.signBatch(activity, CLIENT_ID, Collections.singletonList("p001"));
        return nextStarted(SignDataActivity.class);
    }

    /**
     * Runs the main looper until the screen finishes, answering a PIN prompt with the given PIN;
     * answers the status of the result it leaves.
     */
    private static String answer(SignDataActivity screen, String pin) throws Exception {
        // A 30-second wall-clock bound; each step also sleeps about 10 ms.
        long end = System.currentTimeMillis() + 30000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            Result.step(pin);
        }
        Intent result = shadowOf(screen).getResultIntent();
        // A missing result intent means the screen set none before finishing, or the time ran out.
        assertNotNull("no answer", result);
        return new JSONObject(result.getStringExtra("signBack")).getString("status");
    }

    private void setServer(EnvType type, String url) {
        // Stored under the enum's name in EnvCheck's preferences file, where setServerUrl looks it
        // up for that environment.
        application.getSharedPreferences(EnvCheck.PREFS_NAME, 0).edit().putString(type.name(), url).commit();
    }

    Intent nextStarted(Class<? extends Activity> type) {
        // getNextStartedActivity removes the intent it returns, so successive calls walk through
        // the started screens in order.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    void downloadCert(int validDays) throws Exception {
        // Enrolling the user before each download sets how many days the certificate is valid. The
        // certUpdate tests use this to land inside or outside the renewal window.
        BjcaStandInServer.enrolUser(PHONE, "张三", "110101199003071234", "SF", "第一医院", validDays);
        Result result = new Result();
        sdk.certDown(activity, CLIENT_ID, PHONE, result);
        // The PIN given to the prompt becomes the certificate's PIN.
        JSONObject answer = result.await(PIN);
        assertEquals(answer.toString(), "0", answer.getString("status"));
    }

    /**
     * drawStamp opens StampActivity, whose page hands the drawn picture to savePicture.
     */
    void drawStamp() throws Exception {
        Result result = new Result();
        sdk.drawStamp(activity, CLIENT_ID, result);
        StampActivity stampActivity = Robolectric.buildActivity(StampActivity.class, nextStarted(StampActivity.class))
                .setup().get();

        // Calls the page's hand-off directly instead of drawing on the page.
        stampActivity.savePicture(STAMP);

        assertEquals("0", result.await(null).getString("status"));
        // Saving a picture also finishes the stamp screen.
        assertTrue(stampActivity.isFinishing());
    }

    /**
     * Collects the listener's answer while the main looper runs; a PIN prompt is answered with the
     * given PIN, and fails the test when none is given.
     */
    static final class Result implements YWXListener {

        /**
         * Stays null until the SDK calls back, and await polls it.
         */
        private String json;

        @Override
        public void callback(String jsonResult) {
            json = jsonResult;
        }

        JSONObject await(String pin) throws Exception {
            long end = System.currentTimeMillis() + 30000;
            // For example, an answer that lands after 40 steps has cost at least 400 ms of sleeps
            // plus looper time.
            while (json == null && System.currentTimeMillis() < end) {
                step(pin);
            }
            assertNotNull("no answer", json);
            return new JSONObject(json);
        }

        /**
         * Runs the main looper once, answering a PIN prompt with the given PIN.
         */
        static void step(String pin) throws InterruptedException {
            // idle runs every task queued on the main looper, so answers posted there reach
            // callback.
            shadowOf(Looper.getMainLooper()).idle();
            // A dialog counts as the PIN prompt only if it shows a field with android.R.id.edit,
            // so other dialogs are left alone.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                EditText field = dialog.findViewById(android.R.id.edit);
                if (dialog.isShowing() && field != null) {
                    // An unexpected PIN prompt fails the test at once instead of waiting out the
                    // timeout.
                    assertNotNull("unexpected PIN prompt", pin);
                    field.setText(pin);
                    ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                }
            }
            // The short sleep lets work off the main thread, such as HTTP calls to the server,
            // post its results before the next idle.
            Thread.sleep(10);
        }
    }
}
