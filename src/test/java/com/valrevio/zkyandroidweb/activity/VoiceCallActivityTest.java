/*
 * Runs the outgoing voice call screen under Robolectric. The IM layer is reset and two accounts
 * are logged in, then the activity is launched as the caller. Its hang-up button is clicked, and
 * the test checks the state text before and after the click and that the screen is finishing.
 */
package com.valrevio.zkyandroidweb.activity;

import android.content.Intent;
import android.widget.TextView;

import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.zkyandroidweb.helper.EmTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class VoiceCallActivityTest {

    @Test
    public void anOutgoingCallRingsAndHangsUp() throws Exception {
        EmTestSupport.startIm(RuntimeEnvironment.getApplication());
        EmTestSupport.logIn("bob", "pw-bob");
        // Each logIn logs out whoever is in, so the caller is the account logged in last. The
        // first account is only left registered, so it can be called.
        EmTestSupport.logIn("alice", "pw-alice");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoiceCallActivity.class)
                .putExtra("username", "bob").putExtra("isComingCall", false);
        VoiceCallActivity activity = Robolectric.buildActivity(VoiceCallActivity.class, intent).setup().get();
        TextView state = activity.findViewById(R.id.tv_call_state);
        assertEquals(activity.getString(R.string.call_waiting), state.getText().toString());

        // The ended text and the finishing state are checked right after the click, with no looper
        // idling, so hang-up must apply both at once.
        activity.findViewById(R.id.btn_hangup_call).performClick();
        assertEquals(activity.getString(R.string.call_ended), state.getText().toString());
        assertTrue(activity.isFinishing());
    }
}
