/*
 * Checks the red-packet record screen, which lists sent or received packets under two tabs, pages
 * them twenty at a time, and formats each row's title, amount, note and time. The screen opens on
 * the sent tab. titleView and actionText are the sent and received tabs; the active one takes the
 * theme's primary colour and the other the inactive-tab colour. One test sets the JVM-wide default
 * time zone, so the zone read when the test is constructed is put back after every test.
 */
package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Test;

import java.util.TimeZone;

import app.color.ColorResources;
import app.resources.ViewIds;
import app.theme.ThemeUtils;

public class RedPacketRecordActivityTest extends ScreenTest {

    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * In SENT, 3/5 comes from total_count 5 minus remain_count 2, and total_amount 1000 at scale 2
     * shows as 10.00 followed by the unit.
     */
    private static final String SENT = "{\"count\":1,\"list\":[{\"packet_no\":\"P1\",\"channel_type\":2,\"packet_type\":2,\"status\":1,"
            + "\"remain_count\":2,\"total_count\":5,\"total_amount\":1000,\"decimal_scale\":2,\"display_unit\":\"元\",\"blessing\":\"新年好\","
            + "\"created_at\":\"2026-12-12 09:00:00\"}]}";
    /**
     * RECEIVED has no blessing and no display unit. Its row therefore shows a default blessing
     * after the sender, and 6.66 with no unit. Its created_at uses a T separator.
     */
    private static final String RECEIVED = "{\"count\":1,\"list\":[{\"packet_no\":\"P2\",\"channel_type\":1,\"status\":1,\"total_amount\":999,"
            + "\"my_amount\":666,\"decimal_scale\":2,\"sender_name\":\"刘洋\",\"created_at\":\"2026-12-13T08:00:00\"}]}";

    /**
     * Reads the colour of the first row's amount, which differs between sent and received rows.
     */
    private static int amountColour(RecyclerView list) {
        return ((TextView) list.getChildAt(0).findViewById(ViewIds.amountText)).getCurrentTextColor();
    }

