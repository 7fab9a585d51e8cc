/*
 * Shows team statistics: a total, a real-name count and, for levels 1 to 3, member and real-name
 * counts. Every label starts at zero, and then one GET fills them all from the statistics reply.
 * Pull-to-refresh repeats that request, and load-more is turned off. Tapping a level row opens
 * TeamMembersActivity with that level number. Network callbacks move to the UI thread before they
 * touch any view.
 */
package com.chat.uikit.user;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ApiConfig;
import com.chat.base.net.OkHttpUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.binding.MyTeamBinding;
import app.resources.ResourceIds;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class MyTeamActivity extends WKBaseActivity<MyTeamBinding> {

    @Override
    protected MyTeamBinding getViewBinding() {
        return MyTeamBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        wkVBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        // Zeros are set first, so every label holds a formatted count before the request returns.
        showTeamStatistics();
        // Passes false so the layout's finishRefresh is skipped when no pull-to-refresh started
        // this load.
        loadTeamStatistics(false);
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText(ResourceIds.myTeamTitle);
    }

    @Override
    protected void initListener() {
        wkVBinding.level1Layout.setOnClickListener(this::onLevel1Click);
        wkVBinding.level2Layout.setOnClickListener(this::onLevel2Click);
        wkVBinding.level3Layout.setOnClickListener(this::onLevel3Click);
    }

    // Shows zero for every count until the statistics are loaded.
    private void showTeamStatistics() {
        wkVBinding.teamCountText.setText(getString(ResourceIds.countFormat, 0));
        wkVBinding.realnameCountText.setText(getString(ResourceIds.countFormat, 0));
        wkVBinding.level1CountText.setText(getString(ResourceIds.countFormat, 0));
        wkVBinding.level2CountText.setText(getString(ResourceIds.countFormat, 0));
        wkVBinding.level3CountText.setText(getString(ResourceIds.countFormat, 0));
        wkVBinding.level1RealnameCountText.setText(getString(ResourceIds.realnameCountFormat, 0));
        wkVBinding.level2RealnameCountText.setText(getString(ResourceIds.realnameCountFormat, 0));
        wkVBinding.level3RealnameCountText.setText(getString(ResourceIds.realnameCountFormat, 0));
    }

    private void onLevel1Click(View view) {
        openTeamMembers(1);
    }

    private void onLevel2Click(View view) {
        openTeamMembers(2);
    }

    private void onLevel3Click(View view) {
        openTeamMembers(3);
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        // Passes true so the reply, success or failure, ends the pull-to-refresh gesture.
        loadTeamStatistics(true);
    }

    private void loadTeamStatistics(boolean isRefresh) {
        String url = ApiConfig.baseUrl + "user/team/statistics";
        OkHttpUtils.getInstance().getOkHttpClient().newCall(new Request.Builder().url(url).get().build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        runOnUiThread(() -> {
                            // Only a pull-to-refresh load calls finishRefresh on the layout.
                            if (isRefresh) {
                                wkVBinding.refreshLayout.finishRefresh();
                            }
                            // A failed request leaves whatever counts were shown before.
                            showToast(ResourceIds.requestFailed);
                        });
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read on OkHttp's thread, and only the resulting string goes
                        // to the UI task.
                        String body = response.body() != null ? response.body().string() : "";
                        runOnUiThread(() -> {
                            if (isRefresh) {
                                wkVBinding.refreshLayout.finishRefresh();
                            }
                            JSONObject json;
                            try {
                                // The HTTP status is not checked here. Any body that parses to an
                                // object holding team_count is used.
                                json = JSON.parseObject(body);
                            } catch (Exception e) {
                                json = null;
                            }
                            // team_count alone marks a usable reply. Any other key that is missing
                            // reads as 0 through getIntValue, so its label shows zero.
                            if (json == null || !json.containsKey("team_count")) {
                                showToast(ResourceIds.requestFailed);
                                return;
                            }
                            wkVBinding.teamCountText.setText(getString(ResourceIds.countFormat, json.getIntValue("team_count")));
                            wkVBinding.realnameCountText.setText(getString(ResourceIds.countFormat, json.getIntValue("realname_count")));
                            wkVBinding.level1CountText.setText(getString(ResourceIds.countFormat, json.getIntValue("level1_count")));
                            wkVBinding.level2CountText.setText(getString(ResourceIds.countFormat, json.getIntValue("level2_count")));
                            wkVBinding.level3CountText.setText(getString(ResourceIds.countFormat, json.getIntValue("level3_count")));
                            wkVBinding.level1RealnameCountText.setText(getString(ResourceIds.realnameCountFormat, json.getIntValue("level1_realname_count")));
                            wkVBinding.level2RealnameCountText.setText(getString(ResourceIds.realnameCountFormat, json.getIntValue("level2_realname_count")));
                            wkVBinding.level3RealnameCountText.setText(getString(ResourceIds.realnameCountFormat, json.getIntValue("level3_realname_count")));
                        });
                    }
                });
    }

    private void openTeamMembers(int level) {
        Intent intent = new Intent(this, TeamMembersActivity.class);
        // The level, 1 to 3 depending on the row tapped, is passed as the int extra "level".
        intent.putExtra("level", level);
        startActivity(intent);
    }
}
