/*
 * Opens ChatActivity for a one-to-one chat with the extras MainPresenter.startChatActivity uses
 * and works the screen by finding views from their text. Before each test the IM stack is started
 * and two users are logged in through EmTestSupport. One test checks the title and that the voice
 * call item starts VoiceCallActivity as an outgoing call; the other checks that the call items are
 * left out when isHideCallBtn is "1".
 */
package com.valrevio.zkyandroidweb.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.valrevio.zkyandroidweb.helper.EmTestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Before
    public void setUp() throws Exception {
        EmTestSupport.startIm(RuntimeEnvironment.getApplication());
        EmTestSupport.logIn("alice", "pw-alice");
        EmTestSupport.logIn("bob", "pw-bob");
    }

    /**
     * The extras MainPresenter.startChatActivity puts for a one-to-one chat.
     */
    private ChatActivity open(String hideCallBtn) {
        // chatType 1 marks a one-to-one chat; usersProfile maps each user id to the profile whose
        // nickname the screen shows, and isHideCallBtn is passed as a string.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("userId", "alice").putExtra("chatName", "Alice").putExtra("chatType", 1)
                .putExtra("usersProfile", "{\"alice\":{\"nickname\":\"Alice\"}}")
                .putExtra("isHideCallBtn", hideCallBtn).putExtra("p2t", "");
        return Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
    }

    private View findText(View root, String text) {
        ArrayList<View> found = new ArrayList<View>();
        // Android matches the text as a case-insensitive substring, so the first match wins; a
        // search that can match more than one view returns the first one found.
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.isEmpty() ? null : found.get(0);
    }

    @Test
    public void opensWithCallButtonsThatStartTheVoiceCall() throws Exception {
        ChatActivity activity = open("0");
        View root = activity.getWindow().getDecorView();
        // The title shows the nickname from usersProfile, not the user id.
        assertTrue(findText(root, "Alice") instanceof TextView);
        // The call items only appear after the "+" menu is opened.
        findText(root, "+").performClick();
        assertTrue(findText(root, "视频通话") != null);
        findText(root, "语音通话").performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        // The voice call item must start VoiceCallActivity addressed to alice, with isComingCall
        // false marking an outgoing call.
        assertEquals(VoiceCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("alice", started.getStringExtra("username"));
        assertEquals(false, started.getBooleanExtra("isComingCall", true));
    }

    @Test
    public void hideCallBtnOneLeavesTheCallButtonsOut() throws Exception {
        View root = open("1").getWindow().getDecorView();
        findText(root, "+").performClick();
        // With "1" the opened menu has no voice call item.
        assertEquals(null, findText(root, "语音通话"));
    }
}