    /**
     * 21 sent packets, in a full page of 20 and a page of 1.
     */
    private void answerTwentyOneSent() {
        // Page one holds 20 entries with count 21, so the screen must ask for page two. That
        // page's single entry makes 21 and ends paging.
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < 20; i++) {
            page.append(i > 0 ? "," : "").append("{\"packet_no\":\"P").append(i).append("\"}");
        }
        answer("wallet/redpack/list?kind=sent&page_index=1&page_size=20", "{\"count\":21,\"list\":[" + page + "]}");
        answer("wallet/redpack/list?kind=sent&page_index=2&page_size=20", "{\"count\":21,\"list\":[{\"packet_no\":\"P20\"}]}");
    }

    @Test
    public void tabsSwitchListsAndColoursAndARowOpensItsPacket() throws Exception {
        answer("wallet/redpack/list?kind=sent&page_index=1&page_size=20", SENT);
        answer("wallet/redpack/list?kind=received&page_index=1&page_size=20", RECEIVED);
        RedPacketRecordActivity activity = open(RedPacketRecordActivity.class, null);
        RecyclerView list = activity.wkVBinding.recyclerView;
        assertEquals("拼手气红包 · 已领取3/5个 | 10.00 元 | 新年好 | 12/12 09:00", texts(list.getChildAt(0)));
        assertEquals(ContextCompat.getColor(activity, ColorResources.sentAmount), amountColour(list));
        assertEquals(ThemeUtils.primaryColor, activity.wkVBinding.titleView.getCurrentTextColor());
        assertEquals(Typeface.BOLD, activity.wkVBinding.titleView.getTypeface().getStyle());

        click(activity.wkVBinding.actionText);
        assertEquals("个人红包 · 已领取 | 6.66 | 刘洋 · 恭喜发财，大吉大利 | 12/13 08:00", texts(list.getChildAt(0)));
        assertEquals(ContextCompat.getColor(activity, ColorResources.receivedAmount), amountColour(list));
        assertEquals(ThemeUtils.primaryColor, activity.wkVBinding.actionText.getCurrentTextColor());
        assertEquals(ContextCompat.getColor(activity, ColorResources.inactiveTab), activity.wkVBinding.titleView.getCurrentTextColor());

        // Tapping a received row opens the packet screen with that row's packet_no.
        list.getChildAt(0).performClick();
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(RedPacketOpenActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("P2", open.getStringExtra("packet_no"));
    }

    @Test
    public void emptyTabsSayWhichListIsEmptyAndPagingFollowsTheCount() throws Exception {
        answer("wallet/redpack/list?kind=received&page_index=1&page_size=20", "{\"count\":0,\"list\":[]}");
        answerTwentyOneSent();
        RedPacketRecordActivity activity = open(RedPacketRecordActivity.class, null);
        loadMore(activity.wkVBinding.refreshLayout);
        assertEquals(21, activity.wkVBinding.recyclerView.getAdapter().getItemCount());
        assertNoMorePages(activity.wkVBinding.refreshLayout);
        assertEquals(View.GONE, activity.wkVBinding.emptyText.getVisibility());

        click(activity.wkVBinding.actionText);
        assertEquals(View.VISIBLE, activity.wkVBinding.emptyText.getVisibility());
        assertEquals("暂无收到的红包", text(activity.wkVBinding.emptyText));
        // A body with neither count nor list must still give the empty state when the sent tab is
        // chosen again, which fetches page one afresh.
        answer("wallet/redpack/list?kind=sent&page_index=1&page_size=20", "{}");
        click(activity.wkVBinding.titleView);
        assertEquals("暂无发出的红包", text(activity.wkVBinding.emptyText));
    }

    @Test
    public void tabSwitchedWhileAPageLoadsShowsOnlyTheNewTab() throws Exception {
        answerTwentyOneSent();
        answer("wallet/redpack/list?kind=received&page_index=1&page_size=20", RECEIVED);
        RedPacketRecordActivity activity = open(RedPacketRecordActivity.class, null);
        // Page two of the sent list is requested, but the tab switches before its answer is
        // settled. Its late rows must be dropped, not added to the received list.
        startLoadMore(activity.wkVBinding.refreshLayout);
        click(activity.wkVBinding.actionText);
        RecyclerView list = activity.wkVBinding.recyclerView;
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("个人红包 · 已领取 | 6.66 | 刘洋 · 恭喜发财，大吉大利 | 12/13 08:00", texts(list.getChildAt(0)));
    }

    @Test
    public void titlesFollowChannelTypeAndStatusAndTimesAreShortened() throws Exception {
        // Asia/Shanghai is eight hours ahead of UTC. So a Z time of 01:00 shows as 09:00, and a
        // +09:00 time of 09:00 shows as 08:00.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        // The path carries no query, so this body answers every list request, whatever its tab or
        // page.
        answer("wallet/redpack/list", "{\"count\":6,\"list\":["
                + "{\"channel_type\":1,\"packet_type\":2,\"status\":2,\"created_at\":\"2026-12-12T01:00:00Z\"},"
                + "{\"packet_type\":2,\"status\":0,\"created_at\":\"2026-12-12T09:00:00+09:00\"},"
                + "{\"status\":1,\"total_count\":0,\"created_at\":\"2026-12-12\"},"
                + "{\"status\":1,\"total_count\":4,\"remain_count\":4,\"created_at\":\"2026/12/12 10:11:12 GMT\"}]}");
        RedPacketRecordActivity activity = open(RedPacketRecordActivity.class, null);
        RecyclerView list = activity.wkVBinding.recyclerView;
        // Channel type 1 titles a personal packet. Otherwise packet_type 2 titles a lucky packet
        // and any other value a normal one. Status 2 and status 0 replace the received count with
        // returned and expired.
        String[] titles = {"个人红包 · 已退回", "拼手气红包 · 已过期", "普通红包 · 已领取0/0个", "普通红包 · 已领取0/4个"};
        // A date with no time is shown unchanged. A form the screen does not read as a time is
        // shown cut to its first 16 characters.
        String[] times = {"12/12 09:00", "12/12 08:00", "2026-12-12", "2026/12/12 10:11"};
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], text(list.getChildAt(i).findViewById(ViewIds.titleText)));
            assertEquals(times[i], text(list.getChildAt(i).findViewById(ViewIds.timeText)));
        }
    }
}
