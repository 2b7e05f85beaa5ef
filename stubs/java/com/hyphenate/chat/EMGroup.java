// Stand-in for the Hyphenate IM SDK's com.hyphenate.chat.EMGroup: a group held by the in-process
// server; its members include the owner.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.List;

public class EMGroup {
    private final String groupId;
    private final String groupName;
    private final String description;
    private final String owner;
    private final List<String> members;
    private final List<String> adminList = new ArrayList<String>();

    EMGroup(String groupId, String groupName, String description, String owner, List<String> members) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.description = description;
        this.owner = owner;
        this.members = members;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getDescription() {
        return description;
    }

    public String getOwner() {
        return owner;
    }

    public List<String> getMembers() {
        return new ArrayList<String>(members);
    }

    public int getMemberCount() {
        return members.size();
    }

    /**
     * Nothing fills adminList, so this stub always answers an empty list, unlike the SDK, which
     * lists the group's admins.
     */
    public List<String> getAdminList() {
        return new ArrayList<String>(adminList);
    }

    /**
     * The stand-in's groups have no announcement.
     */
    public String getAnnouncement() {
        return "";
    }
}
