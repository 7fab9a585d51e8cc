package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.UserConfig;

import org.junit.Test;

public class WithdrawActivityTest extends ScreenTest {

    private static final String RULES = "{\"min_amount\":100,\"fee_rate_percent\":0.6,\"fee_rate\":\"0.6%\",\"start_time\":\"09:00\","
            + "\"end_time\":\"18:00\",\"attention\":[\"需人工审核\",\"以银行为准\"]EXTRA}";

    private WithdrawActivity openWithdraw(String extraRules) throws Exception {
        answer("finance/withdraw/rules", RULES.replace("EXTRA", extraRules));
        answer("finance/wallet_types", "[{\"wallet_code\":\"MAIN\",\"wallet_name\":\"主钱包\",\"permission\":{\"allow_withdraw\":1}},"
                + "{\"wallet_code\":\"HIDDEN\",\"permission\":{\"allow_withdraw\":1,\"allow_withdraw_display\":0}},"
                + "{\"wallet_code\":\"PTS\",\"wallet_name\":\"积分钱包\",\"permission\":{\"allow_withdraw\":0}}]");
        answer("finance/accounts", "[{\"wallet_code\":\"MAIN\",\"asset_code\":\"CNY\",\"asset_name\":\"人民币\",\"balance\":1250000,\"decimal_scale\":2},"
                + "{\"wallet_code\":\"HIDDEN\",\"asset_code\":\"CNY\",\"balance\":1},{\"wallet_code\":\"PTS\",\"asset_code\":\"PT\",\"balance\":880,\"symbol\":\"P\"}]");
        answer("user/bankcard", "[{\"id\":\"c1\",\"bank_name\":\"工商银行\",\"card_no\":\"6222021234567890\"},"
                + "{\"id\":\"c2\",\"bank_name\":\"招商银行\",\"card_no\":\"6225881234561234\",\"is_default\":1},"
                + "{\"id\":\"c3\",\"bank_name\":\"建设银行\",\"card_no\":\"6217\",\"status\":2}]");
        answer("finance/withdraw/apply", "{}");
        return open(WithdrawActivity.class, null);
    }

    private void submit(WithdrawActivity activity, String amount) throws Exception {
        activity.wkVBinding.etAmount.setText(amount);
        click(activity.wkVBinding.btnSubmit);
    }

    @Test
    public void rulesWalletsAndCardsShowAndAValidAmountIsApplied() throws Exception {
        WithdrawActivity activity = openWithdraw("");
        assertEquals("最低提现金额：100.00元", text(activity.wkVBinding.tvMinAmount));
        assertEquals("手续费：0.6%", text(activity.wkVBinding.tvFeeRate));
        assertEquals("提现时间：09:00 - 18:00", text(activity.wkVBinding.tvTimeRange));
        assertEquals("需人工审核\n以银行为准", text(activity.wkVBinding.tvAttentionContent));
        assertEquals("主钱包 | 人民币 | ¥ 12500.00 | 积分钱包 | PT | P 880", texts(activity.wkVBinding.walletContainer));
        assertEquals(2, activity.wkVBinding.spinnerBankCard.getCount());
        assertEquals("工商银行 ****7890", activity.wkVBinding.spinnerBankCard.getItemAtPosition(0));
        assertEquals("招商银行 ****1234（默认）", activity.wkVBinding.spinnerBankCard.getSelectedItem());

        activity.wkVBinding.etAmount.setText("150");
        assertEquals("提现150.00，手续费0.90，实际到账149.10", text(activity.wkVBinding.tvFeePreview));
        click(activity.wkVBinding.btnSubmit);
        JSONObject body = sent("finance/withdraw/apply");
        assertEquals(15000, body.getIntValue("amount"));
        assertEquals("MAIN", body.getString("wallet_code"));
        assertEquals("CNY", body.getString("asset_code"));
        assertEquals("c2", body.getString("bank_card_id"));
        assertEquals("提现申请已提交，请等待审核", toast());
        assertEquals("", text(activity.wkVBinding.etAmount));
        assertEquals(2, calls.stream().filter(call -> call.equals("GET finance/withdraw/rules")).count());
    }

    @Test
    public void amountsAgainstTheRulesAreRefusedWithTheirMessage() throws Exception {
        WithdrawActivity activity = openWithdraw(",\"fee_rate_percent\":100");
        submit(activity, "99.99");
        assertEquals("提现金额不能低于100.00元", toast());
        submit(activity, "abc");
        assertEquals("请输入正确的提现金额", toast());
        submit(activity, "200");
        assertEquals("手续费不能大于等于提现金额", toast());
        click(activity.wkVBinding.walletContainer.getChildAt(1));
        submit(activity, "200");
        assertEquals("该钱包暂不支持提现", toast());
        assertFalse(calls.contains("POST finance/withdraw/apply"));
    }

    @Test
    public void spentDailyLimitOrClosedWindowBlocksTheButtonAndServerLimitIsShown() throws Exception {
        WithdrawActivity activity = openWithdraw(",\"can_withdraw_today\":false,\"daily_limit_message\":\"今日已提现\"");
        assertFalse(activity.wkVBinding.btnSubmit.isEnabled());
        assertEquals("今日已提现", text(activity.wkVBinding.tvNotice));
        submit(activity, "200");
        assertEquals("今日已提现", toast());

        activity = openWithdraw(",\"in_time_range\":false,\"time_range_message\":\"请在工作时间提现\"");
        assertFalse(activity.wkVBinding.btnSubmit.isEnabled());
        assertEquals("请在工作时间提现", text(activity.wkVBinding.tvNotice));

        activity = openWithdraw("");
        answer("finance/withdraw/apply", 400, "{\"msg\":\"每日限提现1次\"}");
        activity.wkVBinding.etAmount.setText("200");
        tap(activity.wkVBinding.btnSubmit);
        assertFalse(activity.wkVBinding.btnSubmit.isEnabled());
        settle();
        assertEquals("每日限提现1次", toast());
        assertTrue(activity.wkVBinding.btnSubmit.isEnabled());
    }

    @Test
    public void noBankCardIsRefusedAndTheLinksOpenBindingAndRecords() throws Exception {
        WithdrawActivity activity = openWithdraw("");
        answer("user/bankcard", "[]");
        activity.onResume();
        settle();
        assertEquals("请先绑定银行卡", activity.wkVBinding.spinnerBankCard.getSelectedItem());
        submit(activity, "200");
        assertEquals("请先绑定银行卡", toast());

        click(activity.wkVBinding.tvBindBankCard);
        assertEquals(BankCardBindActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(activity.wkVBinding.tvMyRecords);
        assertEquals(WithdrawRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loggedOutUserIsSentAway() throws Exception {
        UserConfig.getInstance().setToken("");
        WithdrawActivity activity = open(WithdrawActivity.class, null);
        assertTrue(activity.isFinishing());
        assertFalse(activity.wkVBinding.btnSubmit.isEnabled());
        assertEquals(View.GONE, activity.wkVBinding.tvNotice.getVisibility());
    }
}
