/*
 * Shows a paged list of exchange records from the finance API, each row titled with a wallet
 * display name from a separate wallet-types request. Every load, whether the first one or a
 * pull-to-refresh, fetches the wallet names and then, whatever that outcome, page 1 of records.
 * Load-more fetches the next page. The activity owns the records list and the name map, and
 * RecordAdapter reads them, so the activity changes them first and then calls
 * notifyDataSetChanged. The loading flag stops page requests from overlapping, and the generation
 * counter drops replies that a refresh has made stale.
 */
package com.chat.uikit.user;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ApiConfig;
import com.chat.base.net.OkHttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.binding.ExchangeRecordBinding;
import app.color.ColorResources;
import app.resources.ResourceIds;
import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class ExchangeRecordActivity extends WKBaseActivity<ExchangeRecordBinding> {

    private RecordAdapter adapter;
    /**
     * The next page to request, starting at 1. It goes up only when a reply brings a non-empty
     * list.
     */
    private int pageIndex = 1;
    /**
     * Cleared when a reply's list has fewer than 20 items or none. While it is false, load-more
     * makes no request.
     */
    private boolean hasMore = true;
    /**
     * Set while a records request is in flight, so a second page request cannot start until the
     * first one ends or a refresh leaves it behind.
     */
    private boolean loading = false;
    /**
     * Bumped by each refresh, so the reply to a load-more made before it is dropped.
     */
    private int generation = 0;
    /**
     * Rows in display order, appended page by page and emptied only by a refresh. The adapter
     * holds this same list, not a copy.
     */
    private final List<JSONObject> records = new ArrayList<>();
    // Written on OkHttp's thread while rows read it on the UI thread.
    private final Map<String, String> walletNames = new ConcurrentHashMap<>();

    @Override
    protected ExchangeRecordBinding getViewBinding() {
        return ExchangeRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        wkVBinding.recordList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(this, records, walletNames);
        wkVBinding.recordList.setAdapter(adapter);
        wkVBinding.refreshLayout.setEnableLoadMore(true);
        wkVBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        wkVBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // There is no pull gesture on the first load, so no layout callback is passed.
        loadWalletTypes(null);
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText(ResourceIds.exchangeRecordTitle);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Restarts paging at page 1 and also reloads wallet names. The layout's finishRefresh runs when
     * the records request ends.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        pageIndex = 1;
        hasMore = true;
        // The list is emptied and redrawn at once, so the old rows disappear before the new page
        // arrives.
        records.clear();
        adapter.notifyDataSetChanged();
        // A load-more still in flight is left behind, so page 1 goes ahead after the names.
        generation++;
        loading = false;
        loadWalletTypes(refreshLayout::finishRefresh);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // With no more pages, or a request already running, no request is made. The layout's
        // finishLoadMore, which would otherwise run after the request, runs here instead.
        if (!hasMore || loading) {
            refreshLayout.finishLoadMore();
            return;
        }
        // finishLoadMore is passed so the layout's footer stops when the page request ends,
        // whether it succeeds, fails or is dropped as stale.
        loadRecords(refreshLayout::finishLoadMore);
    }

    // Loads the wallet display names, then the first page of records whatever the outcome.
    private void loadWalletTypes(Runnable callback) {
        String url = ApiConfig.baseUrl + "finance/wallet_types";
        OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).get().build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A failed names request still goes on to the records. Rows with no loaded
                        // name then show the raw wallet code.
                        runOnUi(() -> loadRecords(callback));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read here on OkHttp's thread, before any hop to the UI
                        // thread.
                        String body = response.body() != null ? response.body().string() : "";
                        if (response.isSuccessful()) {
                            try {
                                JSONArray arr = JSON.parseArray(body);
                                if (arr != null) {
                                    for (int i = 0; i < arr.size(); i++) {
                                        JSONObject obj = arr.getJSONObject(i);
                                        String code = obj.getString("wallet_code");
                                        String name = obj.getString("wallet_name");
                                        if (code != null) {
                                            // A missing name falls back to the code. Entries are
                                            // only added or overwritten, never removed, so names
                                            // from earlier loads stay after a refresh.
                                            walletNames.put(code, name != null ? name : code);
                                        }
                                    }
                                }
                            } catch (Exception ignored) {
                            }
                        }
                        // Parse errors above are ignored. The records load anyway, on the UI
                        // thread, where every paging field is read and written.
                        runOnUi(() -> loadRecords(callback));
                    }
                });
    }

    private void loadRecords(Runnable callback) {
        // When a page request is already running, only the callback runs, so the layout's spinner
        // still stops.
        if (loading) {
            if (callback != null) callback.run();
            return;
        }
        loading = true;
        // Captured so the reply can tell whether a refresh happened after this request was sent.
        final int requestGeneration = generation;
        // For example, with pageIndex 3 this asks for page_index=3&page_size=20. The 20 is the
        // same number the full-page check below compares against.
        String url = ApiConfig.baseUrl + "finance/exchange/list?page_index=" + pageIndex + "&page_size=20";
        OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).get().build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUi(() -> {
                            // A stale reply runs only the layout callback. It leaves loading
                            // alone, because the refresh already cleared it and it may now belong
                            // to a newer request.
                            if (requestGeneration != generation) {
                                if (callback != null) callback.run();
                                return;
                            }
                            // A failure keeps pageIndex and hasMore, so the next load-more asks
                            // for the same page again.
                            loading = false;
                            if (callback != null) callback.run();
                            adapter.notifyDataSetChanged();
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String body = response.body() != null ? response.body().string() : "";
                        runOnUi(() -> {
                            if (requestGeneration != generation) {
                                if (callback != null) callback.run();
                                return;
                            }
                            loading = false;
                            // The callback runs before parsing, so the layout's header or footer
                            // stops even if the parsing below throws.
                            if (callback != null) callback.run();
                            try {
                                // An error status keeps hasMore and the index, as a failure does.
                                JSONObject json = response.isSuccessful() ? JSON.parseObject(body) : null;
                                if (json != null) {
                                    JSONArray list = json.getJSONArray("list");
                                    if (list != null && !list.isEmpty()) {
                                        for (int i = 0; i < list.size(); i++) {
                                            records.add(list.getJSONObject(i));
                                        }
                                        // For example, a page of 20 rows moves pageIndex from 2 to
                                        // 3 and keeps hasMore true. A following page of 7 rows
                                        // sets hasMore to false, so later load-mores end at once.
                                        pageIndex++;
                                    }
                                    // A full page means there may be more to load.
                                    hasMore = list != null && list.size() >= 20;
                                }
                            } catch (Exception ignored) {
                            }
                            // Redraws even after a parse error or an error status, both of which
                            // leave the rows as they were.
                            adapter.notifyDataSetChanged();
                        });
                    }
                });
    }

    /**
     * runOnUiThread runs the task at once when already on the UI thread and posts it otherwise. A
     * null task is skipped.
     */
    private void runOnUi(Runnable runnable) {
        if (runnable != null) {
            runOnUiThread(runnable);
        }
    }

    /**
     * Binds each record to a row. It reads the activity's own records list and wallet-name map, so
     * changes made there show after the next notify.
     */
    private static class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

        private final Context context;
        private final List<JSONObject> records;
        private final Map<String, String> walletNames;

        RecordAdapter(Context context, List<JSONObject> records, Map<String, String> walletNames) {
            this.context = context;
            this.records = records;
            this.walletNames = walletNames;
        }

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(ResourceIdsPrimary.itemExchangeRecord, parent, false);
            return new RecordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
            JSONObject item = records.get(position);
            String walletCode = item.getString("wallet_code");
            String assetCode = item.getString("asset_code");
            // The title uses the loaded name for the wallet code, or else the code itself, or else
            // an empty string.
            String walletName = walletNames != null && walletCode != null && walletNames.containsKey(walletCode)
                    ? walletNames.get(walletCode)
                    : walletCode != null ? walletCode : "";
            // For example, a wallet code whose loaded name is N, with asset code X, shows "N · X".
            // With no asset code, only the wallet part shows.
            String assetName = assetCode != null ? " · " + assetCode : "";

            holder.titleView.setText(walletName + assetName);
            // Amounts are stored in cents.
            long amount = item.getLongValue("amount");
            // For example, an amount of 12345 shows as 123.45. A missing amount reads as 0 and
            // shows 0.00.
            holder.amountView.setText(String.format("%.2f", amount / 100.0));

            int reviewStatus = item.getIntValue("review_status");
            int exchangeStatus = item.getIntValue("exchange_status");
            String statusText;
            int colorTokenId;
            // Review status is checked before exchange status, so a review_status of 2 or 0
            // decides the text whatever exchange_status holds. For example, review 1 with exchange
            // 0 shows the processing text in the pending color. A record with neither field reads
            // both as 0 and shows review-pending.
            if (reviewStatus == 2) {
                statusText = context.getString(ResourceIds.exchangeReviewRejected);
                colorTokenId = ColorResources.failedColor;
            } else if (reviewStatus == 0) {
                statusText = context.getString(ResourceIds.exchangeReviewPending);
                colorTokenId = ColorResources.pendingColor;
            } else if (exchangeStatus == 1) {
                statusText = context.getString(ResourceIds.exchangeSuccess);
                colorTokenId = ColorResources.successColor;
            } else if (exchangeStatus == 2) {
                statusText = context.getString(ResourceIds.exchangeFailed);
                colorTokenId = ColorResources.failedColor;
            } else {
                statusText = context.getString(ResourceIds.exchangeProcessing);
                colorTokenId = ColorResources.pendingColor;
            }
            holder.statusView.setText(statusText);
            // The color id is resolved against the row's own context.
            holder.statusView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), colorTokenId));

            String remark = item.getString("review_remark");
            holder.remarkView.setText(remark != null ? remark : "");
            // Text and visibility are both set on every bind, so a recycled row never keeps the
            // remark of an earlier record. An empty or missing remark hides the view.
            holder.remarkView.setVisibility(remark != null && !remark.isEmpty() ? View.VISIBLE : View.GONE);

            String time = item.getString("created_at");
            holder.timeView.setText(time != null ? time : "");
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        /**
         * Looks up the five text views once per inflated row, so binding does not search the view
         * tree each time.
         */
        static class RecordViewHolder extends RecyclerView.ViewHolder {

            TextView titleView;
            TextView amountView;
            TextView statusView;
            TextView remarkView;
            TextView timeView;

            RecordViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(ViewIds.titleText);
                amountView = itemView.findViewById(ViewIds.amountText);
                statusView = itemView.findViewById(ViewIds.statusText);
                remarkView = itemView.findViewById(ViewIds.remarkText);
                timeView = itemView.findViewById(ViewIds.timeText);
            }
        }
    }
}
