// Stand-in for the IM SDK's channel-member entity, with the fields the app reads.
package com.xinbida.wukongim.entity;

public class WKChannelMember {
    public String channelID;
    public byte channelType;
    public String memberUID;
    public int status;
}
