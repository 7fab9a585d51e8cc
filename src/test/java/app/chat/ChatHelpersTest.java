/*
 * Exercises small chat helpers with the IM SDK running under Robolectric. CmdMessageFilter drops
 * null messages and command-channel messages, and ListUtils treats null as empty.
 * ChannelStatusHelper answers friend-flag and group-membership questions after channels and
 * members are saved through the SDK's channel and member managers.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKChannelMember;
import com.xinbida.wukongim.entity.WKChannelType;
import com.xinbida.wukongim.entity.WKMsg;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatHelpersTest {

    /**
     * Builds a message with only its channel id set; every other field keeps its default.
     */
    private static WKMsg msg(String channelId) {
        WKMsg msg = new WKMsg();
        msg.channelID = channelId;
        return msg;
    }

    @Test
    public void cmdChannelsAndNullsAreFilteredOut() {
        WKMsg kept = msg("g1_cmd");
        // g1____cmd is dropped as a command channel and the null is dropped, while g1_cmd is kept
        // even though it also ends in _cmd.
        List filtered = CmdMessageFilter.filterMessages(Arrays.asList(msg("g1____cmd"), null, kept));
        assertEquals(List.of(kept), filtered);
        List empty = new ArrayList();
        // An empty input comes back as the same list instance, not a copy.
        assertSame(empty, CmdMessageFilter.filterMessages(empty));
        assertFalse(CmdMessageFilter.isCmdChannel(null));
        assertTrue(ListUtils.isListEmpty(null));
        assertTrue(ListUtils.isListNotEmpty(filtered));
    }

    /**
     * Saves a personal channel carrying the follow value and the two localExtra flags the helper
     * reads; the flags are Objects so each test call can pass a different boxed type.
     */
    private static void saveFriend(String id, int follow, Object blacklist, Object deleted) {
        WKChannel channel = new WKChannel(id, WKChannelType.PERSONAL);
        channel.follow = follow;
        channel.localExtra = new HashMap();
        channel.localExtra.put("be_blacklist", blacklist);
        channel.localExtra.put("be_deleted", deleted);
        WKIM.getInstance().getChannelManager().saveChannel(channel);
    }

    @Test
    public void channelStatusIsReadFromTheImCache() {
        ChannelStatusHelper helper = ChannelStatusHelper.getInstance();
        // u1 has follow 0 and Integer 1 for both flags, so all three checks are true; u2 has
        // follow 1, and Long 1 and String "1" for the flags both read as false.
        saveFriend("u1", 0, 1, 1);
        saveFriend("u2", 1, 1L, "1");
        assertTrue(helper.isBlacklisted("u1"));
        assertTrue(helper.isDeleted("u1"));
        assertTrue(helper.isNotFollowed("u1"));
        assertFalse(helper.isBlacklisted("u2"));
        assertFalse(helper.isDeleted("u2"));
        assertFalse(helper.isNotFollowed("u2"));
        // A channel that was never saved is not reported as not-followed.
        assertFalse(helper.isNotFollowed("nobody"));

        WKChannelMember member = new WKChannelMember();
        member.channelID = "g1";
        member.channelType = WKChannelType.GROUP;
        member.memberUID = "u1";
        // Status 2 counts as membership; once the same member object's status becomes 1 it no
        // longer does.
        member.status = 2;
        WKIM.getInstance().getChannelMembersManager().saveMember(member);
        assertTrue(helper.isMember("g1", "u1"));
        assertFalse(helper.isMember("g1", "u2"));
        member.status = 1;
        assertFalse(helper.isMember("g1", "u1"));
    }
}
