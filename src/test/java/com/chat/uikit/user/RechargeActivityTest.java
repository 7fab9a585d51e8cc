/*
 * Checks the recharge screen: it types an amount, presses submit, and then looks at the order
 * request, the pay page or order number shown, and the toasts for refused, failed and unreadable
 * answers. Every case goes through submit, which opens a fresh screen, so no earlier input carries
 * over. The calls list from ScreenTest is what proves that a refused amount sent nothing.
 */
package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.act.WKWebViewActivity;

import org.junit.Test;

import java.util.List;

public class RechargeActivityTest extends ScreenTest {

    /**
     * Opens with no extras, so the screen starts from its default intent. The click moves the
     * clock and waits for every request to be answered before this returns.
     */
    private RechargeActivity submit(String amount) throws Exception {
        RechargeActivity activity = open(RechargeActivity.class, null);
        activity.wkVBinding.amountInput.setText(amount);
        click(activity.wkVBinding.submitButton);
        return activity;
    }

    @Test
    public void amountCreatesAnOrderAndOpensItsPayPage() throws Exception {
        answer("finance/recharge/create", "{\"order_no\":\"R1\",\"pay_url\":\"http://pay/R1\"}");
        RechargeActivity activity = submit("19.99");
        JSONObject body = sent("finance/recharge/create");
        // The amount goes out in hundredths, so 19.99 becomes 1999.
        assertEquals(1999, body.getIntValue("amount"));
        assertEquals("ALIPAY", body.getString("pay_type"));
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(WKWebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("http://pay/R1", page.getStringExtra("url"));
        assertEquals("充值订单已创建", toast());
    }

    @Test
    public void withoutPayLinkTheOrderNumberShows() throws Exception {
        answer("finance/recharge/create", "{\"order_no\":\"R2\"}");
        RechargeActivity activity = submit("5");
        assertEquals(View.VISIBLE, activity.wkVBinding.resultText.getVisibility());
        assertEquals("充值订单已创建\n订单号：R2", text(activity.wkVBinding.resultText));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void emptyZeroOrUnreadableAmountIsRefusedUnsent() throws Exception {
        // The four inputs are empty, zero, negative and a lone dot. The loop shares one calls
        // list, so a single request sent by any of them fails the check below.
        for (String amount : new String[]{"", "0", "-3", "."}) {
            submit(amount);
            assertEquals("请输入有效金额", toast());
        }
        assertTrue(calls.isEmpty());
    }

    @Test
    public void errorStatusCreatesNoOrder() throws Exception {
        // A 500 status fails the order even though the body carries an order number.
        answer("finance/recharge/create", 500, "{\"order_no\":\"R3\",\"msg\":\"渠道维护\"}");
        RechargeActivity activity = submit("5");
        assertEquals("请求失败，请稍后重试", toast());
        assertEquals(View.GONE, activity.wkVBinding.resultText.getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void unreadableAnswerShowsParseFailure() throws Exception {
        answer("finance/recharge/create", "not json");
        submit("1");
        assertEquals("数据解析失败", toast());
        // Exactly one POST shows that the parse failure caused no second request.
        assertEquals(List.of("POST finance/recharge/create"), calls);
    }
}
