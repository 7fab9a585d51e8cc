/*
 * Shows a paged list of red packet records that the user sent or received, fetched from the wallet
 * list endpoint into a RecyclerView. The activity owns one list and shares it with the adapter. A
 * reload clears that list and asks for page 1, and load-more appends the next page. Each reply is
 * applied on the UI thread only if its captured generation still matches. Switching tabs changes
 * the kind query parameter and the adapter's received mode, which picks the amount field, amount
 * color, status text and blessing prefix.
 */
package com.chat.uikit.user;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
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

import app.resources.ResourceIds;
import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;
import app.theme.ThemeUtils;
import app.color.ColorResources;
import app.view.ViewUtils;
import app.binding.RefreshListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class RedPacketRecordActivity extends WKBaseActivity<RefreshListBinding> {

    /**
     * Holds the activity's own list reference, so the activity must call notifyDataSetChanged
     * after each change to it. receivedMode is read at bind time, so it affects only rows bound
     * after it changes.
     */
    private static class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

        private final List<JSONObject> items;
        // true while the received list is shown
        private boolean receivedMode;

        RecordAdapter(List<JSONObject> items) {
            this.items = items;
        }

        /**
         * Does not notify by itself; updateTabs calls this, and reload then notifies right after.
         */
        void setReceivedMode(boolean receivedMode) {
            this.receivedMode = receivedMode;
        }

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIdsPrimary.itemRedPacketRecord, parent, false);
            return new RecordViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
            holder.bind(items.get(position));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Non-static, so bind and the describe helpers read the enclosing adapter's current
         * receivedMode.
         */
        private class RecordViewHolder extends RecyclerView.ViewHolder {
            TextView titleView;
            TextView blessingView;
            TextView timeView;
            TextView amountView;

            RecordViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(ViewIds.titleText);
                amountView = itemView.findViewById(ViewIds.amountText);
                blessingView = itemView.findViewById(ViewIds.blessingText);
                timeView = itemView.findViewById(ViewIds.timeText);
            }

            void bind(JSONObject item) {
                titleView.setText(describeTitle(item));
                blessingView.setText(describeBlessing(item));
                blessingView.setVisibility(View.VISIBLE);
                timeView.setText(formatTime(item.getString("created_at")));

                // getIntValue gives 0 for a missing key, so an absent decimal_scale means zero
                // decimals; only a negative scale falls back to 2.
                int scale = item.getIntValue("decimal_scale");
                if (scale < 0) scale = 2;
                String unit = item.getString("display_unit");
                // In receivedMode the row shows this user's share; otherwise it shows the packet
                // total.
                long minor = receivedMode ? item.getLongValue("my_amount") : item.getLongValue("total_amount");
                amountView.setText(formatAmount(minor, scale, unit));
                int color = receivedMode ? ColorResources.receivedAmount : ColorResources.sentAmount;
                amountView.setTextColor(ContextCompat.getColor(itemView.getContext(), color));

                // The click listener is replaced on every bind, so a recycled view opens the
                // packet of its current row. A row with an empty packet_no does nothing when
                // tapped.
                String packetNo = item.getString("packet_no");
                itemView.setOnClickListener(v -> {
                    if (TextUtils.isEmpty(packetNo)) return;
                    Intent intent = new Intent(v.getContext(), RedPacketOpenActivity.class);
                    intent.putExtra("packet_no", packetNo);
                    v.getContext().startActivity(intent);
                });
            }

            /**
             * channel_type 1 is checked first and wins over packet_type. For example, channel 1
             * with packet type 2 gives the personal title, not the lucky one.
             */
            private String describeTitle(JSONObject item) {
                int channel = item.getIntValue("channel_type");
                int packetType = item.getIntValue("packet_type");
                String head;
                if (channel == 1) {
                    head = itemView.getContext().getString(ResourceIds.personalPacket);
                } else if (packetType == 2) {
                    head = itemView.getContext().getString(ResourceIds.luckyPacket);
                } else {
                    head = itemView.getContext().getString(ResourceIds.defaultPacket);
                }
                return head + " · " + describeStatus(item);
            }

            /**
             * In received mode every row says received. Otherwise status 2 means closed, 0 means
             * pending, and any other status shows claimed progress. For example, total 5 with 2
             * remaining gives "3" of "5". A total of 0 or below shows "0" of "0".
             */
            private String describeStatus(JSONObject item) {
                if (receivedMode) {
                    return itemView.getContext().getString(ResourceIds.receivedStatus);
                }
                int status = item.getIntValue("status");
                if (status == 2) return itemView.getContext().getString(ResourceIds.closedStatus);
                if (status == 0) return itemView.getContext().getString(ResourceIds.pendingStatus);
                int remaining = item.getIntValue("remain_count");
                int total = item.getIntValue("total_count");
                if (total > 0) {
                    return itemView.getContext().getString(ResourceIds.claimedProgress, String.valueOf(total - remaining), String.valueOf(total));
                }
                return itemView.getContext().getString(ResourceIds.claimedProgress, "0", "0");
            }

            /**
             * The sender name is put before the blessing only in received mode and only when it is
             * non-empty.
             */
            private String describeBlessing(JSONObject item) {
                String blessing = item.getString("blessing");
                if (TextUtils.isEmpty(blessing)) {
                    blessing = itemView.getContext().getString(ResourceIds.defaultBlessing);
                }
                if (receivedMode) {
                    String sender = item.getString("sender_name");
                    if (!TextUtils.isEmpty(sender)) return sender + " · " + blessing;
                }
                return blessing;
            }

            private String formatAmount(long minor, int scale, String unit) {
                if (scale < 0) scale = 2;
                // Divides the minor units by 10^scale as a double. For example, 1234 at scale 2
                // gives 12.34, formatted with two decimals and followed by a space and the unit
                // when one is set. The default locale may use a comma as the decimal separator.
                double major = minor / Math.pow(10, scale);
                String number = String.format(Locale.getDefault(), "%." + scale + "f", major);
                if (TextUtils.isEmpty(unit)) return number;
                return number + " " + unit;
            }

            // Tries the known server timestamp formats, then falls back to trimming the raw text
            private String formatTime(String raw) {
                if (TextUtils.isEmpty(raw)) return "";
                // Tried in order until one parses. XXX accepts numeric offsets and a literal Z.
                // parse(String) needs only a leading match, so text after the seconds does not
                // make a pattern fail. The two zone-less patterns are read in the device time
                // zone.
                String[] patterns = {
                        "yyyy-MM-dd'T'HH:mm:ssXXX",
                        "yyyy-MM-dd'T'HH:mm:ss'Z'",
                        "yyyy-MM-dd'T'HH:mm:ss",
                        "yyyy-MM-dd HH:mm:ss"
                };
                for (String pattern : patterns) {
                    try {
                        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
                        // The quoted 'Z' is matched as plain text, so UTC is set on the formatter
                        // to read the time as UTC.
                        if (pattern.contains("'Z'")) format.setTimeZone(TimeZone.getTimeZone("UTC"));
                        Date date = format.parse(raw);
                        if (date != null) {
                            // Output is in the device time zone, as month/day and 24-hour time,
                            // for example "3/7 14:05".
                            return new SimpleDateFormat("M/d HH:mm", Locale.getDefault()).format(date);
                        }
                    } catch (ParseException ignored) {
                    }
                }
                // Turns an ISO-style text into "yyyy-MM-dd HH:mm" when it has at least 16
                // characters; shorter text is kept whole.
                String fallback = raw.replace("T", " ");
                return fallback.length() > 16 ? fallback.substring(0, 16) : fallback;
            }
        }
    }

    /**
     * Sent as the kind query parameter; the tab code compares it against "sent" and "received".
     */
    private String kind = "sent";
    /**
     * One-based index of the next page to request; it only moves forward when a reply has rows.
     */
    private int pageIndex = 1;
    private boolean hasMore = true;
    /**
     * True from the moment a request is enqueued until its current-generation reply is handled; it
     * blocks a second concurrent page request.
     */
    private boolean loading = false;
    /**
     * Bumped by each reload, so the reply to a request made for an earlier tab or refresh is
     * dropped.
     */
    private int generation = 0;
    /**
     * The same instance is passed to the adapter, so it is cleared and appended in place and never
     * replaced.
     */
    private final List<JSONObject> items = new ArrayList<>();
    private RecordAdapter adapter;

    @Override
    protected RefreshListBinding getViewBinding() {
        return RefreshListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText(ResourceIds.recordTitle);
    }

    @Override
    protected void initListener() {
        // titleView works as the Sent tab and actionText as the Received tab.
        ViewUtils.setSingleClickListener(wkVBinding.titleView, this::onSentClick);
        ViewUtils.setSingleClickListener(wkVBinding.actionText, this::onReceivedClick);
    }

    @Override
    protected void initView() {
        wkVBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter(items);
        wkVBinding.recyclerView.setAdapter(adapter);
        wkVBinding.refreshLayout.setEnableLoadMore(true);
        wkVBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        wkVBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);
        // Must come after the adapter is created, because updateTabs sets the adapter's received
        // mode.
        updateTabs();
        reload(null);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // finishRefresh runs when the reply is handled, when it is dropped as stale, or when
        // requestPage skips the call, so the spinner always stops.
        reload(refreshLayout::finishRefresh);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // No request when the last page was reached or one is in flight; finishLoadMore is still
        // called, as it would be after a request.
        if (!hasMore || loading) {
            refreshLayout.finishLoadMore();
            return;
        }
        requestPage(refreshLayout::finishLoadMore);
    }

    private void onSentClick(View v) {
        switchKind("sent");
    }

    private void onReceivedClick(View v) {
        switchKind("received");
    }

    private void switchKind(String newKind) {
        // Tapping the tab that is already active does not reload.
        if (TextUtils.equals(kind, newKind)) return;
        kind = newKind;
        updateTabs();
        reload(null);
    }

    private void updateTabs() {
        boolean sent = "sent".equals(kind);
        int activeColor = ThemeUtils.primaryColor;
        int inactiveColor = ContextCompat.getColor(this, ColorResources.inactiveTab);
        wkVBinding.titleView.setTextColor(sent ? activeColor : inactiveColor);
        wkVBinding.actionText.setTextColor(sent ? inactiveColor : activeColor);
        wkVBinding.titleView.setTypeface(null, sent ? Typeface.BOLD : Typeface.NORMAL);
        wkVBinding.actionText.setTypeface(null, sent ? Typeface.NORMAL : Typeface.BOLD);
        adapter.setReceivedMode("received".equals(kind));
    }

    private void reload(Runnable finished) {
        pageIndex = 1;
        hasMore = true;
        // A page still in flight belongs to the old list: its reply is dropped, and page 1 of the
        // new one is asked for at once.
        generation++;
        // Cleared so the requestPage call below is not blocked by the old request still in flight.
        loading = false;
        items.clear();
        // Old rows disappear and the empty text shows at once, before page 1 arrives.
        adapter.notifyDataSetChanged();
        updateEmptyView();
        requestPage(finished);
    }

    private void updateEmptyView() {
        if (items.isEmpty()) {
            wkVBinding.emptyText.setVisibility(View.VISIBLE);
            wkVBinding.emptyText.setText("received".equals(kind) ? ResourceIds.emptyReceived : ResourceIds.emptySent);
        } else {
            wkVBinding.emptyText.setVisibility(View.GONE);
        }
    }

    private void requestPage(Runnable finished) {
        // The finished callback still runs here, so a refresh or load-more indicator does not keep
        // spinning.
        if (loading) {
            if (finished != null) finished.run();
            return;
        }
        loading = true;
        final int requestGeneration = generation;
        // kind and pageIndex are read when the request is made. For example, the second received
        // page asks for kind=received&page_index=2&page_size=20.
        String url = ApiConfig.baseUrl + "wallet/redpack/list?kind=" + kind + "&page_index=" + pageIndex + "&page_size=20";
        Request request = new Request.Builder().url(url).get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    // A stale reply only stops the indicator. loading and the list stay as the
                    // newer reload left them.
                    if (requestGeneration != generation) {
                        if (finished != null) finished.run();
                        return;
                    }
                    loading = false;
                    if (finished != null) finished.run();
                    adapter.notifyDataSetChanged();
                    updateEmptyView();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Reading the body is blocking I/O, so it is done on OkHttp's callback thread, and
                // only the text is handed to the UI thread.
                String body = response.body() != null ? response.body().string() : "";
                runOnUiThread(() -> {
                    if (requestGeneration != generation) {
                        if (finished != null) finished.run();
                        return;
                    }
                    loading = false;
                    if (finished != null) finished.run();
                    // Malformed JSON and error statuses are ignored: rows already loaded stay and
                    // hasMore keeps its value.
                    try {
                        // A non-success status gives a null root. The list is then only
                        // re-notified, and the empty view is not updated.
                        JSONObject root = response.isSuccessful() ? JSON.parseObject(body) : null;
                        if (root == null) {
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        JSONArray list = root.getJSONArray("list");
                        int count = root.getIntValue("count");
                        if (list != null && !list.isEmpty()) {
                            for (int i = 0; i < list.size(); i++) {
                                items.add(list.getJSONObject(i));
                            }
                        }
                        // Compares loaded rows with the server's total. With count 45, pages of 20
                        // give 20, 40 and 45 rows, and hasMore turns false after the third page. A
                        // missing count reads as 0, which stops paging.
                        hasMore = items.size() < count;
                        // An empty page leaves pageIndex unchanged, so the next load-more asks for
                        // the same index again.
                        if (list != null && !list.isEmpty()) pageIndex++;
                    } catch (Exception ignored) {
                    }
                    adapter.notifyDataSetChanged();
                    updateEmptyView();
                });
            }
        });
    }
}
