/*
 * Checks how ConferenceActivity talks to the rest of the app over the default EventBus and the IM
 * helper. The test instance collects each KeyValue posted while it is registered and is
 * unregistered after each test. The first test creates a conference and expects code 100 with text
 * "0" when the screen goes to the background and 200 when it comes back, and nothing more after
 * hanging up. The second posts code 300 with a profile map; when the invited user later logs in on
 * a device showing another screen, a ConferenceActivity must start for him as a guest.
 */
package com.valrevio.zkyandroidweb.activity;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMClient;
import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.zkyandroidweb.helper.EmHelper;
import com.valrevio.zkyandroidweb.helper.EmTestSupport;
import com.valrevio.zkyandroidweb.model.KeyValue;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConferenceActivityTest {

    /**
     * Events are kept in the order they are posted; each test instance starts with an empty list.
     */
    private final List<KeyValue> events = new ArrayList<KeyValue>();

    /**
     * With the default thread mode the event is delivered on the posting thread, so it is in the
     * list as soon as the lifecycle call that posted it returns.
     */
    @Subscribe
    public void onEvent(KeyValue event) {
        events.add(event);
    }

    @After
    public void tearDown() {
        // The default EventBus lives as long as the process, so unregistering keeps this instance
        // from collecting events posted by later tests.
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aCreatedConferenceTellsMainActivityWhenItGoesToTheBackgroundAndBack() throws Exception {
        EmTestSupport.startIm(RuntimeEnvironment.getApplication());
        EmTestSupport.logIn("alice", "pw-alice");
        // Registering after the IM start and login means the list starts with the conference's own
        // events.
        EventBus.getDefault().register(this);
        // The extras MainPresenter.startConference puts.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConferenceActivity.class)
                .putExtra("is_creator", true).putExtra("title", "ward round");
        ActivityController<ConferenceActivity> controller = Robolectric.buildActivity(ConferenceActivity.class, intent).setup();
        ConferenceActivity activity = controller.get();
        // A new conference shows one member view and holds one member.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.ll_members)).getChildCount());
        assertEquals(1, EMClient.getInstance().conferenceManager().getConferenceMemberList().size());

        // Going to the background must post code 100 with text "0".
        controller.pause().stop();
        assertEquals(100, events.get(0).getCode());
        assertEquals("0", events.get(0).getText());
        // Coming back must post code 200.
        controller.restart().start().resume();
        assertEquals(200, events.get(1).getCode());

        activity.findViewById(R.id.btn_hangup_call).performClick();
        controller.pause().stop().destroy();
        // The count staying at 2 shows that hanging up and destroying post no further KeyValue,
        // and the member list is emptied.
        assertEquals(2, events.size());
        assertEquals(0, EMClient.getInstance().conferenceManager().getConferenceMemberList().size());
    }

    @Test
    public void keyValue300InvitesTheUsersWhoAreShownTheConferenceAtLogin() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EmTestSupport.startIm(app);
        EmTestSupport.logIn("bob", "pw-bob");
        // alice logs in last and is expected as the creator in the invitation.
        EmTestSupport.logIn("alice", "pw-alice");
        Intent intent = new Intent(app, ConferenceActivity.class).putExtra("is_creator", true).putExtra("title", "ward round");
        ActivityController<ConferenceActivity> controller = Robolectric.buildActivity(ConferenceActivity.class, intent).setup();
        // As MainActivity.onInviteUsers posts it for MainPresenter.inviteUsers.
        EventBus.getDefault().post(new KeyValue(300, "{\"bob\":{\"nickname\":\"Bob\"}}"));
        // bob's device shows another screen when he logs in.
        EmHelper.getInstance(app).popActivity(controller.get());
        // The conference screen is taken off the helper's activity stack and a bare Activity is
        // put on it, so bob's login finds a different screen on top.
        EmHelper.getInstance(app).pushActivity(Robolectric.buildActivity(Activity.class).get());
        EmTestSupport.logIn("bob", "pw-bob");

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ConferenceActivity.class.getName(), started.getComponent().getClassName());
        // The invitation opens the conference as a guest with the same title, naming alice under
        // the extra "creater".
        assertEquals(false, started.getBooleanExtra("is_creator", true));
        assertEquals("ward round", started.getStringExtra("title"));
        assertEquals("alice", started.getStringExtra("creater"));
        // The conference screen is destroyed so it does not carry over into other tests.
        controller.destroy();
    }
}
