/*
 * Lists the members of one team level, taken from the launch intent and kept within 1–3, in a
 * paged RecyclerView with pull-to-refresh and load-more. loadMembers carries every request. It
 * claims the loading flag, snapshots level, page and generation, and queues a GET for 20 members.
 * On the UI thread it checks those snapshots before changing the shared members list. A refresh
 * resets paging and bumps generation so earlier replies are dropped. Load-more goes ahead only
 * while hasMore is set and no request is outstanding.
 */
package com.chat.uikit.user;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ApiConfig;
import com.chat.base.net.OkHttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.resources.ResourceIds;
import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.CacheControl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

import app.binding.ActivityTeamMembersBinding;

public class TeamMembersActivity extends WKBaseActivity<ActivityTeamMembersBinding> {

    /**
     * page is the next page to request. hasMore turns false after a short page. loading keeps at
     * most one request in flight, but for one that a refresh has left behind.
     */
    private int level = 1;
    private int page = 1;
    private boolean hasMore = true;
    private boolean loading = false;
    /**
     * Bumped by each refresh, so the reply to a load-more made before it is dropped.
     */
    private int generation = 0;
    /**
     * The adapter holds this same list, so every change here must be followed by
     * notifyDataSetChanged. All changes happen on the UI thread.
     */
    private final List<JSONObject> members = new ArrayList<>();
    private MemberAdapter adapter;

