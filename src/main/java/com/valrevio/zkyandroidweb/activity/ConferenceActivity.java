/*
 * onCreate registers the screen with EventBus, EmHelper's activity stack and the conference
 * listener, then creates or joins. On success, onJoined stores the server's id and password,
 * starts the timer, publishes the user's own stream and subscribes to the streams already present.
 * Listener callbacks then add, update or remove MemberCallViews on the UI thread, keyed by stream
 * id in memberViews. joined gates invitations, the background timer and exiting on destroy.
 * minimized pairs each 100 posted from onStop with one 200, from onStart or onDestroy. Leaving
 * goes through exitConference, which clears joined so the exit runs once.
 */
package com.valrevio.zkyandroidweb.activity;

import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Chronometer;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.hyphenate.EMConferenceListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConference;
import com.hyphenate.chat.EMConferenceStream;
import com.valrevio.aphone.zhongkangyunyi.R;
import com.valrevio.zkyandroidweb.helper.EmHelper;
import com.valrevio.zkyandroidweb.helper.Logger2;
import com.valrevio.zkyandroidweb.model.KeyValue;
import com.valrevio.zkyandroidweb.widget.MemberCallView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.HashMap;
import java.util.Map;

/**
 * 多人会议界面. Extras: "is_creator" (true: create the conference, MainPresenter.startConference;
 * false: join "confId" with "password", from an invitation), "title", "userInfo" (the members'
 * profiles) and "creater". Each published stream shows as a MemberCallView. Going to the background
 * posts KeyValue 100 with the elapsed seconds (MainActivity shows the floating timer), coming back
 * posts 200, and a conference ended by the server posts 400. KeyValue 300 carries the users to
 * invite (MainActivity.onInviteUsers).
 */
public class ConferenceActivity extends AppCompatActivity implements View.OnClickListener {

    private boolean isCreator;
    private String confId;
    private String password;
    private String title;
    private String creater;
    private String userInfo;
    private Chronometer chronometer;
    private LinearLayout memberContainer;
    /**
     * Keyed by stream id, so each stream gets at most one view that updates and removals can find.
     * Read and written only on the UI thread.
     */
    private final Map<String, MemberCallView> memberViews = new HashMap<String, MemberCallView>();
    /**
     * elapsedRealtime at join; onStop derives the elapsed seconds it posts from it.
     */
    private long startTime;
    /**
     * True from a successful join until hang-up, onDestroy or a server-ended conference.
     */
    private boolean joined;
    /**
     * Set when onStop posts 100 and cleared when onStart posts the matching 200, so at most one
     * 200 follows each 100.
     */
    private boolean minimized;

