/*
 * Drives ExchangeActivity against canned answers. It loads wallet types and accounts, matches them
 * by wallet_code, and lists only accounts whose wallet type allows exchange as rows in
 * accountContainer. The chosen row is filled with the accent colour and the others white.
 * Exchanging posts that row's wallet and asset codes with the amount in hundredths, then shows a
 * success message and clears the input. A missing amount, a server refusal and the lack of any
 * exchangeable account are each reported by toast.
 */
package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

import app.theme.ThemeUtils;

public class ExchangeActivityTest extends ScreenTest {

    private ExchangeActivity openExchange() throws Exception {
        // MAIN has allow_exchange 0 and GIFT has no permission object, so only BONUS and PTS
        // become rows.
        answer("finance/wallet_types", "[{\"wallet_code\":\"MAIN\",\"wallet_name\":\"主钱包\",\"permission\":{\"allow_exchange\":0}},"
                + "{\"wallet_code\":\"BONUS\",\"wallet_name\":\"奖励钱包\",\"permission\":{\"allow_exchange\":1}},"
                + "{\"wallet_code\":\"PTS\",\"wallet_name\":\"积分钱包\",\"permission\":{\"allow_exchange\":1}},"
                + "{\"wallet_code\":\"GIFT\",\"wallet_name\":\"礼品钱包\"}]");
        // BONUS balance 394845 at scale 2 shows as 3948.45; PTS has no scale, symbol or asset
        // name, which exercises the fallbacks.
        answer("finance/accounts", "[{\"wallet_code\":\"MAIN\",\"asset_code\":\"CNY\",\"balance\":100},"
                + "{\"wallet_code\":\"BONUS\",\"asset_code\":\"CNY\",\"asset_name\":\"人民币\",\"balance\":394845,\"decimal_scale\":2,\"symbol\":\"¥\"},"
                + "{\"wallet_code\":\"PTS\",\"asset_code\":\"PT\",\"balance\":8800},"
                + "{\"wallet_code\":\"GIFT\",\"asset_code\":\"CNY\",\"balance\":5}]");
        answer("finance/exchange/apply", "{}");
        return open(ExchangeActivity.class, null);
    }

    /**
     * Reads the solid colour of a row's GradientDrawable background, which is how selection is
     * shown.
     */
    private static int fill(View row) {
        return ((GradientDrawable) row.getBackground()).getColor().getDefaultColor();
    }

    @Test
    public void onlyExchangeableAccountsAreListedAndTheChosenOneApplies() throws Exception {
        ExchangeActivity activity = openExchange();
        assertEquals(2, activity.wkVBinding.accountContainer.getChildCount());
        View first = activity.wkVBinding.accountContainer.getChildAt(0);
        View second = activity.wkVBinding.accountContainer.getChildAt(1);
        assertEquals("奖励钱包 | 人民币 | ¥ 3948.45", texts(first));
        // No scale reads as 0 and no symbol as ¥; no asset name shows the code.
        assertEquals("积分钱包 | PT | ¥ 8800", texts(second));
        // The first listed row starts selected.
        assertEquals(ThemeUtils.accentColor, fill(first));

        click(second);
        assertEquals(ThemeUtils.accentColor, fill(second));
        assertEquals(0xFFFFFFFF, fill(first));
        activity.wkVBinding.amountInput.setText("12.5");
        click(activity.wkVBinding.exchangeButton);
        JSONObject body = sent("finance/exchange/apply");
        assertEquals("PTS", body.getString("wallet_code"));
        assertEquals("PT", body.getString("asset_code"));
        // 12.5 is sent as 1250, multiplied by 100 even though the PTS account has no decimal
        // scale.
        assertEquals(1250, body.getIntValue("amount"));
        assertEquals("兑换申请已提交", toast());
        assertEquals("兑换申请已提交", text(activity.wkVBinding.resultText));
        // The input is emptied only after a successful apply.
        assertEquals("", text(activity.wkVBinding.amountInput));
    }

    @Test
    public void missingAmountIsRefusedAndServerRefusalIsShown() throws Exception {
        ExchangeActivity activity = openExchange();
        click(activity.wkVBinding.exchangeButton);
        assertEquals("请输入有效金额", toast());
        assertFalse(calls.contains("POST finance/exchange/apply"));

        // On a 400 the msg field is toasted and the typed amount stays.
        answer("finance/exchange/apply", 400, "{\"msg\":\"余额不足\"}");
        activity.wkVBinding.amountInput.setText("99999");
        click(activity.wkVBinding.exchangeButton);
        assertEquals("余额不足", toast());
        assertEquals("99999", text(activity.wkVBinding.amountInput));
    }

    @Test
    public void noExchangeableAccountShowsTheEmptyViewAndRefusesToApply() throws Exception {
        // An empty type list makes no account exchangeable, not even MAIN with its balance.
        answer("finance/wallet_types", "[]");
        answer("finance/accounts", "[{\"wallet_code\":\"MAIN\",\"asset_code\":\"CNY\",\"balance\":100}]");
        ExchangeActivity activity = open(ExchangeActivity.class, null);
        assertEquals(View.VISIBLE, activity.wkVBinding.emptyView.getVisibility());
        assertEquals(View.GONE, activity.wkVBinding.accountContainer.getVisibility());
        // A valid amount is typed so that the refusal comes from the missing account.
        activity.wkVBinding.amountInput.setText("1");
        click(activity.wkVBinding.exchangeButton);
        assertEquals("请选择兑换账户", toast());
    }

    @Test
    public void recordsLinkOpensTheRecords() throws Exception {
        ExchangeActivity activity = openExchange();
        click(activity.wkVBinding.recordsButton);
        assertEquals(ExchangeRecordActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
