// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMGroupManager: creates groups on the
// in-process server and keeps the logged-in user's joined groups.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMGroupChangeListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMGroupManager {

    public enum EMGroupStyle {
        EMGroupStylePrivateOnlyOwnerInvite, EMGroupStylePrivateMemberCanInvite,
        EMGroupStylePublicJoinNeedApproval, EMGroupStylePublicOpenJoin
    }

    private final EMClient client;
    private final Map<String, EMGroup> joinedGroups = new LinkedHashMap<String, EMGroup>();
    private final List<EMGroupChangeListener> listeners = new CopyOnWriteArrayList<EMGroupChangeListener>();

    EMGroupManager(EMClient client) {
        this.client = client;
    }

    public void addGroupChangeListener(EMGroupChangeListener listener) {
        listeners.add(listener);
    }

    /**
     * The owner is the logged-in user; the given members join at once.
     */
    public EMGroup createGroup(String groupName, String desc, String[] allMembers, String reason,
                               EMGroupOptions option) throws HyphenateException {
        // reason and option are ignored, so no style or member limit applies; the SDK sets both
        // from option.
        String owner = client.getCurrentUser();
        if (owner == null)
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        EMGroup group = ImServer.getInstance().createGroup(owner, groupName, desc, allMembers);
        synchronized (this) {
            joinedGroups.put(group.getGroupId(), group);
        }
        return group;
    }

    /**
     * Loads the logged-in user's groups into memory.
     */
    public synchronized void loadAllGroups() {
        // Reads the in-process server; the SDK loads the groups from its local database.
        joinedGroups.clear();
        String user = client.getCurrentUser();
        if (user == null)
            return;
        for (EMGroup group : ImServer.getInstance().joinedGroups(user))
            joinedGroups.put(group.getGroupId(), group);
    }

    public List<EMGroup> getJoinedGroupsFromServer() throws HyphenateException {
        if (client.getCurrentUser() == null)
            throw new HyphenateException(EMError.USER_NOT_LOGIN, "not logged in");
        loadAllGroups();
        return getAllGroups();
    }

    public synchronized EMGroup getGroup(String groupId) {
        return joinedGroups.get(groupId);
    }

    /**
     * fetchMembers is ignored; in the SDK it chooses whether the members are fetched.
     */
    public EMGroup getGroupFromServer(String groupId, boolean fetchMembers) throws HyphenateException {
        EMGroup group = ImServer.getInstance().getGroup(groupId);
        if (group == null)
            throw new HyphenateException(EMError.GROUP_INVALID_ID, "group not found");
        return group;
    }

    public synchronized List<EMGroup> getAllGroups() {
        return new ArrayList<EMGroup>(joinedGroups.values());
    }

    synchronized void clear() {
        joinedGroups.clear();
    }
}
