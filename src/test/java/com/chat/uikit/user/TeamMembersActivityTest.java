/*
 * Checks the team-members screen for one level: its title and counts, the member rows, paging by
 * twenty, refreshing during a load, failed answers and an out-of-range level. The level comes in
 * as an int extra and is sent as the level query along with page and limit. The reply's own level
 * must match the level asked for.
 */
package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.resources.R;

public class TeamMembersActivityTest extends ScreenTest {

    private TeamMembersActivity openLevel(int level) throws Exception {
        return open(TeamMembersActivity.class, new Intent(RuntimeEnvironment.getApplication(), TeamMembersActivity.class).putExtra("level", level));
    }

    /**
     * Builds a page of count real-named members named from m<from>. The totals stay at 25 whatever
     * the page holds.
     */
    private static String members(int from, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            list.append(list.length() > 0 ? "," : "").append("{\"name\":\"m").append(i).append("\",\"is_realname\":1}");
        }
        return "{\"total\":25,\"realname_count\":25,\"list\":[" + list + "]}";
    }

    @Test
    public void levelShowsItsTitleCountsAndMembers() throws Exception {
        answer("user/team/members?level=2&page=1&limit=20", "{\"level\":2,\"total\":2,\"realname_count\":1,\"list\":["
                + "{\"name\":\"王芳\",\"phone\":\"138\",\"created_at\":\"2026-01-02\",\"is_realname\":1},{\"name\":\"\"}]}");
        TeamMembersActivity activity = openLevel(2);
        TextView title = activity.findViewById(R.id.title_tv);
        assertEquals("二级成员", text(title));
        assertEquals("共2人，已实名1人", text(activity.wkVBinding.countTv));
        assertEquals("王芳 | 已实名 | 138 | 加入时间：2026-01-02", texts(activity.wkVBinding.recyclerView.getChildAt(0)));
        // A blank name shows a default nickname, a missing flag shows as not real-named, and a
        // missing join time shows as a dash.
        assertEquals("未设置昵称 | 未实名 | 加入时间：-", texts(activity.wkVBinding.recyclerView.getChildAt(1)));
        assertEquals(View.GONE, activity.wkVBinding.emptyView.getVisibility());
    }

    @Test
    public void loadMorePagesByTwentyUntilAShortPage() throws Exception {
        answer("user/team/members?level=1&page=1&limit=20", members(1, 20));
        answer("user/team/members?level=1&page=2&limit=20", members(21, 5));
        TeamMembersActivity activity = openLevel(1);
        loadMore(activity.wkVBinding.refreshLayout);
        assertEquals(25, activity.wkVBinding.recyclerView.getAdapter().getItemCount());
        assertNoMorePages(activity.wkVBinding.refreshLayout);
        // Refreshing goes back to page one, so the 25 rows become 20.
        pullToRefresh(activity.wkVBinding.refreshLayout);
        assertEquals(20, activity.wkVBinding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void refreshWhileAPageLoadsShowsPageOneOnly() throws Exception {
        answer("user/team/members?level=1&page=1&limit=20", members(1, 20));
        answer("user/team/members?level=1&page=2&limit=20", members(21, 5));
        TeamMembersActivity activity = openLevel(1);
        // The page-two answer arrives after the refresh and must be dropped, leaving page one with
        // m1 on top.
        refreshWhileAPageLoads(activity.wkVBinding.refreshLayout, activity.wkVBinding.recyclerView);
        assertEquals(20, activity.wkVBinding.recyclerView.getAdapter().getItemCount());
        assertEquals("m1", text(activity.wkVBinding.recyclerView.getChildAt(0).findViewById(R.id.name_tv)));
    }

    @Test
    public void errorPageOrCutBodyFailsTheLoadAndRefreshStillWorks() throws Exception {
        // The path carries no query, so this HTML page answers every request. It comes with status
        // 200, so the failure comes from reading the body.
        answer("user/team/members", "<html>502 Bad Gateway</html>");
        TeamMembersActivity activity = openLevel(1);
        assertEquals("请求失败，请稍后重试", toast());
        assertEquals(View.VISIBLE, activity.wkVBinding.emptyView.getVisibility());

        answerCut("user/team/members", members(1, 20));
        // Clears the earlier toast so that the next check must find a new one.
        ShadowToast.reset();
        pullToRefresh(activity.wkVBinding.refreshLayout);
        assertEquals("请求失败，请稍后重试", toast());

        answer("user/team/members", members(1, 5));
        pullToRefresh(activity.wkVBinding.refreshLayout);
        assertEquals(5, activity.wkVBinding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void outOfRangeLevelFallsBackToLevelOneAndAStaleLevelIsDropped() throws Exception {
        // Level 7 is out of range and is asked for as level 1. The reply names level 3, which does
        // not match, so the load fails and the counts stay at zero.
        answer("user/team/members", "{\"level\":3,\"total\":1,\"list\":[{\"name\":\"x\"}]}");
        TeamMembersActivity activity = openLevel(7);
        assertEquals("GET user/team/members?level=1&page=1&limit=20", calls.get(0));
        assertEquals("一级成员", text(activity.findViewById(R.id.title_tv)));
        assertEquals("请求失败，请稍后重试", toast());
        assertEquals("共0人，已实名0人", text(activity.wkVBinding.countTv));
        assertEquals(View.VISIBLE, activity.wkVBinding.emptyView.getVisibility());
    }
}
