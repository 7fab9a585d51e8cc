/*
 * Shows a paged list of the user's withdrawals, fetched 20 per page straight from the withdraw
 * list endpoint with no prior lookups. Pull-to-refresh clears the list and starts again at page 1,
 * and load-more appends the next page. The fields page, hasMore, loading and generation are used
 * on the UI thread so that one request is out at a time and replies made stale by a refresh are
 * dropped. Each row shows the bank with a masked account tail, the amount in hundredths with a ¥
 * sign, a status label chosen from two status fields, the review remark and the creation time.
 */
package com.chat.uikit.user;

import android.content.Context;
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
import app.binding.WithdrawRecordBinding;
import app.color.ColorResources;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 提现记录页面
 */
public class WithdrawRecordActivity extends WKBaseActivity<WithdrawRecordBinding> {

    /**
     * Next page to ask for, starting at 1. It advances only after a page that returned rows.
     */
    private int page = 1;
    /**
     * There is no server total here. This goes false after a page shorter than 20 rows.
     */
    private boolean hasMore = true;
    private boolean loading = false;
    /**
     * Bumped by each refresh, so the reply to a load-more made before it is dropped.
     */
    private int generation = 0;
    private WithdrawRecordAdapter adapter;
    /**
     * Rows in server order. The adapter reads this same list, so changes happen on the UI thread
     * and are followed by a notify call.
     */
    private final List<JSONObject> records = new ArrayList<>();

