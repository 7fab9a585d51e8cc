/*
 * Takes the typed amount, converts it to hundredths, and posts it with a fixed pay_type to the
 * recharge-create endpoint. A reply with a pay_url opens that page in WKWebViewActivity. A reply
 * without one shows the order number in the result text instead. Blank or invalid input, network
 * failures, error statuses and unparsable bodies each end in a toast. The result text is hidden at
 * start and again before each submit, so it shows only the latest order.
 */
package com.chat.uikit.user;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ApiConfig;
import com.chat.base.net.OkHttpUtils;

import app.binding.RechargeBinding;
import app.resources.ResourceIds;
import app.theme.ThemeUtils;
import app.view.ViewUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class RechargeActivity extends WKBaseActivity<RechargeBinding> {

    @Override
    protected RechargeBinding getViewBinding() {
        return RechargeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        if (wkVBinding.submitButton.getBackground() != null) {
            // mutate() gives this button its own drawable state, so the tint does not spread to
            // other views that share the same background drawable.
            wkVBinding.submitButton.getBackground().mutate().setTint(ThemeUtils.primaryColor);
        }
        wkVBinding.resultText.setVisibility(View.GONE);
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText(ResourceIds.rechargeTitle);
    }

    @Override
    protected void initListener() {
        ViewUtils.setSingleClickListener(wkVBinding.submitButton, this::onSubmitClick);
    }

    @Override
    protected void initPresenter() {

    }

    private void onSubmitClick(View v) {
        submitRecharge();
    }

    private void submitRecharge() {
        // Null or blank input is rejected before any parsing.
        String amountText = wkVBinding.amountInput.getText() != null ? wkVBinding.amountInput.getText().toString().trim() : "";
        if (TextUtils.isEmpty(amountText)) {
            showToast(getString(ResourceIds.invalidAmount));
            return;
        }
        double amountYuan;
        try {
            // Text that is not a number, such as "12a", throws here and ends in the invalid-amount
            // toast.
            amountYuan = Double.parseDouble(amountText);
        } catch (NumberFormatException e) {
            showToast(getString(ResourceIds.invalidAmount));
            return;
        }
        // Rejects amounts that round to zero or less, such as 0.001, before anything is sent.
        if (Math.round(amountYuan * 100) <= 0) {
            showToast(getString(ResourceIds.invalidAmount));
            return;
        }
        // For example, 12.3 becomes 1230 and 0.006 rounds up to 1. This repeats the rounding from
        // the check and gives the same value.
        long amountFen = Math.round(amountYuan * 100);
        wkVBinding.resultText.setVisibility(View.GONE);

        // amountFen is a long, so it prints as a plain integer inside the hand-built JSON.
        String json = "{\"amount\":" + amountFen + ",\"pay_type\":\"ALIPAY\"}";
        RequestBody body = RequestBody.create(json, MediaType.parse("application/json; charset=utf-8"));
        Request request = new Request.Builder()
                .url(ApiConfig.baseUrl + "finance/recharge/create")
                .post(body)
                .build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, IOException e) {
                        // A network failure leaves the result text hidden.
                        runOnUiThread(() -> showToast(getString(ResourceIds.requestFailed)));
                    }

                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        // The body is read on OkHttp's thread. The response object is still used
                        // inside the UI task for its status.
                        String responseBody = response.body() != null ? response.body().string() : "";
                        runOnUiThread(() -> {
                            // An error status creates no order, whatever its body holds.
                            if (!response.isSuccessful()) {
                                showToast(getString(ResourceIds.requestFailed));
                                return;
                            }
                            try {
                                JSONObject obj = JSON.parseObject(responseBody);
                                if (obj == null) {
                                    showToast(getString(ResourceIds.parseFailed));
                                    return;
                                }
                                String payUrl = obj.getString("pay_url");
                                // When a payment page is given, it opens and a toast confirms the
                                // order. Without one, the order number appears inline instead.
                                if (!TextUtils.isEmpty(payUrl)) {
                                    Intent intent = new Intent(RechargeActivity.this, WKWebViewActivity.class);
                                    intent.putExtra("url", payUrl);
                                    startActivity(intent);
                                    showToast(getString(ResourceIds.rechargeOrderCreated));
                                } else {
                                    wkVBinding.resultText.setVisibility(View.VISIBLE);
                                    wkVBinding.resultText.setText(getString(ResourceIds.rechargeOrderCreated) + "\n订单号：" + obj.getString("order_no"));
                                }
                            } catch (Exception e) {
                                // Any exception while parsing the body or reading its fields ends
                                // in the parse-failed toast.
                                showToast(getString(ResourceIds.parseFailed));
                            }
                        });
                    }
                });
    }
}
