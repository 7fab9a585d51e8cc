package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.color.ColorResources;
import app.resources.R;

public class WithdrawRecordActivityTest extends ScreenTest {

    @Test
    public void rowsShowMaskedAccountAmountAndStatusByPrecedence() throws Exception {
        answer("finance/withdraw/list", "{\"list\":["
                + "{\"bank_name\":\"招商银行\",\"bank_account\":\"6222001234\",\"amount\":10000,\"fee\":200,\"review_status\":2,\"withdraw_status\":1,\"review_remark\":\"卡号有误\",\"created_at\":\"t1\"},"
                + "{\"bank_name\":\"工商银行\",\"bank_account\":\"1234\",\"amount\":10000,\"withdraw_status\":1},"
                + "{\"amount\":10000,\"fee\":200,\"actual_amount\":9900,\"review_status\":1,\"withdraw_status\":1},"
                + "{\"amount\":500,\"review_status\":1,\"withdraw_status\":2},"
                + "{\"amount\":500,\"review_status\":1}]}");
        WithdrawRecordActivity activity = open(WithdrawRecordActivity.class, null);
        RecyclerView list = activity.wkVBinding.recyclerView;
        assertEquals("招商银行 ****1234 | ¥100.00（到账¥98.00） | t1 | 已驳回 | 卡号有误", texts(list.getChildAt(0)));
        assertEquals("工商银行 | ¥100.00 | 审核中", texts(list.getChildAt(1)));
        assertEquals("¥100.00（到账¥99.00） | 提现成功", texts(list.getChildAt(2)));
        String[] statuses = {"已驳回", "审核中", "提现成功", "提现失败", "处理中"};
        int[] colours = {ColorResources.failedColor, ColorResources.pendingColor, ColorResources.successColor, ColorResources.failedColor, ColorResources.pendingColor};
        for (int i = 0; i < statuses.length; i++) {
            TextView status = list.getChildAt(i).findViewById(R.id.statusView);
            assertEquals(statuses[i], text(status));
            assertEquals(ContextCompat.getColor(activity, colours[i]), status.getCurrentTextColor());
        }
    }

    @Test
    public void fullPagesLoadMoreAndAnEmptyPageEndsPaging() throws Exception {
        answer("finance/withdraw/list?page_index=1&page_size=20", ExchangeRecordActivityTest.records(1, 20));
        answer("finance/withdraw/list?page_index=2&page_size=20", "{\"list\":[]}");
        WithdrawRecordActivity activity = open(WithdrawRecordActivity.class, null);
        loadMore(activity.wkVBinding.refreshLayout);
        assertEquals("GET finance/withdraw/list?page_index=2&page_size=20", calls.get(calls.size() - 1));
        assertNoMorePages(activity.wkVBinding.refreshLayout);
        assertEquals(20, activity.wkVBinding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void refreshWhileAPageLoadsShowsPageOneOnly() throws Exception {
        answer("finance/withdraw/list?page_index=1&page_size=20", ExchangeRecordActivityTest.records(1, 20));
        answer("finance/withdraw/list?page_index=2&page_size=20", ExchangeRecordActivityTest.records(21, 20));
        answer("finance/withdraw/list?page_index=3&page_size=20", ExchangeRecordActivityTest.records(41, 20));
        WithdrawRecordActivity activity = open(WithdrawRecordActivity.class, null);
        RecyclerView list = activity.wkVBinding.recyclerView;
        loadMore(activity.wkVBinding.refreshLayout);
        refreshWhileAPageLoads(activity.wkVBinding.refreshLayout, list);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        settle();
        assertEquals("t1", text(list.getChildAt(0).findViewById(R.id.timeView)));
    }

    @Test
    public void failedFirstPageSaysSo() throws Exception {
        offline();
        open(WithdrawRecordActivity.class, null);
        assertEquals("加载失败，请下拉重试", toast());
    }
}