    @Override
    protected WithdrawRecordBinding getViewBinding() {
        return WithdrawRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setTitle(TextView textView) {
        textView.setText(R.string.withdraw_record);
    }

    @Override
    protected void initView() {
        wkVBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WithdrawRecordAdapter(this, records);
        wkVBinding.recyclerView.setAdapter(adapter);

        wkVBinding.refreshLayout.setEnableLoadMore(true);
        wkVBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        wkVBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // The first load has no spinner to close, hence null.
        loadWithdrawRecords(null);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        hasMore = true;
        records.clear();
        adapter.notifyDataSetChanged();
        // A load-more still in flight is left behind, so page 1 is asked for at once.
        generation++;
        // Resetting loading keeps the new page 1 request from being refused because of the one
        // left behind.
        loading = false;
        loadWithdrawRecords(refreshLayout::finishRefresh);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // Refused when the last page was short or a request is out, and in that case the footer
        // closes at once.
        if (hasMore && !loading) {
            loadWithdrawRecords(refreshLayout::finishLoadMore);
        } else {
            refreshLayout.finishLoadMore();
        }
    }

    @Override
    protected void initListener() {}

    @Override
    protected void initPresenter() {}

    private void loadWithdrawRecords(Runnable onRefreshComplete) {
        // Keeps one request in flight. The caller's spinner is closed without sending a new call.
        if (loading) {
            if (onRefreshComplete != null) onRefreshComplete.run();
            return;
        }
        loading = true;
        // Taken before sending so the reply can detect a refresh that happened meanwhile.
        final int requestGeneration = generation;
        String url = ApiConfig.baseUrl + "finance/withdraw/list?page_index=" + page + "&page_size=20";
        Request request = new Request.Builder().url(url).get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUi(() -> {
                    // A stale reply only closes its spinner and leaves loading to the refresh that
                    // reset it.
                    if (requestGeneration != generation) {
                        if (onRefreshComplete != null) onRefreshComplete.run();
                        return;
                    }
                    // A failure keeps page and hasMore unchanged, so the next load-more retries
                    // the same page.
                    loading = false;
                    if (onRefreshComplete != null) onRefreshComplete.run();
                    adapter.notifyDataSetChanged();
                    // The toast appears only while page is still 1, meaning no page has loaded
                    // since the last refresh. A failed load-more on a filled list stays silent.
                    if (page == 1) {
                        showToast(getString(R.string.load_request_failed));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Read on the OkHttp thread because the body can be consumed only once.
                final String body = response.body() != null ? response.body().string() : "";

                runOnUi(() -> {
                    if (requestGeneration != generation) {
                        if (onRefreshComplete != null) onRefreshComplete.run();
                        return;
                    }
                    loading = false;
                    // The spinner closes before parsing, so a bad body cannot leave it running.
                    if (onRefreshComplete != null) onRefreshComplete.run();

                    try {
                        // An error status keeps hasMore and page, so the same page is asked again.
                        JSONObject data = response.isSuccessful() ? JSON.parseObject(body) : null;
                        if (data == null) {
                            adapter.notifyDataSetChanged();
                            return;
                        }

                        JSONArray list = data.getJSONArray("list");
                        // An empty or missing list adds nothing and leaves page as it was.
                        if (list != null && !list.isEmpty()) {
                            for (int i = 0; i < list.size(); i++) {
                                records.add(list.getJSONObject(i));
                            }
                            page++;
                        }
                        // A full page is taken to mean more may follow: 20 rows keep hasMore true,
                        // while 7 rows or none set it false. When the total is an exact multiple
                        // of 20, one extra load returns an empty page before paging stops.
                        hasMore = list != null && list.size() >= 20;

                        adapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        adapter.notifyDataSetChanged();
                        // A body that is not JSON is told like a failed request.
                        if (page == 1) {
                            showToast(getString(R.string.load_request_failed));
                        }
                    }
                });
            }
        });
    }

    private void runOnUi(Runnable runnable) {
        if (runnable != null) runOnUiThread(runnable);
    }

    /**
     * Binds each withdrawal object to a row, reading every value at bind time and showing empty
     * text for fields that are missing.
     */
    private static class WithdrawRecordAdapter extends RecyclerView.Adapter<WithdrawRecordAdapter.WithdrawViewHolder> {

        static class WithdrawViewHolder extends RecyclerView.ViewHolder {
            TextView bankView;
            TextView amountView;
            TextView statusView;
            TextView remarkView;
            TextView timeView;

            WithdrawViewHolder(View itemView) {
                super(itemView);
                bankView = itemView.findViewById(R.id.nameView);
                amountView = itemView.findViewById(R.id.amountView);
                statusView = itemView.findViewById(R.id.statusView);
                remarkView = itemView.findViewById(R.id.remarkView);
                timeView = itemView.findViewById(R.id.timeView);
            }
        }

        private final Context context;
        private final List<JSONObject> records;

        WithdrawRecordAdapter(Context context, List<JSONObject> records) {
            this.context = context;
            this.records = records;
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        @Override
        public void onBindViewHolder(WithdrawViewHolder holder, int position) {
            JSONObject item = records.get(position);

            String bankName = item.getString("bank_name");
            bankName = bankName != null ? bankName : "";
            String bankAccount = item.getString("bank_account");
            // Only the last four characters are kept after a mask, so 12345678 becomes ****5678.
            // An account of four characters or fewer gets no suffix.
            String suffix = (bankAccount != null && bankAccount.length() > 4)
                    ? " ****" + bankAccount.substring(bankAccount.length() - 4)
                    : "";
            holder.bankView.setText(bankName + suffix);

            long amount = item.getLongValue("amount");
            long fee = item.getLongValue("fee");
            // actual_amount is used whenever the key is present. Otherwise it is derived as amount
            // minus fee, so 10000 and 200 give 9800.
            long actualAmount = item.containsKey("actual_amount")
                    ? item.getLongValue("actual_amount")
                    : (amount - fee);
            // Values are hundredths printed with two decimals. With amount 10000 and fee 200 the
            // row shows ¥100.00 plus the credited ¥98.00. Without a fee it shows only ¥100.00.
            if (fee > 0) {
                holder.amountView.setText(String.format("¥%.2f（到账¥%.2f）", amount / 100.0, actualAmount / 100.0));
            } else {
                holder.amountView.setText(String.format("¥%.2f", amount / 100.0));
            }

            int reviewStatus = item.getIntValue("review_status");
            int withdrawStatus = item.getIntValue("withdraw_status");
            String statusText;
            int statusColor;
            // review_status is checked first, so 2 or 0 decides the label whatever withdraw_status
            // holds. Only other review values fall through to withdraw_status, where 1 and 2 have
            // their own labels and any other value reads as processing.
            if (reviewStatus == 2) {
                statusText = context.getString(R.string.withdraw_rejected);
                statusColor = ColorResources.failedColor;
            } else if (reviewStatus == 0) {
                statusText = context.getString(R.string.withdraw_under_review);
                statusColor = ColorResources.pendingColor;
            } else if (withdrawStatus == 1) {
                statusText = context.getString(R.string.withdraw_success);
                statusColor = ColorResources.successColor;
            } else if (withdrawStatus == 2) {
                statusText = context.getString(R.string.withdraw_failed);
                statusColor = ColorResources.failedColor;
            } else {
                statusText = context.getString(R.string.withdraw_processing);
                statusColor = ColorResources.pendingColor;
            }
            holder.statusView.setText(statusText);
            // statusColor is a color resource id, resolved against the row's own context.
            holder.statusView.setTextColor(ContextCompat.getColor(holder.itemView.getContext(), statusColor));

            String remark = item.getString("review_remark");
            holder.remarkView.setText(remark != null ? remark : "");
            // A missing or empty remark hides the view so the row keeps no blank line.
            holder.remarkView.setVisibility(remark == null || remark.isEmpty() ? View.GONE : View.VISIBLE);

            String createdAt = item.getString("created_at");
            // created_at is shown exactly as sent, with no parsing.
            holder.timeView.setText(createdAt != null ? createdAt : "");
        }

        @Override
        public WithdrawViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.wallet_withdraw_record_item, parent, false);
            return new WithdrawViewHolder(view);
        }
    }
}