    private final EMConferenceListener conferenceListener = new EMConferenceListener() {
        @Override
        public void onMemberJoined(String username) {
        }

        @Override
        public void onMemberExited(String username) {
        }

        @Override
        public void onStreamAdded(final EMConferenceStream stream) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    subscribe(stream);
                }
            });
        }

        @Override
        public void onStreamRemoved(final EMConferenceStream stream) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Returns null for a stream with no view here, and then nothing is removed.
                    MemberCallView view = memberViews.remove(stream.getStreamId());
                    if (view != null)
                        memberContainer.removeView(view);
                }
            });
        }

        @Override
        public void onStreamUpdate(final EMConferenceStream stream) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only streams already shown are updated; an update for an unknown id is
                    // dropped.
                    MemberCallView view = memberViews.get(stream.getStreamId());
                    if (view != null) {
                        view.setMuteIconVisible(stream.isAudioOff());
                        view.setVideoVisible(stream.isVideoOff());
                    }
                }
            });
        }

        @Override
        public void onPassiveLeave(int error, final String message) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Cleared before finish so onDestroy does not exit a conference the server has
                    // already ended.
                    joined = false;
                    EventBus.getDefault().post(new KeyValue(400, message));
                    finish();
                }
            });
        }

        @Override
        public void onConferenceState(ConferenceState state) {
        }

        @Override
        public void onStreamSetup(String streamId) {
        }

        @Override
        public void onReceiveInvite(String confId, String password, String extension) {
            // Invitations are handled by EmHelper's listener.
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference);
        isCreator = getIntent().getBooleanExtra("is_creator", false);
        confId = getIntent().getStringExtra("confId");
        password = getIntent().getStringExtra("password");
        title = getIntent().getStringExtra("title");
        creater = getIntent().getStringExtra("creater");
        userInfo = getIntent().getStringExtra("userInfo");
        ((TextView) findViewById(R.id.tv_conference_title)).setText(title);
        chronometer = (Chronometer) findViewById(R.id.chronometer);
        memberContainer = (LinearLayout) findViewById(R.id.ll_members);
        findViewById(R.id.btn_hangup_call).setOnClickListener(this);
        EventBus.getDefault().register(this);
        EmHelper.getInstance(getApplicationContext()).pushActivity(this);
        // Added before the create or join call, so streams announced while joining reach
        // subscribe.
        EMClient.getInstance().conferenceManager().addConferenceListener(conferenceListener);
        EMValueCallBack<EMConference> joinCallBack = new EMValueCallBack<EMConference>() {
            @Override
            public void onSuccess(final EMConference conference) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        onJoined(conference);
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                Logger2.info("加入会议失败,code:" + error + ",message:" + errorMsg);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(ConferenceActivity.this, R.string.conference_join_failed, Toast.LENGTH_SHORT).show();
                        finish();
                    }
                });
            }
        };
        if (isCreator)
            EMClient.getInstance().conferenceManager().createAndJoinConference(null, joinCallBack);
        else
            EMClient.getInstance().conferenceManager().joinConference(confId, password, joinCallBack);
    }

    private void onJoined(EMConference conference) {
        // Overwrites the extras with the server's values; invitations sent later use these.
        confId = conference.getConferenceId();
        password = conference.getPassword();
        joined = true;
        startTime = SystemClock.elapsedRealtime();
        chronometer.setBase(startTime);
        chronometer.start();
        final String currentUser = EMClient.getInstance().getCurrentUser();
        // The own stream's view is added only after its stream id comes back, marked as published;
        // a failure only logs, so no own view appears.
        EMClient.getInstance().conferenceManager().publish(false, false, new EMValueCallBack<String>() {
            @Override
            public void onSuccess(final String streamId) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        addMemberView(streamId, currentUser, true).setVideoVisible(false);
                    }
                });
            }

            @Override
            public void onError(int error, String errorMsg) {
                Logger2.info("发布会议流失败,code:" + error + ",message:" + errorMsg);
            }
        });
        // Subscribes to streams present before this screen heard of them. subscribe skips ids
        // already shown, so a stream also reported by onStreamAdded still gets one view.
        for (EMConferenceStream stream : EMClient.getInstance().conferenceManager().getAvailableStreamMap().values())
            subscribe(stream);
    }

    private MemberCallView addMemberView(String streamId, String username, boolean published) {
        MemberCallView view = new MemberCallView(this);
        view.setUser(username);
        view.setPubOrSub(published);
        memberContainer.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                getResources().getDisplayMetrics().widthPixels / 2));
        memberViews.put(streamId, view);
        return view;
    }

    private void subscribe(EMConferenceStream stream) {
        // A duplicate stream id is ignored, keeping one view per stream.
        if (memberViews.containsKey(stream.getStreamId()))
            return;
        MemberCallView view = addMemberView(stream.getStreamId(), stream.getUsername(), false);
        view.setMuteIconVisible(stream.isAudioOff());
        view.setVideoVisible(stream.isVideoOff());
        // The stream is drawn into the view's surface. A failed subscribe only logs and leaves the
        // view in place.
        EMClient.getInstance().conferenceManager().subscribe(stream, view.getSurfaceView(), new EMValueCallBack<String>() {
            @Override
            public void onSuccess(String streamId) {
            }

            @Override
            public void onError(int error, String errorMsg) {
                Logger2.info("订阅会议流失败,code:" + error + ",message:" + errorMsg);
            }
        });
    }

    /**
     * KeyValue 300: the text is the JSON object of the invited users' profiles, keyed by username.
     * Each invitation carries the title, the creator and the profiles of the members known here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(KeyValue message) {
        // Other codes, including this screen's own 100, 200 and 400 posts, are ignored.
        // Invitations also wait for the join, since confId and password are only settled then.
        if (message.getCode() != 300 || !joined)
            return;
        JSONObject users = JSON.parseObject(message.getText());
        // A null or blank userInfo starts an empty map. Invited profiles then replace entries with
        // the same username: userInfo {a} plus users {a, b} sends a's new profile and b's.
        JSONObject profiles = userInfo == null || userInfo.trim().isEmpty() ? new JSONObject() : JSON.parseObject(userInfo);
        profiles.putAll(users);
        String currentUser = EMClient.getInstance().getCurrentUser();
        JSONObject extension = new JSONObject();
        extension.put("title", title);
        // The creator names itself; a joiner passes on the creator it was given.
        extension.put("creater", isCreator ? currentUser : creater);
        extension.put("usersinfo", profiles);
        for (String username : users.keySet()) {
            // The current user is skipped, so no one invites themselves.
            if (username.equals(currentUser))
                continue;
            // Every invitee gets the same extension text; a failed invitation only logs.
            EMClient.getInstance().conferenceManager().inviteUserToJoinConference(confId, password, username,
                    extension.toJSONString(), new EMValueCallBack<Object>() {
                        @Override
                        public void onSuccess(Object value) {
                        }

                        @Override
                        public void onError(int error, String errorMsg) {
                            Logger2.info("邀请加入会议失败,code:" + error + ",message:" + errorMsg);
                        }
                    });
        }
    }

    @Override
    public void onClick(View view) {
        // 挂断: leave the conference and close the screen.
        exitConference();
        // finish does not wait for the exit callback.
        finish();
    }

    private void exitConference() {
        // Cleared before the call so onDestroy does not exit a second time.
        joined = false;
        EMClient.getInstance().conferenceManager().exitConference(new EMValueCallBack<Object>() {
            @Override
            public void onSuccess(Object value) {
            }

            @Override
            public void onError(int error, String errorMsg) {
                Logger2.info("退出会议失败,code:" + error + ",message:" + errorMsg);
            }
        });
    }

    /**
     * Back keeps the conference running in the background (the floating timer brings it back).
     */
    @Override
    public void onBackPressed() {
        // The task moves back instead of finishing, so onStop sees isFinishing false and posts
        // 100.
        moveTaskToBack(true);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (minimized) {
            minimized = false;
            EventBus.getDefault().post(new KeyValue(200, ""));
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // A finishing or not-yet-joined screen posts nothing; only a joined screen going to the
        // background counts as minimized.
        if (joined && !isFinishing()) {
            minimized = true;
            // For example, joining at 10000 ms and stopping at 75500 ms posts "65".
            long seconds = (SystemClock.elapsedRealtime() - startTime) / 1000;
            EventBus.getDefault().post(new KeyValue(100, String.valueOf(seconds)));
        }
    }

    @Override
    protected void onDestroy() {
        // Removed first so no stream callback reaches a screen being destroyed.
        EMClient.getInstance().conferenceManager().removeConferenceListener(conferenceListener);
        if (joined)
            exitConference();
        // Sends the 200 that onStart would have sent had the screen come back from the background.
        if (minimized)
            EventBus.getDefault().post(new KeyValue(200, ""));
        EmHelper.getInstance(getApplicationContext()).popActivity(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
