// Stand-in for the IM SDK's message entity, with the field the app reads.
package com.xinbida.wukongim.entity;

public class WKMsg {
    public String channelID;
}
