/*
 * Drives MyTeamActivity against a canned user/team/statistics answer. Each count is shown with a 人
 * suffix and level real-name counts with a 实名 prefix; missing fields read as 0. Each level row
 * opens TeamMembersActivity with its level number, and pull-to-refresh reloads the statistics.
 */
package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;

public class MyTeamActivityTest extends ScreenTest {

    @Test
    public void countsComeFromTheStatisticsAndLevelRowsOpenTheirMembers() throws Exception {
        answer("user/team/statistics", "{\"team_count\":30,\"realname_count\":20,\"level1_count\":23,\"level1_realname_count\":15,"
                + "\"level2_count\":5,\"level3_count\":2,\"level3_realname_count\":2}");
        MyTeamActivity activity = open(MyTeamActivity.class, null);
        assertEquals("30人", text(activity.wkVBinding.teamCountText));
        assertEquals("20人", text(activity.wkVBinding.realnameCountText));
        assertEquals("23人", text(activity.wkVBinding.level1CountText));
        assertEquals("实名15人", text(activity.wkVBinding.level1RealnameCountText));
        // level2_realname_count is absent from the body, so it reads 0.
        assertEquals("实名0人", text(activity.wkVBinding.level2RealnameCountText));
        assertEquals("2人", text(activity.wkVBinding.level3CountText));

        int level = 1;
        for (android.view.View row : new android.view.View[]{activity.wkVBinding.level1Layout, activity.wkVBinding.level2Layout, activity.wkVBinding.level3Layout}) {
            click(row);
            Intent members = shadowOf(activity).getNextStartedActivity();
            assertEquals(TeamMembersActivity.class.getName(), members.getComponent().getClassName());
            // Rows are clicked in level order, so the extra must be 1, then 2, then 3.
            assertEquals(level++, members.getIntExtra("level", 0));
        }
    }

    @Test
    public void refreshReloadsAndABodyWithoutTeamCountKeepsWhatIsShown() throws Exception {
        answer("user/team/statistics", "{\"team_count\":3}");
        MyTeamActivity activity = open(MyTeamActivity.class, null);
        assertEquals("3人", text(activity.wkVBinding.teamCountText));

        // A body without team_count is treated as a failure: the error toast shows, the team count
        // keeps 3, and the level-one text keeps 0 rather than taking 9.
        answer("user/team/statistics", "{\"level1_count\":9}");
        pullToRefresh(activity.wkVBinding.refreshLayout);
        // One request on open and one on refresh.
        assertEquals(2, calls.size());
        assertEquals("请求失败，请稍后重试", toast());
        assertEquals("3人", text(activity.wkVBinding.teamCountText));
        assertEquals("0人", text(activity.wkVBinding.level1CountText));
    }
}
