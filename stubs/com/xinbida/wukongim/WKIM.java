// Stand-in for the IM SDK's entry point: an in-memory cache of channels and channel members that
// the save calls fill and the getters read. No connection, no database.
package com.xinbida.wukongim;

import com.xinbida.wukongim.manager.ChannelManager;
import com.xinbida.wukongim.manager.ChannelMembersManager;

public class WKIM {

    private static final WKIM INSTANCE = new WKIM();
    private final ChannelManager channelManager = new ChannelManager();
    private final ChannelMembersManager channelMembersManager = new ChannelMembersManager();

    public static WKIM getInstance() {
        return INSTANCE;
    }

    public ChannelManager getChannelManager() {
        return channelManager;
    }

    public ChannelMembersManager getChannelMembersManager() {
        return channelMembersManager;
    }
}
