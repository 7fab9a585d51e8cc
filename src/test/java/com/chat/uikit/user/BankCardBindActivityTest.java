/*
 * Drives BankCardBindActivity against canned HTTP answers. On open it fetches the real name, and
 * only when one exists does it fetch the banks; the name fills a locked holder field and the banks
 * fill the spinner. Submitting posts the chosen bank id, the trimmed card number and the holder
 * name, then sets RESULT_OK and finishes. An empty number is refused locally, and a server error's
 * message is toasted.
 */
package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSONObject;

import org.junit.Test;

public class BankCardBindActivityTest extends ScreenTest {

    /**
     * Stubs a verified user, two banks with ids 7 and 9, and a successful bind, then opens the
     * screen.
     */
    private BankCardBindActivity openVerified() throws Exception {
        answer("user/realname", "{\"real_name\":\"张三\"}");
        answer("common/banks", "[{\"id\":7,\"bank_name\":\"工商银行\"},{\"id\":9,\"bank_name\":\"招商银行\"}]");
        answer("user/bankcard", "{\"id\":\"c9\"}");
        return open(BankCardBindActivity.class, null);
    }

    @Test
    public void chosenBankAndCardAreBoundAndTheScreenCloses() throws Exception {
        BankCardBindActivity activity = openVerified();
        assertEquals("张三", text(activity.wkVBinding.holderNameInput));
        assertFalse(activity.wkVBinding.holderNameInput.isEnabled());
        assertEquals(2, activity.wkVBinding.bankSpinner.getCount());

        activity.wkVBinding.bankSpinner.setSelection(1);
        // Lets the spinner's selection callback run before the submit.
        settle();
        // The surrounding spaces must be stripped before sending.
        activity.wkVBinding.cardNumberInput.setText(" 6222000011112222 ");
        click(activity.wkVBinding.submitButton);
        JSONObject body = sent("user/bankcard");
        assertEquals(9, body.getIntValue("bank_id"));
        assertEquals("6222000011112222", body.getString("card_no"));
        assertEquals("张三", body.getString("holder_name"));
        assertEquals("绑定成功", toast());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAChoiceTheFirstBankIsUsed() throws Exception {
        BankCardBindActivity activity = openVerified();
        // Calling onNothingSelected directly leaves no choice, so the first bank, id 7, is sent.
        activity.wkVBinding.bankSpinner.getOnItemSelectedListener().onNothingSelected(activity.wkVBinding.bankSpinner);
        activity.wkVBinding.cardNumberInput.setText("6222000011112222");
        click(activity.wkVBinding.submitButton);
        assertEquals(7, sent("user/bankcard").getIntValue("bank_id"));
    }

    @Test
    public void emptyCardNumberIsRefusedAndServerRefusalIsShown() throws Exception {
        BankCardBindActivity activity = openVerified();
        click(activity.wkVBinding.submitButton);
        assertEquals("请输入银行卡号", toast());
        assertFalse(calls.contains("POST user/bankcard"));

        // A 400 answer with a message field: its text is toasted and the screen stays open.
        answer("user/bankcard", 400, "{\"message\":\"银行卡号格式不正确\"}");
        activity.wkVBinding.cardNumberInput.setText("12");
        click(activity.wkVBinding.submitButton);
        assertEquals("银行卡号格式不正确", toast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void userWithoutRealNameIsSentToTheRealNamePage() throws Exception {
        // An empty real name counts as unverified: the screen opens a page whose url ends with
        // user/realname/page, finishes, and never asks for the banks.
        answer("user/realname", "{\"real_name\":\"\"}");
        BankCardBindActivity activity = open(BankCardBindActivity.class, null);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertTrue(page.getStringExtra("url").endsWith("user/realname/page"));
        assertTrue(activity.isFinishing());
        assertFalse(calls.contains("GET common/banks"));
    }
}
