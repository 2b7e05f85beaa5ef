/*
 * Checks that a ringing video call makes the app open VideoCallActivity, marked as incoming and
 * carrying the caller's name. EmTestSupport starts the IM client and switches users, so alice can
 * place the call before bob logs in to receive it.
 */
package com.valrevio.zkyandroidweb.receiver;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.hyphenate.chat.EMClient;
import com.valrevio.zkyandroidweb.activity.VideoCallActivity;
import com.valrevio.zkyandroidweb.helper.EmTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IncomingCallReceiverTest {

    @Test
    public void aRingingVideoCallOpensTheVideoScreenAsIncoming() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EmTestSupport.startIm(app);
        EmTestSupport.logIn("bob", "pw-bob");
        EmTestSupport.logIn("alice", "pw-alice");
        // The call is placed while alice is the logged-in user; logging out afterwards does not
        // end it.
        EMClient.getInstance().callManager().makeVideoCall("bob", "");
        EmTestSupport.logOut();
        // bob logs in while alice's call still rings: the SDK broadcasts the incoming call.
        EmTestSupport.logIn("bob", "pw-bob");
        // Idling the main looper lets the SDK's broadcast reach the receiver before the started
        // activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(VideoCallActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("alice", started.getStringExtra("username"));
        assertEquals(true, started.getBooleanExtra("isComingCall", false));
    }
}
