/*
 * Shows a paged list of wallet transactions. On start and on each pull-to-refresh it first runs
 * two lookups in turn, WalletTypesCallback and then AssetTypesCallback, which fill the
 * wallet-name, asset-name and asset-scale maps. Only then does it fetch transaction pages of 20,
 * while load-more fetches further pages directly. Pages are appended to one list that the adapter
 * holds by reference. The fields page, hasMore, loading and generation are used on the UI thread
 * to keep one page request in flight and to drop replies made stale by a refresh.
 */
package com.chat.uikit.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ApiConfig;
import com.chat.base.net.OkHttpUtils;

import app.resources.R;
import app.binding.WalletTransactionBinding;
import app.color.ColorResources;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 资金明细页面
 * 每条记录显示：钱包名称/资产名称、变动金额、变动方向、时间
 * 先加载钱包名、资产名并缓存在内存中，再加载记录。
 */
public class WalletTransactionActivity extends WKBaseActivity<WalletTransactionBinding> {

    /**
     * Next page to ask for, starting at 1. It advances only after a page that returned rows.
     */
    private int page = 1;
    /**
     * Goes false once the list holds as many rows as the server's count, and load-more is refused
     * while it is false.
     */
    private boolean hasMore = true;
    /**
     * True from the moment a page request is sent until its reply, or its failure, is handled on
     * the UI thread.
     */
    private boolean loading = false;
    /**
     * Bumped by each refresh, so the reply to a load-more made before it is dropped.
     */
    private int generation = 0;
    private TransactionAdapter adapter;
    /**
     * Every fetched row in server order. The adapter reads this same list, so it is changed only
     * on the UI thread and each change is followed by a notify call.
     */
    private final List<JSONObject> transactions = new ArrayList<>();
    /**
     * These maps are filled by WalletTypesCallback and AssetTypesCallback and handed to the
     * adapter by reference. Rows bound after they fill show names and scales without passing
     * anything again. The callbacks write them on OkHttp's thread while rows read them on the UI
     * thread, so they are concurrent maps.
     */
    private final Map<String, String> walletNames = new ConcurrentHashMap<>();
    private final Map<String, String> assetNames = new ConcurrentHashMap<>();
    private final Map<String, Integer> assetScales = new ConcurrentHashMap<>();

    @Override
    protected WalletTransactionBinding getViewBinding() {
        return WalletTransactionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView textView) {
        textView.setText(R.string.wallet_transaction_details);
    }

