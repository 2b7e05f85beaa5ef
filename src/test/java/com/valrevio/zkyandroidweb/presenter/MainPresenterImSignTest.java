package com.valrevio.zkyandroidweb.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.valrevio.zkyandroidweb.activity.AppStartTest;
import com.valrevio.zkyandroidweb.activity.MainActivity;
import com.valrevio.zkyandroidweb.activity.VideoCallActivity;
import com.valrevio.zkyandroidweb.base.BaseApplication;
import com.valrevio.zkyandroidweb.helper.EmTestSupport;

import cn.org.bjca.sdk.core.R;
import cn.org.bjca.sdk.core.inner.activity.CertActivity;
import cn.org.bjca.sdk.core.kit.BJCASDK;
import cn.org.bjca.sdk.core.manage.PrefsStore;
import cn.org.bjca.sdk.core.permission.PermissionChecker;
import cn.org.bjca.sdk.core.values.EnvCheck;
import cn.org.bjca.standin.BjcaStandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;

/**
 * The page's IM and e-signature jobs, called on MainPresenter in the started app.
 */
@RunWith(RobolectricTestRunner.class)
public class MainPresenterImSignTest {

    private MainActivity main;
    private MainPresenter presenter;

    @Before
    public void setUp() throws Exception {
        EmTestSupport.startIm(RuntimeEnvironment.getApplication());
        main = AppStartTest.startApp(null);
        presenter = main.getPresenter();
        // The later login stays current, which is why createdGroupIsListedAndDescribed expects
        // this user as the group owner.
        EmTestSupport.logIn("bob", "pw-bob");
        EmTestSupport.logIn("alice", "pw-alice");
    }

