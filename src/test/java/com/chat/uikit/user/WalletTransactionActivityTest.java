package com.chat.uikit.user;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import app.color.ColorResources;
import app.resources.R;

public class WalletTransactionActivityTest extends ScreenTest {

    @Test
    public void rowsShowNamesAndSignedAmountsAtTheAssetScale() throws Exception {
        answer("finance/wallet_types", "[{\"wallet_code\":\"MAIN\",\"wallet_name\":\"主钱包\"}]");
        answer("finance/asset_types", "[{\"asset_code\":\"CNY\",\"asset_name\":\"人民币\",\"decimal_scale\":2},"
                + "{\"asset_code\":\"PT\",\"asset_name\":\"积分\"},{\"asset_code\":\"AU\",\"decimal_scale\":3}]");
        answer("finance/transactions", "{\"count\":4,\"list\":["
                + "{\"wallet_code\":\"MAIN\",\"asset_code\":\"CNY\",\"change_amount\":-1500,\"remark\":\"提现\",\"create_time\":\"t1\"},"
                + "{\"wallet_code\":\"MAIN\",\"asset_code\":\"PT\",\"change_amount\":1500,\"change_dir\":\"out\",\"biz_type\":\"EXCHANGE\"},"
                + "{\"wallet_code\":\"X\",\"asset_code\":\"AU\",\"change_amount\":-1234,\"change_dir\":\"In\",\"remark\":\"\"},"
                + "{\"wallet_code\":\"MAIN\",\"asset_code\":\"USD\",\"change_amount\":0}]}");
        WalletTransactionActivity activity = open(WalletTransactionActivity.class, null);
        RecyclerView list = activity.wkVBinding.recyclerView;
        assertEquals("主钱包 · 人民币 | -15.00 | 提现 | t1", texts(list.getChildAt(0)));
        assertEquals("主钱包 · 积分 | -1500 | EXCHANGE", texts(list.getChildAt(1)));
        assertEquals("X · AU | +1.234", texts(list.getChildAt(2)));
        assertEquals("主钱包 · USD | +0.00", texts(list.getChildAt(3)));
        int[] colours = {ColorResources.failedColor, ColorResources.failedColor, ColorResources.successColor, ColorResources.successColor};
        for (int i = 0; i < colours.length; i++) {
            TextView amount = list.getChildAt(i).findViewById(R.id.amountView);
            assertEquals(ContextCompat.getColor(activity, colours[i]), amount.getCurrentTextColor());
        }
    }

    @Test
    public void pagingFollowsTheTotalCount() throws Exception {
        answer("finance/wallet_types", "[]");
        answer("finance/asset_types", "[]");
        answer("finance/transactions?page_index=1&page_size=20", transactions(20, 25));
        answer("finance/transactions?page_index=2&page_size=20", transactions(5, 25));
        WalletTransactionActivity activity = open(WalletTransactionActivity.class, null);
        loadMore(activity.wkVBinding.refreshLayout);
        assertEquals(25, activity.wkVBinding.recyclerView.getAdapter().getItemCount());
        assertNoMorePages(activity.wkVBinding.refreshLayout);

        int requests = calls.size();
        pullToRefresh(activity.wkVBinding.refreshLayout);
        assertEquals("GET finance/wallet_types", calls.get(requests));
        assertEquals("GET finance/transactions?page_index=1&page_size=20", calls.get(calls.size() - 1));
        assertEquals(20, activity.wkVBinding.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void refreshWhileAPageLoadsShowsPageOneOnly() throws Exception {
        answer("finance/wallet_types", "[]");
        answer("finance/asset_types", "[]");
        answer("finance/transactions?page_index=1&page_size=20", transactions(20, 45));
        answer("finance/transactions?page_index=2&page_size=20", transactions(20, 45));
        answer("finance/transactions?page_index=3&page_size=20", transactions(5, 45));
        WalletTransactionActivity activity = open(WalletTransactionActivity.class, null);
        RecyclerView list = activity.wkVBinding.recyclerView;
        loadMore(activity.wkVBinding.refreshLayout);
        refreshWhileAPageLoads(activity.wkVBinding.refreshLayout, list);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("GET finance/transactions?page_index=1&page_size=20", calls.get(calls.size() - 1));
    }

    private static String transactions(int size, int count) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < size; i++) {
            list.append(i > 0 ? "," : "").append("{\"wallet_code\":\"MAIN\",\"change_amount\":").append(i).append('}');
        }
        return "{\"count\":" + count + ",\"list\":[" + list + "]}";
    }
}
