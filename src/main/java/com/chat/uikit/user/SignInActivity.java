/*
 * Shows a daily sign-in screen with the user's sign-in status, total days, a sign-in button and
 * recent sign-in records with their rewards. Three endpoints are called asynchronously over
 * OkHttp. The info reply sets the status text and enables or disables the button, the list reply
 * rebuilds the record rows, and the sign request posts the sign-in itself. Each callback reads the
 * body on the network thread, then parses JSON with fastjson and updates views on the UI thread.
 * The first display, a pull-to-refresh and a successful sign-in each reload both info and list, so
 * button state and records come from the server.
 */
package com.chat.uikit.user;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import app.theme.ThemeUtils;

import app.view.ViewUtils;

import app.binding.ActivitySignInBinding;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class SignInActivity extends WKBaseActivity<ActivitySignInBinding> {

    /**
     * The drawable is mutated before tinting so the tint applies to this button's own copy of the
     * background. A button with no background is left untinted.
     */
    private void tintSignInButton(boolean enabled) {
        if (wkVBinding.signInBtn.getBackground() != null) {
            wkVBinding.signInBtn.getBackground().mutate().setTint(enabled ? ThemeUtils.enabledColor : ThemeUtils.disabledColor);
        }
    }

    @Override
    protected ActivitySignInBinding getViewBinding() {
        return ActivitySignInBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initListener() {
        // Clicks go through onSignInClick, which checks the enabled state again before sending
        // anything.
        ViewUtils.setSingleClickListener(wkVBinding.signInBtn, v -> onSignInClick());
    }

    @Override
    protected void initView() {
        // The button starts enabled and tinted until the info reply says whether today is already
        // signed.
        tintSignInButton(true);
        // Load-more is off because the record list is a single fixed page.
        wkVBinding.refreshLayout.setEnableLoadMore(false);
        wkVBinding.refreshLayout.setOnRefreshListener(this::onRefresh);
        loadSignInInfo();
        loadSignInList();
    }

    private void onSignInClick() {
        // A disabled button means loadSignInInfo has seen today's sign-in, so no request is sent.
        if (!wkVBinding.signInBtn.isEnabled()) {
            return;
        }
        signIn();
    }

    private void signIn() {
        // The request has no payload: the body is an empty string with a JSON media type. A
        // network failure only shows the requestFailed toast.
        RequestBody body = RequestBody.create("", MediaType.parse("application/json; charset=utf-8"));
        OkHttpUtils.getInstance().getOkHttpClient().newCall(
                new Request.Builder()
                        .url(ApiConfig.baseUrl + "signin/sign")
                        .post(body)
                        .build()
        ).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> showToast(getString(ResourceIds.requestFailed)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the stream, so the body is read here on the callback thread and
                // only the text is passed to the UI thread.
                String json = response.body() != null ? response.body().string() : "";
                runOnUiThread(() -> {
                    try {
                        // A blank body gives a null root, which counts as failure. Malformed JSON
                        // throws, and the catch shows the generic failure toast.
                        JSONObject root = json == null || json.trim().isEmpty()
                                ? null
                                : JSON.parseObject(json);
                        // Success needs both an HTTP success and "success" in the body.
                        boolean serverOk = response.isSuccessful()
                                && root != null
                                && root.getBooleanValue("success");
                        if (serverOk) {
                            showToast(getString(ResourceIds.sign_in_success));
                            // Reloading both parts after success disables the button through the
                            // info reply and shows the new record.
                            loadSignInInfo();
                            loadSignInList();
                        } else {
                            // A server-supplied message is preferred; when there is none, the
                            // localized failure text is shown.
                            String reason = extractErrorMessage(root);
                            showToast(reason == null || reason.isEmpty()
                                    ? getString(ResourceIds.sign_in_failed)
                                    : reason);
                        }
                    } catch (Exception e) {
                        showToast(getString(ResourceIds.sign_in_failed));
                    }
                });
            }
        });
    }

    /**
     * Tries msg, then message, then err_msg, and returns the first non-empty one. Otherwise it
     * returns error as it stands, which may be null or empty, and the caller handles both.
     * Example: {"message":"","err_msg":"x"} yields "x".
     */
    private String extractErrorMessage(JSONObject root) {
        if (root == null) {
            return null;
        }
        String m = root.getString("msg");
        if (m != null && !m.isEmpty()) {
            return m;
        }
        m = root.getString("message");
        if (m != null && !m.isEmpty()) {
            return m;
        }
        m = root.getString("err_msg");
        if (m != null && !m.isEmpty()) {
            return m;
        }
        return root.getString("error");
    }

    private void onRefresh(RefreshLayout refreshLayout) {
        loadSignInInfo();
        loadSignInList();
        // The indicator is finished right after the two requests are queued, so it stops before
        // the replies arrive. The views update whenever those replies land.
        refreshLayout.finishRefresh();
    }

    private void loadSignInInfo() {
        OkHttpUtils.getInstance().getOkHttpClient().newCall(
                new Request.Builder()
                        .url(ApiConfig.baseUrl + "signin/info")
                        .get()
                        .build()
        ).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> {
                    // On a network failure the status shows requestFailed and the day count is
                    // cleared. The button keeps its current state.
                    wkVBinding.signStatusTv.setText(ResourceIds.requestFailed);
                    wkVBinding.signDaysTv.setText("");
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body() != null ? response.body().string() : "";
                runOnUiThread(() -> {
                    try {
                        // A body that cannot be parsed lands in the catch, and an error status
                        // gives a null root; both leave the screen unchanged.
                        JSONObject root = response.isSuccessful() ? JSON.parseObject(json) : null;
                        if (root == null) {
                            return;
                        }
                        // Missing fields read as 0 and false, so a reply without is_day_sign
                        // leaves the button enabled.
                        int sumSignDay = root.getIntValue("sum_sign_day");
                        boolean isDaySign = root.getBooleanValue("is_day_sign");
                        wkVBinding.signDaysTv.setText(getString(ResourceIds.sign_in_total_days, sumSignDay));
                        if (isDaySign) {
                            wkVBinding.signStatusTv.setText(ResourceIds.signed_in_today);
                            wkVBinding.signInBtn.setEnabled(false);
                            wkVBinding.signInBtn.setText(ResourceIds.already_signed_in);
                            tintSignInButton(false);
                        } else {
                            wkVBinding.signStatusTv.setText(getString(ResourceIds.sign_in_now));
                            wkVBinding.signInBtn.setEnabled(true);
                            wkVBinding.signInBtn.setText(ResourceIds.sign_in_now);
                            tintSignInButton(true);
                        }
                    } catch (Exception ignored) {
                    }
                });
            }
        });
    }

    /**
     * Only the first page of at most 30 records is requested. A network failure leaves the rows
     * already shown.
     */
    private void loadSignInList() {
        OkHttpUtils.getInstance().getOkHttpClient().newCall(
                new Request.Builder()
                        .url(ApiConfig.baseUrl + "signin/list?page_index=1&page_size=30")
                        .get()
                        .build()
        ).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String json = response.body() != null ? response.body().string() : "";
                runOnUiThread(() -> {
                    // Old rows are removed before parsing, so a reply that is empty or cannot be
                    // parsed leaves the record area empty instead of showing stale rows.
                    wkVBinding.recordLayout.removeAllViews();
                    try {
                        JSONObject root = JSON.parseObject(json);
                        if (root == null) {
                            return;
                        }
                        JSONArray list = root.getJSONArray("list");
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        for (int i = 0; i < list.size(); i++) {
                            JSONObject item = list.getJSONObject(i);
                            // The row is inflated against recordLayout for its layout params, but
                            // is not attached until addView below.
                            View row = LayoutInflater.from(SignInActivity.this)
                                    .inflate(ResourceIdsPrimary.item_sign_in_record, wkVBinding.recordLayout, false);
                            TextView tvRewards = row.findViewById(ViewIds.rewards_tv);
                            TextView tvDate = row.findViewById(ViewIds.date_tv);
                            String createDay = item.getString("create_day");
                            tvDate.setText(createDay == null ? "" : createDay);
                            JSONArray rewards = item.getJSONArray("rewards");
                            if (rewards == null || rewards.isEmpty()) {
                                tvRewards.setText("—");
                            } else {
                                tvRewards.setText(formatRewards(rewards));
                            }
                            wkVBinding.recordLayout.addView(row);
                        }
                    } catch (Exception ignored) {
                    }
                });
            }
        });
    }

    /**
     * Joins every reward with "、". A reward with sync_status 1 and a non-empty sync_text shows
     * that text as it is. Any other reward shows a currency symbol followed by its amount, scaled
     * by decimal_scale.
     */
    private String formatRewards(JSONArray rewards) {
        if (rewards == null || rewards.isEmpty()) {
            return "—";
        }
        StringBuilder sb = new StringBuilder();
        for (int j = 0; j < rewards.size(); j++) {
            JSONObject r = rewards.getJSONObject(j);
            String syncText = r.getString("sync_text");
            if (r.getIntValue("sync_status") == 1 && syncText != null && !syncText.isEmpty()) {
                if (sb.length() > 0) {
                    sb.append("、");
                }
                sb.append(syncText);
            } else {
                String symbol = r.getString("symbol");
                // A missing symbol gets a default one. A symbol without a trailing space gets one,
                // so "$" becomes "$ ".
                if (symbol == null) {
                    symbol = "¥ ";
                } else if (!symbol.endsWith(" ")) {
                    symbol = symbol + " ";
                }
                // A missing decimal_scale reads as 0, so only a negative value falls back to 2.
                // Example: amount 1250 with scale 2 gives "$ 12.50", and with scale 0 it gives "$
                // 1250".
                int scale = r.getIntValue("decimal_scale");
                if (scale < 0) {
                    scale = 2;
                }
                // The amount is sent in minor units; scale gives the number of decimals.
                long amount = r.getLongValue("amount");
                double display = amount / Math.pow(10, scale);
                if (sb.length() > 0) {
                    sb.append("、");
                }
                // The format pattern is built from the scale, so the number of printed decimals
                // matches the division above.
                sb.append(symbol).append(String.format("%." + scale + "f", display));
            }
        }
        return sb.toString();
    }

    @Override
    protected void setTitle(TextView tvTitle) {
        tvTitle.setText(ResourceIds.sign_in_title);
    }
}