    /** Waits for the page's answer name; a PIN prompt on the way gets pin. */
    private String await(String name, String pin) throws Exception {
        // Polls up to 3000 times with a 10 ms sleep, about 30 seconds, because answers arrive
        // after the call returns; the whole last script is returned so callers can pick fields out
        // of it.
        for (int i = 0; i < 3000; i++) {
            String script = String.valueOf(AppStartTest.lastScript(main));
            // The quotes and brackets are part of the pattern, so only a handler named exactly
            // name matches; for example, showCert would not match a call to showCertDone.
            if (script.contains("[\"" + name + "\"]")) return script;
            // Any showing dialog with a text field at android.R.id.edit is taken as the PIN
            // prompt: pin is typed into it and the positive button is pressed.
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                EditText field = dialog.findViewById(android.R.id.edit);
                if (dialog.isShowing() && field != null) {
                    field.setText(pin);
                    ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no " + name);
    }

    @Test
    public void createdGroupIsListedAndDescribed() throws Exception {
        presenter.createGroup("ward", "round", "[\"bob\"]", "2");
        // The regex keeps only the word characters after "groupId":"; if there is no such field,
        // replaceAll leaves the whole script and the later contains check fails.
        String groupId = await("createGroupDone", null).replaceAll(".*\"groupId\":\"(\\w+)\".*", "$1");

        presenter.getJoinedGroups();
        // The joined-groups answer is keyed by group id, so the new id must appear as an object
        // key.
        assertTrue(await("getJoinedGroupsDone", null).contains("\"" + groupId + "\":{"));
        presenter.getGroupInfo(groupId);
        String info = await("getGroupInfoDone", null);
        assertTrue(info, info.contains("\"members\":[\"alice\",\"bob\"]") && info.contains("\"owner\":\"alice\""));
    }

    @Test
    public void pictureSentFromTheAlbumIsListedUntilItsConversationIsDeleted() throws Exception {
        File picture = new File(main.getCacheDir(), "x.png");
        // The test never inspects the picture's content, so three bytes are enough.
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // The empty path makes the call start a picker for a result; the test answers that request
        // with the cached file's URI as if it had been chosen from the album.
        presenter.sendMessageImage("bob", "");
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        await("sendMessageImageDone", null);
        // A message with extJson leaves its conversation out of the list.
        presenter.sendMessage("bob2", "TXT", "x", "{\"p2t\":\"P1\"}");
        presenter.getConvList();
        String list = await("getConvListDone", null);
        assertTrue(list, list.contains("\"bob\":{") && list.contains("\"type\":\"IMAGE\"") && !list.contains("bob2"));

        // After the deletion, no entry in the list mentions that receiver at all.
        presenter.deleteConv("bob", true);
        await("deleteConvDone", null);
        presenter.getConvList();
        assertFalse(await("getConvListDone", null).contains("bob"));
    }

    @Test
    public void ownLastMessageIsListedRead() throws Exception {
        presenter.sendMessage("bob", "TXT", "hi", "");
        presenter.getConvList();
        String list = await("getConvListDone", null);
        assertTrue(list, list.contains("\"isRead\":true"));
    }

    @Test
    public void videoCallOpensItsScreenOnlyWhenConnected() throws Exception {
        // While a user is logged in, the call answers Done and starts VideoCallActivity with the
        // peer in the username extra.
        presenter.startVoiceOrVideo("bob", "video", "P1");
        await("startVoiceOrVideoDone", null);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("bob", started.getStringExtra("username"));

        // After logging out, the same call answers Fail and starts no activity.
        EmTestSupport.logOut();
        presenter.startVoiceOrVideo("bob", "video", "P1");
        await("startVoiceOrVideoFail", null);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void certificateAndUserInfoReachThePage() throws Exception {
        try {
            useSignServer("PUBLIC");
            presenter.showCert();
            // Before initBjCaSdk, showCert only shows a toast.
            assertEquals("电子签名SDK未初始化成功，请重试", ShadowToast.getTextOfLatestToast());

            presenter.initBjCaSdk("PUBLIC", "client-test");
            presenter.showCert();
            // After initialisation but before certDown, showCert reports through the page that no
            // local certificate exists.
            assertTrue(await("showCertFail", null).contains("不存在本地证书"));
            BjcaStandInServer.enrolUser("13800138000", "张三", "110101199003071234", "SF", "第一医院", 365);
            presenter.certDown("13800138000");
            // certDown asks for a PIN in a dialog, and await types 123456 into it.
            await("certDownDone", "123456");

            presenter.showCert();
            await("showCertDone", null);
            // A successful showCert opens the SDK's CertActivity; the test builds that activity
            // from the same intent to read the name it shows.
            Intent certScreen = shadowOf(main).getNextStartedActivity();
            assertEquals(CertActivity.class.getName(), certScreen.getComponent().getClassName());
            TextView name = Robolectric.buildActivity(CertActivity.class, certScreen).setup().get()
                    .findViewById(R.id.mo_ywx_module_id_tv_name);
            assertEquals("姓名：张三", name.getText().toString());
            presenter.getEwqUserInfo();
            String user = await("getEwqUserInfoDone", null);
            // The openId in the answer must equal the SDK's own value for this context.
            assertTrue(user, user.contains("\"userName\":\"张三\"") && user.contains("\"deviceFit\":true")
                    && user.contains("\"openId\":\"" + BJCASDK.getInstance().getOpenId(main) + "\""));
        } finally {
            BjcaStandInServer.stop();
        }
    }

    @Test
    public void integrationUserInfoGivesThePageItsCertUpdateTipDay() throws Exception {
        // The environment names other than PUBLIC that the page may pass mean integration.
        try {
            useSignServer("INTEGRATE");
            presenter.initBjCaSdk("TEST", "client-test");
            BjcaStandInServer.enrolUser("13800138000", "张三", "110101199003071234", "SF", "第一医院", 365);
            presenter.certDown("13800138000");
            await("certDownDone", "123456");
            presenter.getEwqUserInfo();
            String user = await("getEwqUserInfoDone", null);
            // The integration answer carries certUpdateTipDay as the string 30.
            assertTrue(user, user.contains("\"certUpdateTipDay\":\"30\""));
        } finally {
            BjcaStandInServer.stop();
        }
    }

    /** As in BJCASDKTest: the stand-in server as the SDK's address for the environment, and a fresh SDK store. */
    private void useSignServer(String env) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // start returns the port the server listens on, and that port goes into the stored URL.
        int port = BjcaStandInServer.start(0);
        BjcaStandInServer.enrolClient("client-test");
        // The SDK's environment check reads the address for env from these preferences; commit
        // writes synchronously, so the value is in place before initBjCaSdk runs.
        app.getSharedPreferences(EnvCheck.PREFS_NAME, 0).edit().putString(env, "http://127.0.0.1:" + port + "/").commit();
        Field contextRef = PrefsStore.class.getDeclaredField("contextRef");
        contextRef.setAccessible(true);
        // PrefsStore keeps its context in a static field; nulling it makes the store bind to this
        // test's application again.
        contextRef.set(null, null);
        shadowOf(app).grantPermissions(PermissionChecker.REQUIRED_PERMISSIONS);
        BaseApplication.bjcaAppId = null;
    }
}
