// Stand-in for the IM SDK's channel cache: channels kept in memory by id and type.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.entity.WKChannel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ChannelManager {

    private final Map<String, WKChannel> channels = new ConcurrentHashMap<>();

    public WKChannel getChannel(String channelID, byte channelType) {
        return channels.get(channelType + "/" + channelID);
    }

    public void saveChannel(WKChannel channel) {
        channels.put(channel.channelType + "/" + channel.channelID, channel);
    }
}
