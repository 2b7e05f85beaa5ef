// Stand-in for the Hyphenate call SDK's com.hyphenate.chat.EMConferenceManager: a plain stand-in
// (calls and media are a device). Conferences are created, joined and left on the in-process server,
// the logged-in user publishes a stream and subscribes to others', invitations are kept for the
// invitee. The listeners are told of the state after joining, of each stream set up and of the
// invitations (at the invitee's login); no media flows.
package com.hyphenate.chat;

import com.hyphenate.EMConferenceListener;
import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.media.EMCallSurfaceView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMConferenceManager {
    private final EMClient client;
    private final List<EMConferenceListener> listeners = new CopyOnWriteArrayList<EMConferenceListener>();
    private final Map<String, EMConferenceStream> subscribed = new LinkedHashMap<String, EMConferenceStream>();
    private EMConference conference;

    EMConferenceManager(EMClient client) {
        this.client = client;
    }

    public void addConferenceListener(EMConferenceListener listener) {
        listeners.add(listener);
    }

    public void removeConferenceListener(EMConferenceListener listener) {
        listeners.remove(listener);
    }

    /**
     * A null password lets the server choose one.
     */
    public void createAndJoinConference(String password, EMValueCallBack<EMConference> callBack) {
        if (client.getCurrentUser() == null) {
            callBack.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        EMConference created = ImServer.getInstance().createConference(password);
        joinConference(created.getConferenceId(), created.getPassword(), callBack);
    }

    public void joinConference(String confId, String password, EMValueCallBack<EMConference> callBack) {
        String user = client.getCurrentUser();
        if (user == null) {
            callBack.onError(EMError.USER_NOT_LOGIN, "not logged in");
            return;
        }
        try {
            conference = ImServer.getInstance().joinConference(confId, password, user);
        } catch (HyphenateException e) {
            callBack.onError(e.getErrorCode(), e.getMessage());
            return;
        }
        callBack.onSuccess(conference);
        for (EMConferenceListener listener : listeners)
            listener.onConferenceState(EMConferenceListener.ConferenceState.STATE_NORMAL);
    }

    /**
     * Publishes the logged-in user's stream into the joined conference; answers its stream id.
     */
    public void publish(boolean videoOff, boolean audioOff, EMValueCallBack<String> callBack) {
        if (conference == null) {
            callBack.onError(EMError.CONFERENCE_NOT_EXIST, "no conference joined");
            return;
        }
        String user = client.getCurrentUser();
        EMConferenceStream stream = new EMConferenceStream(ImServer.getInstance().newId(), user, videoOff, audioOff);
        synchronized (ImServer.getInstance()) {
            conference.streams.put(user, stream);
        }
        callBack.onSuccess(stream.getStreamId());
        for (EMConferenceListener listener : listeners)
            listener.onStreamSetup(stream.getStreamId());
    }

    /**
     * Subscribes to another member's stream; the view would show its video.
     */
    public void subscribe(EMConferenceStream stream, EMCallSurfaceView surfaceView, EMValueCallBack<String> callBack) {
        if (conference == null || !getAvailableStreamMap().containsKey(stream.getStreamId())) {
            callBack.onError(EMError.CONFERENCE_NOT_EXIST, "stream not in the conference");
            return;
        }
        synchronized (this) {
            subscribed.put(stream.getStreamId(), stream);
        }
        callBack.onSuccess(stream.getStreamId());
        for (EMConferenceListener listener : listeners)
            listener.onStreamSetup(stream.getStreamId());
    }

    public void exitConference(EMValueCallBack<Object> callBack) {
        if (conference == null) {
            callBack.onError(EMError.CONFERENCE_NOT_EXIST, "no conference joined");
            return;
        }
        ImServer.getInstance().leaveConference(conference, client.getCurrentUser());
        conference = null;
        synchronized (this) {
            subscribed.clear();
        }
        callBack.onSuccess(null);
    }

    /**
     * The invitation waits on the server until the invitee logs in.
     */
    public void inviteUserToJoinConference(String confId, String password, String username, String extension,
                                           EMValueCallBack<Object> callBack) {
        try {
            ImServer.getInstance().invite(username, new ImServer.Invite(confId, password, extension));
        } catch (HyphenateException e) {
            callBack.onError(e.getErrorCode(), e.getMessage());
            return;
        }
        callBack.onSuccess(null);
    }

    public List<String> getConferenceMemberList() {
        synchronized (ImServer.getInstance()) {
            return conference == null ? new ArrayList<String>() : new ArrayList<String>(conference.members);
        }
    }

    /**
     * The other members' streams, by stream id.
     */
    public Map<String, EMConferenceStream> getAvailableStreamMap() {
        Map<String, EMConferenceStream> available = new LinkedHashMap<String, EMConferenceStream>();
        synchronized (ImServer.getInstance()) {
            if (conference != null)
                for (EMConferenceStream stream : conference.streams.values())
                    if (!stream.getUsername().equals(client.getCurrentUser()))
                        available.put(stream.getStreamId(), stream);
        }
        return available;
    }

    public synchronized Map<String, EMConferenceStream> getSubscribedStreamMap() {
        return new LinkedHashMap<String, EMConferenceStream>(subscribed);
    }

    /**
     * Called at login: the invitations waiting for the user.
     */
    void deliverInvites(String username) {
        for (ImServer.Invite invite : ImServer.getInstance().takeInvites(username))
            for (EMConferenceListener listener : listeners)
                listener.onReceiveInvite(invite.confId, invite.password, invite.extension);
    }

    /**
     * At logout the client forgets the conference; the server keeps the membership until it is left.
     */
    synchronized void clear() {
        conference = null;
        subscribed.clear();
    }
}
