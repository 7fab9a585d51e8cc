/*
 * Opens the red-packet screen for packet P1 with a detail body given by each test, then checks how
 * it grabs, pages receivers, reads status flags, masks names and marks the best receiver. Answers
 * the screen needs on open must be set before openPacket, because loading starts during setup. The
 * grab flow runs on the main looper's clock: the receive answer is shown only after the spin, and
 * the receiver list reloads after a further wait.
 */
package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.resources.ViewIds;

public class RedPacketOpenActivityTest extends ScreenTest {

    /**
     * The detail answer is keyed by the packet-number path, so it has to match the packet_no extra
     * put on the intent.
     */
    private RedPacketOpenActivity openPacket(String detail) throws Exception {
        answer("wallet/redpack/P1", detail);
        return open(RedPacketOpenActivity.class, new Intent(RuntimeEnvironment.getApplication(), RedPacketOpenActivity.class).putExtra("packet_no", "P1"));
    }

    /**
     * Builds a JSON array of count receivers numbered from from, each with uid r<i>, a name ending
     * in i and amount i. For example, receivers(1, 2) gives two entries with amounts 1 and 2.
     */
    private static String receivers(int from, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            list.append(list.length() > 0 ? "," : "").append("{\"uid\":\"r").append(i).append("\",\"name\":\"用户").append(i).append("\",\"amount\":").append(i).append('}');
        }
        return "[" + list + "]";
    }

    /**
     * Moves the main looper's clock forward so delayed posts run, then settles so that any
     * requests they start are answered.
     */
    private static void waitOut(Duration time) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(time);
        settle();
    }

    @Test
    public void grabbingSpinsShowsMyAmountAndReloadsTheReceivers() throws Exception {
        RedPacketOpenActivity activity = openPacket("{\"sender_name\":\"王芳\",\"blessing\":\"周末快乐\",\"status\":1,\"channel_type\":2,"
                + "\"packet_type\":2,\"decimal_scale\":2,\"display_unit\":\"元\",\"receive_count\":1,\"receives\":" + receivers(1, 1) + "}");
        assertEquals("王芳的红包", text(activity.wkVBinding.senderNameTv));
        assertEquals("周末快乐", text(activity.wkVBinding.blessingTv));
        assertEquals(View.VISIBLE, activity.wkVBinding.openBtn.getVisibility());
        assertEquals("领取后可查看领取详情", text(activity.wkVBinding.receiveHintTv));

        answer("wallet/redpack/receive", "{\"my_amount\":286,\"remain_count\":3,\"status\":1}");
        // The clock is moved by a second before performClick instead of using click. click would
        // settle and let the spin finish before the disabled button could be checked.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        activity.wkVBinding.openBtn.performClick();
        assertFalse(activity.wkVBinding.openBtn.isEnabled());
        // The answer waits for the spin to end.
        waitOut(Duration.ofMillis(800));
        assertEquals("P1", sent("wallet/redpack/receive").getString("packet_no"));
        assertEquals("领取成功", toast());
        // 286 at decimal scale 2 shows as 2.86, followed by the display unit.
        assertEquals("2.86 元", text(activity.wkVBinding.myAmountTv));
        assertEquals("已存入钱包", text(activity.wkVBinding.statusTv));
        assertEquals(View.GONE, activity.wkVBinding.openBtn.getVisibility());

        // Dropping the first bracket of receivers(1, 1) lets its entry follow the one written here
        // inside the same array. Its closing bracket then ends that array.
        answer("wallet/redpack/P1", "{\"received\":true,\"my_amount\":286,\"status\":1,\"packet_type\":2,\"decimal_scale\":2,\"display_unit\":\"元\","
                + "\"receive_count\":2,\"receives\":[{\"uid\":\"u1\",\"name\":\"测试用户\",\"amount\":286}," + receivers(1, 1).substring(1) + "}");
        waitOut(Duration.ofMillis(1600));
        assertEquals(2, activity.wkVBinding.receiveLayout.getChildCount());
        // The first row reads avatar, masked name, amount and best mark. The avatar is the name's
        // first character, and the masked name keeps the first and last characters around an
        // asterisk.
        assertEquals("测 | 测*户 | 2.86 元 | 手气最佳", texts(activity.wkVBinding.receiveLayout.getChildAt(0)));
    }

    @Test
    public void loadMorePagesTheReceiversUntilAllAreShown() throws Exception {
        RedPacketOpenActivity activity = openPacket("{\"is_sender\":true,\"status\":1,\"receive_count\":25,\"page_index\":1,\"receives\":" + receivers(1, 20) + "}");
        assertEquals(20, activity.wkVBinding.receiveLayout.getChildCount());
        assertEquals(View.VISIBLE, activity.wkVBinding.loadMoreTv.getVisibility());
        // Page two is asked for with page_size 20. Its five receivers bring the rows to the 25 in
        // receive_count, which hides load more.
        answer("wallet/redpack/P1/receives?page_index=2&page_size=20", receivers(21, 5));
        click(activity.wkVBinding.loadMoreTv);
        assertEquals(25, activity.wkVBinding.receiveLayout.getChildCount());
        assertEquals(View.GONE, activity.wkVBinding.loadMoreTv.getVisibility());
    }

    @Test
    public void missingPacketNumberShowsDataErrorAndCloses() throws Exception {
        // A null intent opens without packet_no, so the screen must refuse before making any
        // request.
        RedPacketOpenActivity activity = open(RedPacketOpenActivity.class, null);
        assertEquals("数据异常", toast());
        assertTrue(activity.isFinishing());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void statusFollowsThePrecedenceAndCanGrabFallsBackToTheRules() throws Exception {
        // The rows run from the strongest rule to the weakest: having received beats a returned
        // status, and a reader who is not eligible still sees the button with a hint. The
        // personal-channel case sets uid to u1, the uid ScreenTest configures, so the reader is
        // the sender and waits. can_grab false hides the button even when the status is open.
        String[][] cases = {
                // detail, open button shown, status text ("" when hidden)
                {"\"received\":true,\"status\":2", "false", "已存入钱包"},
                {"\"status\":2", "false", "红包已退回"},
                {"\"status\":1,\"not_eligible\":true", "true", "你不在该红包的领取范围内"},
                {"\"status\":1,\"channel_type\":1,\"uid\":\"u1\"", "false", "等待他人领取"},
                {"\"status\":1,\"channel_type\":2,\"is_sender\":true", "true", ""},
                {"\"status\":0,\"channel_type\":2", "false", "红包已过期，无法领取"},
                {"\"status\":0,\"channel_type\":1", "false", "红包已过期"},
                {"\"status\":1,\"can_grab\":false", "false", ""},
        };
        for (String[] item : cases) {
            RedPacketOpenActivity activity = openPacket("{" + item[0] + "}");
            // Each check passes the detail as its message, so a failure names its case.
            assertEquals(item[0], Boolean.parseBoolean(item[1]), activity.wkVBinding.openBtn.getVisibility() == View.VISIBLE);
            boolean shown = activity.wkVBinding.statusTv.getVisibility() == View.VISIBLE;
            assertEquals(item[0], item[2], shown ? text(activity.wkVBinding.statusTv) : "");
        }
    }

    @Test
    public void receiverNamesAreMasked() throws Exception {
        // Each name covers one rule: a prefix up to the hyphen is dropped, and one character or a
        // blank becomes a lone asterisk. A missing name falls back to the uid and then to a
        // default name. The last two names are made of surrogate pairs, which the expected masks
        // keep whole.
        RedPacketOpenActivity activity = openPacket("{\"received\":true,\"receives\":["
                + "{\"name\":\"接待员-Alice\"},{\"name\":\"维护员-Bo\"},{\"name\":\"X\"},{\"name\":\" \"},{\"uid\":\"u77\"},{},"
                + "{\"name\":\"\uD83D\uDE00\uD83D\uDE01\uD83D\uDE02\"},{\"name\":\"\uD83D\uDE00a\"}]}");
        String[] masked = {"A*e", "B*", "*", "*", "u*7", "未*户", "\uD83D\uDE00*\uD83D\uDE02", "\uD83D\uDE00*"};
        String[] avatars = {"A", "B", "*", "*", "u", "未", "\uD83D\uDE00", "\uD83D\uDE00"};
        LinearLayout rows = activity.wkVBinding.receiveLayout;
        for (int i = 0; i < masked.length; i++) {
            assertEquals(masked[i], text(rows.getChildAt(i).findViewById(ViewIds.receive_name_tv)));
            assertEquals(avatars[i], text(rows.getChildAt(i).findViewById(ViewIds.receive_avatar_tv)));
        }
    }

    @Test
    public void bestMarkGoesToTheGivenOrLargestReceiverOfALuckyPacketOnly() throws Exception {
        String receives = "\"received\":true,\"receives\":[{\"uid\":\"a\",\"amount\":5},{\"uid\":\"b\",\"amount\":9},{\"uid\":\"c\",\"amount\":9}]";
        // best_uid wins when it is given. Without it, the largest amount wins, and in a tie the
        // first one takes it, so b beats c. page_index in the detail, or packet_type 1, leaves
        // every row unmarked.
        String[][] cases = {
                {"\"packet_type\":2,\"best_uid\":\"c\"", "c"},
                {"\"packet_type\":2", "b"},
                {"\"packet_type\":2,\"page_index\":1", ""},
                {"\"packet_type\":1", ""},
        };
        for (String[] item : cases) {
            RedPacketOpenActivity activity = openPacket("{" + item[0] + "," + receives + "}");
            StringBuilder marked = new StringBuilder();
            for (int i = 0; i < 3; i++) {
                if (activity.wkVBinding.receiveLayout.getChildAt(i).findViewById(ViewIds.receive_best_tag).getVisibility() == View.VISIBLE) {
                    marked.append("abc".charAt(i));
                }
            }
            assertEquals(item[0], item[1], marked.toString());
        }
    }
}
