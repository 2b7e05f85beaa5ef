/*
 * Exercises MainPresenter's chat calls without a web page. Setup starts the chat service, routes
 * every script the presenter sends into pageCalls through the Handler given to Valrevio.init, and
 * gives the presenter a stub view built on a bare Activity. Tests log users in and out through the
 * presenter, send messages as one user and check, as the other user, what the presenter reports.
 * Handler messages reach pageCalls only when the main looper is idled, so assertions on pageCalls
 * come after an idle.
 */
package com.valrevio.zkyandroidweb.presenter;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMTextMessageBody;
import com.valrevio.core.Valrevio;
import com.valrevio.zkyandroidweb.bean.MeasureResult;
import com.valrevio.zkyandroidweb.helper.EmTestSupport;
import com.valrevio.zkyandroidweb.view.MainView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainPresenterImTest {

    /**
     * Each entry is the javascript string of one page call, in the order the main looper delivered
     * them.
     */
    private final List<String> pageCalls = new ArrayList<String>();
    private MainPresenter presenter;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EmTestSupport.startIm(app);
        Valrevio.init(app, new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message message) {
                pageCalls.add(message.getData().getString("javascript"));
            }
        });
        final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter = MainPresenter.getInstance(new MainView() {
            public Activity getActivity() { return activity; }
            public Context getContext() { return activity; }
            public void showToast(String msg) { }
            // Reads the field at call time, so it returns the instance that getInstance gave
            // setUp.
            public MainPresenter getPresenter() { return presenter; }
            public void showUpdateProgress() { }
            public void dismissUpdateProgress() { }
            public void setUpdateProgress(int progress) { }
            public void onInviteUsers(String result) { }
            public void onMeasureData(MeasureResult md, String action) { }
            public void onConnectStatusChanged(boolean isConnected) { }
        });
    }

    private void loginEM(String username, String password) throws InterruptedException {
        presenter.loginEM(username, password);
        // An unknown user is registered on a thread of loginEM's own, then logged in.
        for (int i = 0; i < 500 && !username.equals(EMClient.getInstance().getCurrentUser()); i++)
            Thread.sleep(10);
        // The loop above waits at most 500 × 10 ms, about five seconds; this assertion fails if
        // the user never became current.
        assertEquals(username, EMClient.getInstance().getCurrentUser());
    }

    private String lastPageCall(String name) {
        // Searches newest first, so a repeated handler yields its latest answer; returns null when
        // the name never appeared.
        for (int i = pageCalls.size() - 1; i >= 0; i--)
            if (pageCalls.get(i).contains(name))
                return pageCalls.get(i);
        return null;
    }

    @Test
    public void twoUsersLogInAndTheReceiverHoldsTheMessagesUnread() throws Exception {
        // The first login registers the receiver if that user is unknown, so the user exists
        // before messages are sent to it.
        loginEM("bob", "pw-bob");
        presenter.logoutEM();
        loginEM("alice", "pw-alice");
        presenter.sendMessage("bob", "TXT", "hello bob", "");
        presenter.sendMessage("bob", "TXT", "about P7", "{\"p2t\":\"P7\"}");
        // The sender's own database is opened first; the receiver's calls below must not read it.
        presenter.queryUnread();
        presenter.logoutEM();
        loginEM("bob", "pw-bob");

        EMConversation conversation = EMClient.getInstance().chatManager().getAllConversations().get("alice");
        // Both messages count as unread for the receiver, and the one with extJson is the latest.
        assertEquals(2, conversation.getUnreadMsgCount());
        assertEquals("about P7", ((EMTextMessageBody) conversation.getLastMessage().getBody()).getMessage());
        presenter.queryUnread();
        presenter.queryP2tUnread();
        presenter.loadP2tMessages("alice", "P7");
        shadowOf(Looper.getMainLooper()).idle();
        // queryUnread counts 1, so the p2t-tagged message is left out of the plain count, while
        // queryP2tUnread counts that message as 1.
        assertTrue(lastPageCall("queryUnreadDone").contains("\"alice\":1"));
        assertTrue(lastPageCall("queryP2tUnreadDone").contains("\"alice\":1"));
        String loaded = lastPageCall("loadP2tMessagesDone");
        assertTrue(loaded, loaded.contains("\"content\":\"about P7\"") && loaded.contains("\"p2t\":\"P7\""));
        // loadP2tMessages marks what it loaded read.
        assertEquals(1, conversation.getUnreadMsgCount());
    }
}