    @Override
    protected void initView() {
        wkVBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TransactionAdapter(transactions, walletNames, assetNames, assetScales);
        wkVBinding.recyclerView.setAdapter(adapter);

        wkVBinding.refreshLayout.setEnableLoadMore(true);
        wkVBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        wkVBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // The first load passes no completion because no refresh spinner is running yet.
        loadWalletTypes(null);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        hasMore = true;
        // Rows are cleared at once, so the list stays empty until the new first page arrives.
        transactions.clear();
        adapter.notifyDataSetChanged();
        // A load-more still in flight is left behind, so the chain's page 1 goes ahead.
        generation++;
        // Resetting loading lets the loadTransactions at the end of the lookup chain through
        // instead of being turned away by the abandoned request.
        loading = false;
        // The refresh spinner is closed only when the chain's page load finishes or is dropped as
        // stale.
        loadWalletTypes(refreshLayout::finishRefresh);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more skips the name lookups and relies on the maps filled by the last chain.
        if (hasMore && !loading) {
            loadTransactions(refreshLayout::finishLoadMore);
        } else {
            // Nothing can be fetched, so the footer spinner is closed at once instead of hanging.
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initPresenter() {
    }

    private void loadWalletTypes(Runnable onComplete) {
        String url = ApiConfig.baseUrl + "finance/wallet_types";
        Request request = new Request.Builder().url(url).get().build();
        // onComplete is carried through both callbacks unchanged until loadTransactions finally
        // runs it.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new WalletTypesCallback(this, onComplete));
    }

    private void loadTransactions(Runnable onRefreshComplete) {
        // A request is already out, so the caller's spinner is closed without sending a second
        // request.
        if (loading) {
            if (onRefreshComplete != null) onRefreshComplete.run();
            return;
        }
        loading = true;
        // Captured at send time so the reply can tell whether a refresh happened while it was out.
        final int requestGeneration = generation;
        // The page number is read into the URL now, so a later page++ does not affect this
        // request.
        String url = ApiConfig.baseUrl + "finance/transactions?page_index=" + page + "&page_size=20";
        Request request = new Request.Builder().url(url).get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUi(() -> {
                    // A stale reply only closes its spinner. It leaves loading alone because the
                    // refresh has already reset it and may have its own request out.
                    if (requestGeneration != generation) {
                        if (onRefreshComplete != null) onRefreshComplete.run();
                        return;
                    }
                    // A failure keeps page and hasMore unchanged, so the next load-more retries
                    // the same page.
                    loading = false;
                    if (onRefreshComplete != null) onRefreshComplete.run();
                    adapter.notifyDataSetChanged();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp thread because string() can be consumed only
                // once. Only the resulting text is posted to the UI thread.
                final String body = response.body() != null ? response.body().string() : "";

                runOnUi(() -> {
                    if (requestGeneration != generation) {
                        if (onRefreshComplete != null) onRefreshComplete.run();
                        return;
                    }
                    loading = false;
                    // The spinner is closed before parsing, so a parse error cannot leave it
                    // running.
                    if (onRefreshComplete != null) onRefreshComplete.run();

                    try {
                        // An error status keeps hasMore and page, so the same page is asked again.
                        JSONObject data = response.isSuccessful() ? JSON.parseObject(body) : null;
                        if (data == null) {
                            adapter.notifyDataSetChanged();
                            return;
                        }

                        JSONArray list = data.getJSONArray("list");
                        // getIntValue yields 0 when count is absent, which makes hasMore false
                        // after this page.
                        int totalCount = data.getIntValue("count");

                        if (list != null && !list.isEmpty()) {
                            for (int i = 0; i < list.size(); i++) {
                                transactions.add(list.getJSONObject(i));
                            }
                        }

                        // With count 45, hasMore is true after 20 and after 40 rows and becomes
                        // false once 45 rows are held.
                        hasMore = transactions.size() < totalCount;
                        // An empty page leaves page unchanged, so any later request asks for the
                        // same index again.
                        if (list != null && !list.isEmpty()) {
                            page++;
                        }

                        adapter.notifyDataSetChanged();
                    } catch (Exception ignored) {
                        // A malformed body is dropped. loading was already cleared, so the next
                        // load-more retries the same page.
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
    }

    private void runOnUi(Runnable runnable) {
        if (runnable != null) runOnUiThread(runnable);
    }

    // 供 WalletTypesCallback / AssetTypesCallback 访问
    static void loadTransactionsOf(WalletTransactionActivity activity, Runnable runnable) {
        activity.loadTransactions(runnable);
    }

    /**
     * These accessors return the live maps that the adapter also reads, so a put through them
     * shows on the next bind.
     */
    static Map<String, String> walletNamesOf(WalletTransactionActivity activity) {
        return activity.walletNames;
    }

    static Map<String, String> assetNamesOf(WalletTransactionActivity activity) {
        return activity.assetNames;
    }

    static Map<String, Integer> assetScalesOf(WalletTransactionActivity activity) {
        return activity.assetScales;
    }

    /**
     * Draws one row per transaction from the shared list and maps. It holds no data of its own, so
     * it only reflects changes after the activity calls notify.
     */
    private static class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionViewHolder> {

        static class TransactionViewHolder extends RecyclerView.ViewHolder {
            TextView nameView;
            TextView amountView;
            TextView remarkView;
            TextView timeView;

            TransactionViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(R.id.nameView);
                amountView = itemView.findViewById(R.id.amountView);
                remarkView = itemView.findViewById(R.id.remarkView);
                timeView = itemView.findViewById(R.id.timeView);
            }
        }

        private final List<JSONObject> transactions;
        private final Map<String, String> walletNames;
        private final Map<String, String> assetNames;
        private final Map<String, Integer> assetScales;

        TransactionAdapter(List<JSONObject> transactions, Map<String, String> walletNames, Map<String, String> assetNames, Map<String, Integer> assetScales) {
            this.transactions = transactions;
            this.walletNames = walletNames;
            this.assetNames = assetNames;
            this.assetScales = assetScales;
        }

        /** 根据 scale（小数位数）将整数金额转为显示用字符串，如 scale=2 时 100 -> "1.00" */
        private String formatAmount(long amount, int scale) {
            if (scale < 0) scale = 2;
            // The integer amount is divided by 10 to the power scale and printed with exactly
            // scale decimals, so scale 0 prints 1234 unchanged.
            double divisor = Math.pow(10, scale);
            double value = amount / divisor;
            return String.format("%." + scale + "f", value);
        }

        @Override
        public int getItemCount() {
            return transactions.size();
        }

        @Override
        public void onBindViewHolder(TransactionViewHolder holder, int position) {
            JSONObject item = transactions.get(position);
            String walletCode = item.getString("wallet_code");
            String assetCode = item.getString("asset_code");

            // A code with no entry in the map is shown as the code itself, and a null code becomes
            // an empty string.
            String walletDisplay = (walletNames != null && walletCode != null && walletNames.containsKey(walletCode))
                    ? walletNames.get(walletCode)
                    : (walletCode != null ? walletCode : "");
            String assetDisplay = (assetNames != null && assetCode != null && assetNames.containsKey(assetCode))
                    ? assetNames.get(assetCode)
                    : (assetCode != null ? assetCode : "");

            // The two parts are joined with a middle dot only when both are present. Cash and
            // Points give "Cash · Points", and an empty wallet part gives just "Points".
            String title = (walletDisplay.isEmpty() ? "" : walletDisplay)
                    + (assetDisplay.isEmpty() ? "" : (walletDisplay.isEmpty() ? "" : " · ") + assetDisplay);
            // Reached when both parts are empty, for example when a code's stored name is an empty
            // string. The raw codes are then joined with a slash.
            if (title.isEmpty()) title = walletCode + " / " + assetCode;
            holder.nameView.setText(title);

            long amount = item.getLongValue("change_amount");
            String dir = item.getString("change_dir");
            boolean isIncome;
            // An explicit change_dir decides the direction whatever the sign of change_amount: IN
            // in any case means income, and any other non-empty value means expense. Without
            // change_dir the sign decides, and zero counts as income.
            if (dir != null && !dir.isEmpty()) {
                isIncome = "IN".equalsIgnoreCase(dir);
            } else {
                isIncome = amount >= 0;
            }
            // 根据该资产的 decimal_scale 格式化显示金额（scale=2: 100->1.00，scale=3: 1234->1.234）
            int scale = (assetScales != null && assetCode != null && assetScales.containsKey(assetCode))
                    ? assetScales.get(assetCode)
                    : 2;
            // The sign comes from isIncome and the digits from the absolute value, so -250 with
            // dir IN shows +2.50 at scale 2.
            String amountStr = isIncome ? "+" : "-";
            amountStr += formatAmount(Math.abs(amount), scale);
            holder.amountView.setText(amountStr);
            int amountColor = isIncome ? ColorResources.successColor : ColorResources.failedColor;
            holder.amountView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), amountColor));

            String remark = item.getString("remark");
            // remark falls back to biz_type. When both are absent the view is hidden rather than
            // left blank.
            if (remark == null) {
                remark = item.getString("biz_type");
            }
            remark = remark != null ? remark : "";
            holder.remarkView.setText(remark);
            holder.remarkView.setVisibility(remark.isEmpty() ? View.GONE : View.VISIBLE);

            String createTime = item.getString("create_time");
            // create_time is shown exactly as sent, with no parsing.
            holder.timeView.setText(createTime != null ? createTime : "");
        }

        @Override
        public TransactionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_transaction_item, parent, false);
            return new TransactionViewHolder(view);
        }
    }
}