    @Override
    protected ActivityTeamMembersBinding getViewBinding() {
        return ActivityTeamMembersBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initData() {
        // A missing extra or a value outside 1–3 falls back to level 1. Both the query and the
        // title use this value.
        level = getIntent().getIntExtra("level", 1);
        if (level < 1 || level > 3)
            level = 1;
    }

    @Override
    protected void initView() {
        // The counts read zero until the first successful reply.
        wkVBinding.countTv.setText(getString(ResourceIds.team_member_count, 0, 0));
        wkVBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MemberAdapter(members);
        wkVBinding.recyclerView.setAdapter(adapter);

        wkVBinding.refreshLayout.setEnableLoadMore(true);
        wkVBinding.refreshLayout.setOnRefreshListener(refreshLayout -> onRefresh());
        wkVBinding.refreshLayout.setOnLoadMoreListener(this::onLoadMore);

        // The first load is neither a refresh nor a load-more, so it has no indicator to finish.
        loadMembers(false, false);
    }

    private void onRefresh() {
        page = 1;
        hasMore = true;
        members.clear();
        // A load-more still in flight is left behind, so this first page is asked for at once.
        generation++;
        loading = false;
        loadMembers(true, false);
    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        // The footer must be finished here, or it keeps spinning when no request is made.
        if (!hasMore || loading) {
            refreshLayout.finishLoadMore();
            return;
        }
        loadMembers(false, true);
    }

    /**
     * Finishes only the indicator that the triggering gesture started.
     */
    private void finishLoading(boolean refresh, boolean loadMore) {
        if (refresh) {
            wkVBinding.refreshLayout.finishRefresh();
        }
        if (loadMore) {
            wkVBinding.refreshLayout.finishLoadMore();
        }
    }

    private void loadMembers(boolean refresh, boolean loadMore) {
        // A call made while a request is outstanding just finishes its own indicator.
        if (loading) {
            finishLoading(refresh, loadMore);
            return;
        }
        loading = true;
        // These snapshots let the callback compare what was asked for against the current state.
        final int queryLevel = level;
        final int currentPage = page;
        final int requestGeneration = generation;
        // Loading page 1 starts from an empty list so pages never mix. The empty view stays hidden
        // until a reply decides it.
        if (currentPage == 1) {
            members.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            wkVBinding.countTv.setText(getString(ResourceIds.team_member_count, 0, 0));
            wkVBinding.emptyView.setVisibility(View.GONE);
        }

        String url = ApiConfig.baseUrl
                + "user/team/members?level="
                + queryLevel
                + "&page="
                + currentPage
                + "&limit=20";
        Request request = new Request.Builder()
                .url(url)
                .cacheControl(new CacheControl.Builder().noCache().noStore().build())
                .get()
                .build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    // A stale reply leaves loading alone, because the newer request now owns the
                    // flag. Clearing it would let a second request start alongside.
                    if (requestGeneration != generation) {
                        finishLoading(refresh, loadMore);
                        return;
                    }
                    loading = false;
                    finishLoading(refresh, loadMore);
                    showToast(ResourceIds.requestFailed);
                    updateEmptyView();
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseBody = response.body() != null ? response.body().string() : "";
                runOnUiThread(() -> {
                    if (requestGeneration != generation) {
                        finishLoading(refresh, loadMore);
                        return;
                    }
                    // Drop the response if the screen is closing or another level is shown now.
                    if (isFinishing() || queryLevel != level) {
                        loading = false;
                        finishLoading(refresh, loadMore);
                        return;
                    }
                    loading = false;
                    finishLoading(refresh, loadMore);
                    JSONObject root;
                    try {
                        // The body is read as text before the UI hop, since string() does I/O.
                        root = JSON.parseObject(responseBody);
                    } catch (Exception e) {
                        // A body that is not JSON, such as an error page, is a failed load.
                        root = null;
                    }
                    // A reply without level is accepted. If level is present, it must equal the
                    // level asked for. Example: asking for level 2 and receiving "level":3 is
                    // treated as a failed load.
                    boolean levelMatches = root != null
                            && (!root.containsKey("level") || root.getIntValue("level") == queryLevel);
                    // A failure on page 1 resets the list and counts. A failure on a later page
                    // keeps the members already shown.
                    if (root == null || !root.containsKey("list") || !levelMatches) {
                        showToast(ResourceIds.requestFailed);
                        if (currentPage == 1) {
                            members.clear();
                            adapter.notifyDataSetChanged();
                            wkVBinding.countTv.setText(getString(ResourceIds.team_member_count, 0, 0));
                        }
                        updateEmptyView();
                        return;
                    }
                    // Missing total or realname_count fields show as 0.
                    wkVBinding.countTv.setText(getString(
                            ResourceIds.team_member_count,
                            root.getIntValue("total"),
                            root.getIntValue("realname_count")));
                    JSONArray list = root.getJSONArray("list");
                    if (currentPage == 1) {
                        members.clear();
                    }
                    if (list != null) {
                        for (int i = 0; i < list.size(); i++) {
                            members.add(list.getJSONObject(i));
                        }
                    }
                    // A full page means there may be more to load.
                    hasMore = list != null && list.size() >= 20;
                    // Example: page 1 returns 20 items, so hasMore is true and page becomes 2.
                    // Page 2 returns 7, so hasMore turns false, page stays 2, and further
                    // load-more gestures end at once.
                    page = hasMore ? currentPage + 1 : currentPage;
                    adapter.notifyDataSetChanged();
                    updateEmptyView();
                });
            }
        });
    }

    private void updateEmptyView() {
        // The empty view shows only when no member is loaded. It is called after each reply that
        // is not dropped.
        wkVBinding.emptyView.setVisibility(members.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void setTitle(TextView tvTitle) {
        // Levels other than 2 and 3 get the level-one title.
        int titleRes = level == 2 ? ResourceIds.team_level_two : (level == 3 ? ResourceIds.team_level_three : ResourceIds.team_level_one);
        tvTitle.setText(titleRes);
    }

    private class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberViewHolder> {

        /**
         * This is the activity's members list itself, not a copy.
         */
        private final List<JSONObject> items;

        class MemberViewHolder extends RecyclerView.ViewHolder {

            final TextView nameView;
            final TextView phoneView;
            final TextView createdAtView;
            final TextView realnameView;

            MemberViewHolder(View itemView) {
                super(itemView);
                nameView = itemView.findViewById(ViewIds.name_tv);
                phoneView = itemView.findViewById(ViewIds.phone_tv);
                createdAtView = itemView.findViewById(ViewIds.created_at_tv);
                realnameView = itemView.findViewById(ViewIds.realname_tv);
            }
        }

        MemberAdapter(List<JSONObject> items) {
            this.items = items;
        }

        @Override
        public MemberViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(ResourceIdsPrimary.item_team_member, parent, false);
            return new MemberViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MemberViewHolder holder, int position) {
            JSONObject item = items.get(position);
            String name = item.getString("name");
            // A null or empty name shows the no-name text.
            holder.nameView.setText(name == null || name.isEmpty() ? getString(ResourceIds.member_no_name) : name);
            String phone = item.getString("phone");
            holder.phoneView.setText(phone == null ? "" : phone);
            String createdAt = item.getString("created_at");
            holder.createdAtView.setText(getString(
                    ResourceIds.member_joined_at,
                    createdAt == null ? "-" : createdAt));
            // Only is_realname equal to 1 counts as verified. A missing field reads as 0, which
            // shows as unverified.
            boolean realname = item.getIntValue("is_realname") == 1;
            holder.realnameView.setText(realname ? ResourceIds.realname_verified : ResourceIds.realname_unverified);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
