// Stand-in for the IM SDK's channel-member cache: members kept in memory by channel and uid.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.entity.WKChannelMember;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelMembersManager {

    private final Map<String, WKChannelMember> members = new ConcurrentHashMap<>();

    public WKChannelMember getMember(String channelID, byte channelType, String uid) {
        return members.get(channelType + "/" + channelID + "/" + uid);
    }

    public void saveMember(WKChannelMember member) {
        members.put(member.channelType + "/" + member.channelID + "/" + member.memberUID, member);
    }
}
