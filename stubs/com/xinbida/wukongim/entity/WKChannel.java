// Stand-in for the IM SDK's channel entity, with the fields the app reads.
package com.xinbida.wukongim.entity;

import java.util.HashMap;

public class WKChannel {
    public String channelID;
    public byte channelType;
    /**
     * 1 when the user follows the channel, 0 when not.
     */
    public int follow;
    public HashMap localExtra;

    public WKChannel(String channelID, byte channelType) {
        this.channelID = channelID;
        this.channelType = channelType;
    }
}
