/*
 * Checks the sign-in screen: the total-days line, the button's state, the record list with each
 * day's rewards, and the toast for a refused sign. Signing reads signin/info and signin/list
 * again, so the tests swap those answers before clicking and then read the refreshed views.
 */
package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SignInActivityTest extends ScreenTest {

    /**
     * A record template whose one placeholder is the day. Its single reward is 88 at scale 2 with
     * symbol ¥, and it shows as 0.88 after the symbol and a space.
     */
    private static final String RECORD = "{\"create_day\":\"%s\",\"rewards\":[{\"amount\":88,\"decimal_scale\":2,\"symbol\":\"¥\"}]}";

    @Test
    public void signingOnceAddsTodaysRecordAndDisablesTheButton() throws Exception {
        answer("signin/info", "{\"sum_sign_day\":4,\"is_day_sign\":false}");
        answer("signin/list", "{\"list\":[" + String.format(RECORD, "2026-12-12") + "]}");
        answer("signin/sign", "{\"success\":true}");
        SignInActivity activity = open(SignInActivity.class, null);
        assertEquals("已累计签到4天", text(activity.wkVBinding.signDaysTv));
        assertTrue(activity.wkVBinding.signInBtn.isEnabled());
        assertEquals("2026-12-12 | ¥ 0.88", texts(activity.wkVBinding.recordLayout));

        answer("signin/info", "{\"sum_sign_day\":5,\"is_day_sign\":true}");
        answer("signin/list", "{\"list\":[" + String.format(RECORD, "2026-12-15") + "," + String.format(RECORD, "2026-12-12") + "]}");
        click(activity.wkVBinding.signInBtn);
        assertEquals("签到成功", toast());
        assertEquals("今日已签到", text(activity.wkVBinding.signStatusTv));
        assertEquals("已累计签到5天", text(activity.wkVBinding.signDaysTv));
        assertEquals("已签到", text(activity.wkVBinding.signInBtn));
        assertFalse(activity.wkVBinding.signInBtn.isEnabled());
        assertEquals("2026-12-15 | ¥ 0.88 | 2026-12-12 | ¥ 0.88", texts(activity.wkVBinding.recordLayout));

        int requests = calls.size();
        // Once today is signed, another click must send nothing.
        click(activity.wkVBinding.signInBtn);
        assertEquals(requests, calls.size());
    }

    @Test
    public void rewardsUseTheirScaleAndSymbolOrTheirSyncText() throws Exception {
        answer("signin/info", "{\"is_day_sign\":true}");
        // Rewards in order: scale 2 gives 12.34, and a symbol that ends in a space keeps just one.
        // No scale and no symbol give ¥ and the raw amount. A negative scale falls back to 2, so 5
        // shows as 0.05. A sync reward shows its sync_text, or its symbol and amount when that
        // text is empty.
        answer("signin/list", "{\"list\":[{\"create_day\":\"d1\",\"rewards\":["
                + "{\"amount\":1234,\"decimal_scale\":2,\"symbol\":\"$ \"},{\"amount\":1234},{\"amount\":5,\"decimal_scale\":-1},"
                + "{\"sync_status\":1,\"sync_text\":\"VIP 3天\"},{\"sync_status\":1,\"sync_text\":\"\",\"amount\":7,\"symbol\":\"P\"}]},"
                + "{\"create_day\":\"d2\",\"rewards\":[]}]}");
        SignInActivity activity = open(SignInActivity.class, null);
        assertEquals("d1 | $ 12.34、¥ 1234、¥ 0.05、VIP 3天、P 7 | d2 | —", texts(activity.wkVBinding.recordLayout));
    }

    @Test
    public void refusalShowsTheFirstMessageTheServerGives() throws Exception {
        answer("signin/info", "{\"is_day_sign\":false}");
        answer("signin/list", "{}");
        // Each body drops the field before it, so the toast follows the order msg, message,
        // err_msg, error. A body with none of them, or no body at all, gives the fixed failure
        // text.
        String[] bodies = {"{\"msg\":\"a\",\"message\":\"b\"}", "{\"message\":\"b\",\"err_msg\":\"c\"}", "{\"err_msg\":\"c\",\"error\":\"d\"}",
                "{\"error\":\"d\"}", "{\"success\":false}", ""};
        String[] toasts = {"a", "b", "c", "d", "签到失败", "签到失败"};
        SignInActivity activity = open(SignInActivity.class, null);
        for (int i = 0; i < bodies.length; i++) {
            answer("signin/sign", 400, bodies[i]);
            click(activity.wkVBinding.signInBtn);
            assertEquals(toasts[i], toast());
        }
        // A refused sign leaves the button enabled for another try.
        assertTrue(activity.wkVBinding.signInBtn.isEnabled());
    }
}
