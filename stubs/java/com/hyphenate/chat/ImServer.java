// Part of the stand-in for the Hyphenate IM SDK: the IM server, in process. It keeps the accounts
// and their passwords, the messages waiting for users who are not logged in, the groups, the
// ringing and running one-to-one calls, the conferences and the conference invitations, and hands
// what is for the logged-in user straight to the connected client. Calls and conferences stay on
// the server until a party ends or leaves them; a client's logout does not end them.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class ImServer {

    static final class Call {
        final String caller;
        final String callee;
        final boolean video;
        boolean accepted;

        Call(String caller, String callee, boolean video) {
            this.caller = caller;
            this.callee = callee;
            this.video = video;
        }
    }

    static final class Invite {
        final String confId;
        final String password;
        final String extension;

        Invite(String confId, String password, String extension) {
            this.confId = confId;
            this.password = password;
            this.extension = extension;
        }
    }

    private static ImServer instance;

    private final Map<String, String> accounts = new HashMap<String, String>();
    private final Map<String, List<EMMessage>> offlineMessages = new HashMap<String, List<EMMessage>>();
    private final Map<String, EMGroup> groups = new LinkedHashMap<String, EMGroup>();
    private final List<Call> calls = new ArrayList<Call>();
    private final Map<String, EMConference> conferences = new HashMap<String, EMConference>();
    private final Map<String, List<Invite>> invites = new HashMap<String, List<Invite>>();
    private final AtomicLong ids = new AtomicLong(System.currentTimeMillis());
    private EMClient online;

    static synchronized ImServer getInstance() {
        if (instance == null)
            instance = new ImServer();
        return instance;
    }

    String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    synchronized void register(String username, String password) throws HyphenateException {
        if (username == null || username.isEmpty() || password == null || password.isEmpty())
            throw new HyphenateException(EMError.INVALID_USER_NAME, "username or password is empty");
        if (accounts.containsKey(username))
            throw new HyphenateException(EMError.USER_ALREADY_EXIST, "user already exists");
        accounts.put(username, password);
    }

    synchronized void authenticate(String username, String password) throws HyphenateException {
        String stored = accounts.get(username);
        if (stored == null)
            throw new HyphenateException(EMError.USER_NOT_FOUND, "user not found");
        if (!stored.equals(password))
            throw new HyphenateException(EMError.USER_AUTHENTICATION_FAILED, "wrong password");
    }

    synchronized boolean exists(String username) {
        return accounts.containsKey(username);
    }

    /**
     * Only one client is online at a time here: a later connect replaces the earlier one, and
     * route queues messages for every other user as offline messages. The Hyphenate service, by
     * contrast, keeps each logged-in user connected at once.
     */
    synchronized void connect(EMClient client) {
        online = client;
    }

    synchronized void disconnect(EMClient client) {
        if (online == client)
            online = null;
    }

    private synchronized EMClient onlineClientOf(String username) {
        return online != null && username.equals(online.getCurrentUser()) ? online : null;
    }

    synchronized List<EMMessage> takeOfflineMessages(String username) {
        List<EMMessage> messages = offlineMessages.remove(username);
        return messages == null ? new ArrayList<EMMessage>() : messages;
    }

    /**
     * A one-to-one message goes to its receiver, a group message to every other member. A group
     * message needs an existing group the sender belongs to.
     */
    void route(EMMessage message) throws HyphenateException {
        List<String> receivers = new ArrayList<String>();
        synchronized (this) {
            if (message.getChatType() == EMMessage.ChatType.GroupChat) {
                EMGroup group = groups.get(message.getTo());
                if (group == null || !group.getMembers().contains(message.getFrom()))
                    throw new HyphenateException(EMError.GROUP_INVALID_ID, "group not found");
                receivers.addAll(group.getMembers());
                receivers.remove(message.getFrom());
            } else {
                receivers.add(message.getTo());
            }
        }
        for (String receiver : receivers) {
            EMMessage copy = message.copyForReceiver();
            EMClient client = onlineClientOf(receiver);
            if (client != null) {
                List<EMMessage> one = new ArrayList<EMMessage>();
                one.add(copy);
                client.chatManager().receive(one);
            } else {
                synchronized (this) {
                    List<EMMessage> queue = offlineMessages.get(receiver);
                    if (queue == null) {
                        queue = new ArrayList<EMMessage>();
                        offlineMessages.put(receiver, queue);
                    }
                    queue.add(copy);
                }
            }
        }
    }

    synchronized EMGroup createGroup(String owner, String groupName, String description, String[] members) {
        List<String> all = new ArrayList<String>();
        all.add(owner);
        for (String member : members)
            if (!all.contains(member))
                all.add(member);
        EMGroup group = new EMGroup(newId(), groupName, description, owner, all);
        groups.put(group.getGroupId(), group);
        return group;
    }

    synchronized EMGroup getGroup(String groupId) {
        return groups.get(groupId);
    }

    synchronized List<EMGroup> joinedGroups(String username) {
        List<EMGroup> joined = new ArrayList<EMGroup>();
        for (EMGroup group : groups.values())
            if (group.getMembers().contains(username))
                joined.add(group);
        return joined;
    }

    synchronized Call startCall(String caller, String callee, boolean video) {
        Call call = new Call(caller, callee, video);
        calls.add(call);
        return call;
    }

    synchronized boolean inCall(String username) {
        for (Call call : calls)
            if (username.equals(call.caller) || username.equals(call.callee))
                return true;
        return false;
    }

    synchronized void endCall(Call call) {
        calls.remove(call);
    }

    /**
     * Unanswered calls to the user, rung when the user logs in.
     */
    synchronized List<Call> ringingCallsTo(String username) {
        List<Call> ringing = new ArrayList<Call>();
        for (Call call : calls)
            if (username.equals(call.callee) && !call.accepted)
                ringing.add(call);
        return ringing;
    }

    synchronized EMConference createConference(String password) {
        EMConference conference = new EMConference(newId(), password == null ? newId() : password);
        conferences.put(conference.getConferenceId(), conference);
        return conference;
    }

    synchronized EMConference joinConference(String confId, String password, String username) throws HyphenateException {
        EMConference conference = conferences.get(confId);
        if (conference == null)
            throw new HyphenateException(EMError.CONFERENCE_NOT_EXIST, "conference not found");
        if (!conference.getPassword().equals(password))
            throw new HyphenateException(EMError.CONFERENCE_PASSWORD_ERROR, "wrong conference password");
        if (!conference.members.contains(username))
            conference.members.add(username);
        return conference;
    }

    /**
     * The member and its stream leave; a conference with no member left ends.
     */
    synchronized void leaveConference(EMConference conference, String username) {
        conference.members.remove(username);
        conference.streams.remove(username);
        if (conference.members.isEmpty())
            conferences.remove(conference.getConferenceId());
    }

    synchronized void invite(String username, Invite invite) throws HyphenateException {
        if (!accounts.containsKey(username))
            throw new HyphenateException(EMError.USER_NOT_FOUND, "user not found");
        List<Invite> list = invites.get(username);
        if (list == null) {
            list = new ArrayList<Invite>();
            invites.put(username, list);
        }
        list.add(invite);
    }

    /**
     * Invitations waiting for the user to conferences that are still running.
     */
    synchronized List<Invite> takeInvites(String username) {
        List<Invite> list = invites.remove(username);
        List<Invite> live = new ArrayList<Invite>();
        if (list != null)
            for (Invite invite : list)
                if (conferences.containsKey(invite.confId))
                    live.add(invite);
        return live;
    }
}
