/*
 * Drives ExchangeRecordActivity, which lists exchange records in pages of 20 from
 * finance/exchange/list and names wallets from finance/wallet_types. Load-more asks for the next
 * page until a page returns fewer than 20 records. Refresh starts again at page one and replaces
 * the list, and a refresh during a page load leaves only page one. Each row's status text and
 * colour come from review_status first and exchange_status second.
 */
package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.color.ColorResources;
import app.resources.ViewIds;

public class ExchangeRecordActivityTest extends ScreenTest {

    /**
     * Builds a list body of count records numbered from from; record i has amount 100*i and
     * created_at "t"+i, so records(1, 20) gives amounts 100 to 2000 and times t1 to t20.
     */
    static String records(int from, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = from; i < from + count; i++) {
            list.append(list.length() > 0 ? "," : "").append("{\"wallet_code\":\"BONUS\",\"asset_code\":\"CNY\",\"amount\":")
                    .append(100 * i).append(",\"review_status\":1,\"exchange_status\":1,\"created_at\":\"t").append(i).append("\"}");
        }
        return "{\"list\":[" + list + "]}";
    }

    @Test
    public void pagesLoadMoreUntilAShortPageAndRefreshStartsAgain() throws Exception {
        answer("finance/wallet_types", "[{\"wallet_code\":\"BONUS\",\"wallet_name\":\"奖励钱包\"}]");
        // A full first page of 20 and a short second page of 3, so load-more ends after page two.
        answer("finance/exchange/list?page_index=1&page_size=20", records(1, 20));
        answer("finance/exchange/list?page_index=2&page_size=20", records(21, 3));
        ExchangeRecordActivity activity = open(ExchangeRecordActivity.class, null);
        RecyclerView list = activity.wkVBinding.recordList;
        assertEquals(20, list.getAdapter().getItemCount());
        // Amount 100 in CNY shows as 1.00, and review 1 with exchange 1 reads as a success.
        assertEquals("奖励钱包 · CNY | 1.00 | t1 | 兑换成功", texts(list.getChildAt(0)));

        loadMore(activity.wkVBinding.refreshLayout);
        assertEquals(23, list.getAdapter().getItemCount());
        // The three-record page is shorter than 20, so no further page is offered.
        assertNoMorePages(activity.wkVBinding.refreshLayout);

        pullToRefresh(activity.wkVBinding.refreshLayout);
        // The last request asks for page one again.
        assertEquals("GET finance/exchange/list?page_index=1&page_size=20", calls.get(calls.size() - 1));
        assertEquals(20, list.getAdapter().getItemCount());
    }

    @Test
    public void refreshWhileAPageLoadsShowsPageOneOnly() throws Exception {
        // No wallet names here; rows still load.
        answer("finance/wallet_types", "[]");
        answer("finance/exchange/list?page_index=1&page_size=20", records(1, 20));
        answer("finance/exchange/list?page_index=2&page_size=20", records(21, 20));
        answer("finance/exchange/list?page_index=3&page_size=20", records(41, 3));
        ExchangeRecordActivity activity = open(ExchangeRecordActivity.class, null);
        RecyclerView list = activity.wkVBinding.recordList;
        loadMore(activity.wkVBinding.refreshLayout);
        // A refresh arriving while page two is in flight must leave page one alone, without the
        // late page appended.
        refreshWhileAPageLoads(activity.wkVBinding.refreshLayout, list);
        assertEquals(20, list.getAdapter().getItemCount());
        list.scrollToPosition(0);
        settle();
        // At the top, the first row is record t1 from page one.
        assertEquals("t1", text(list.getChildAt(0).findViewById(ViewIds.timeText)));
    }

    @Test
    public void reviewStatusGoesBeforeExchangeStatus() throws Exception {
        // wallet_types fails with 500, so rows fall back to wallet codes.
        answer("finance/wallet_types", 500, "");
        answer("finance/exchange/list", "{\"list\":["
                + "{\"wallet_code\":\"W\",\"amount\":1,\"review_status\":2,\"exchange_status\":1,\"review_remark\":\"资料不全\"},"
                + "{\"wallet_code\":\"W\",\"amount\":1,\"exchange_status\":1},"
                + "{\"wallet_code\":\"W\",\"amount\":1,\"review_status\":1,\"exchange_status\":1},"
                + "{\"wallet_code\":\"W\",\"amount\":1,\"review_status\":1,\"exchange_status\":2},"
                + "{\"amount\":1,\"review_status\":1}]}");
        ExchangeRecordActivity activity = open(ExchangeRecordActivity.class, null);
        RecyclerView list = activity.wkVBinding.recordList;
        // Review 2 fails review whatever the exchange status; no review status reads as under
        // review; after review 1, exchange 1 succeeds and exchange 2 fails; review 1 with no
        // exchange status is still processing.
        String[] statuses = {"审核未通过", "审核中", "兑换成功", "兑换失败", "处理中"};
        int[] colours = {ColorResources.failedColor, ColorResources.pendingColor, ColorResources.successColor, ColorResources.failedColor, ColorResources.pendingColor};
        for (int i = 0; i < statuses.length; i++) {
            TextView status = list.getChildAt(i).findViewById(ViewIds.statusText);
            assertEquals(statuses[i], text(status));
            assertEquals(ContextCompat.getColor(activity, colours[i]), status.getCurrentTextColor());
        }
        // Without wallet names the code shows; the remark only where there is one.
        assertEquals("W | 0.01 | 审核未通过 | 资料不全", texts(list.getChildAt(0)));
        assertFalse(list.getChildAt(1).findViewById(ViewIds.remarkText).getVisibility() == View.VISIBLE);
        // The last record has no wallet_code, so its title is empty.
        assertTrue(text(list.getChildAt(4).findViewById(ViewIds.titleText)).isEmpty());
    }
}
