/*
 * Answers yes/no questions about a chat channel from the WuKongIM client's local data: flags
 * stored in a personal channel's localExtra map, its follow field, and a group member's status.
 * Each check runs one lookup and returns false when the channel, member or value is missing or has
 * another type. Any exception is printed and swallowed, so a false never tells "no" apart from
 * "unknown". One lazily created instance is shared through getInstance.
 */
package app.chat;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.entity.WKChannelType;

import java.util.HashMap;

public class ChannelStatusHelper {

    private static ChannelStatusHelper instance;

    /**
     * Synchronized so that two threads calling at once cannot each build their own instance.
     */
    public synchronized static ChannelStatusHelper getInstance() {
        if (instance == null) {
            instance = new ChannelStatusHelper();
        }
        return instance;
    }

    public boolean isBlacklisted(String channelId) {
        try {
            WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, WKChannelType.PERSONAL);
            if (channel != null) {
                HashMap localExtra = channel.localExtra;
                if (localExtra != null) {
                    Object status = localExtra.get("be_blacklist");
                    // Only an Integer value counts, so a Long or String holding 1 falls through to
                    // false.
                    if (status instanceof Integer) {
                        return (int) status == 1;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isDeleted(String channelId) {
        try {
            WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, WKChannelType.PERSONAL);
            if (channel != null) {
                HashMap localExtra = channel.localExtra;
                if (localExtra != null) {
                    Object status = localExtra.get("be_deleted");
                    if (status instanceof Integer) {
                        return (int) status == 1;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isMember(String channelId, String uid) {
        try {
            WKChannelMember member =
                    WKIM.getInstance().getChannelMembersManager().getMember(channelId, WKChannelType.GROUP, uid);
            // The lookup uses the group channel type, and a member record with any status other
            // than 2 also gives false.
            return member != null && 2 == member.status;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isNotFollowed(String channelId) {
        try {
            WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, WKChannelType.PERSONAL);
            // A missing channel gives false, so isNotFollowed reports false for a channel it
            // cannot find.
            if (channel != null) {
                return channel.follow == 0;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
