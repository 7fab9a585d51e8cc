// Stand-in for the IM SDK's conversation entity, with the field the app reads.
package com.xinbida.wukongim.entity;

public class WKUIConversationMsg {
    public String channelID;
}
