/*
 * Lets the user bind a bank card whose holder is their verified real name. initView first asks
 * RealNameHelper for that name. Only after the name arrives is the holder field filled, the submit
 * button enabled and the bank list fetched. The bank-list callback and the spinner listener write
 * back into bankList and bankId through the two static accessors. Submitting posts the card
 * number, holder name and a bank id as JSON, then closes with RESULT_OK on success or shows the
 * server's message.
 */
package com.chat.uikit.user;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ApiConfig;
import com.chat.base.net.OkHttpUtils;

import app.binding.ActivityBankCardBindBinding;
import app.resources.ResourceIds;
import app.theme.ThemeUtils;
import app.view.ViewUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class BankCardBindActivity extends WKBaseActivity<ActivityBankCardBindBinding> {

    /**
     * Banks in the order the server sent them, filled by BankListCallback on the UI thread; a
     * spinner position indexes straight into this list.
     */
    private final List<JSONObject> bankList = new ArrayList<>();
    /**
     * Id picked in the spinner; 0 means none, and submit then falls back to the first bank in
     * bankList.
     */
    private long bankId = 0;
    /**
     * Verified real name; it stays empty until onVerified runs, and submit treats empty as
     * unverified.
     */
    private String holderName = "";

    @Override
    protected ActivityBankCardBindBinding getViewBinding() {
        return ActivityBankCardBindBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // The background drawable is mutated before tinting so the tint doesn't spread to other
        // views sharing the same drawable state.
        if (wkVBinding.submitButton.getBackground() != null) {
            wkVBinding.submitButton.getBackground().mutate().setTint(ThemeUtils.primaryColor);
        }
        // The holder name comes only from verification, so the field is locked against editing and
        // focus, and submit stays disabled until a name arrives.
        wkVBinding.holderNameInput.setEnabled(false);
        wkVBinding.holderNameInput.setFocusable(false);
        wkVBinding.holderNameInput.setFocusableInTouchMode(false);
        wkVBinding.submitButton.setEnabled(false);
        // The card holder must be the verified real name; banks are loaded only after that
        RealNameHelper.fetchRealName(this, new RealNameHelper.RealNameCallback() {
            @Override
            public void onVerified(String name) {
                holderName = name;
                wkVBinding.holderNameInput.setText(name);
                wkVBinding.submitButton.setEnabled(true);
                loadBanks();
            }

            @Override
            public void onCancelled() {
                // Without a verified name the card can't be bound, so the user is sent to
                // verification and this screen closes.
                RealNameHelper.launchRealNameAuth(BankCardBindActivity.this);
                finish();
            }
        });
    }

    @Override
    protected void initListener() {
        ViewUtils.setSingleClickListener(wkVBinding.submitButton, this::onSubmitClicked);
    }

    private void onSubmitClicked(View view) {
        submit();
    }

    @Override
    protected void setTitle(TextView title) {
        title.setText(ResourceIds.bindBankCardTitle);
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Fetches the bank list asynchronously; BankListCallback fills bankList and the spinner when
     * the response arrives.
     */
    private void loadBanks() {
        String url = ApiConfig.baseUrl + "common/banks";
        OkHttpClient okHttpClient = OkHttpUtils.getInstance().getOkHttpClient();
        Request request = new Request.Builder()
                .url(url)
                .get()
                .build();
        okHttpClient.newCall(request).enqueue(new BankListCallback(this));
    }

    private void submit() {
        // Covers a submit that runs before any name was verified; the user is sent to verification
        // instead of a request being posted with an empty holder.
        if (TextUtils.isEmpty(holderName)) {
            RealNameHelper.launchRealNameAuth(this);
            finish();
            return;
        }
        // Null-safe read of the card number with surrounding whitespace removed; an empty result
        // stops submission with a hint.
        String cardNo = wkVBinding.cardNumberInput.getText() != null ? wkVBinding.cardNumberInput.getText().toString().trim() : "";
        if (TextUtils.isEmpty(cardNo)) {
            showToast(getString(ResourceIds.cardNumberRequired));
            return;
        }

        JSONObject params = new JSONObject();
        // Bank id rule: the spinner choice if it is positive, otherwise the first loaded bank,
        // otherwise no bank_id key at all. For example, with banks of ids 7 and 9 and nothing
        // chosen, bank_id is 7.
        if (bankId > 0) {
            params.put("bank_id", bankId);
        } else if (!bankList.isEmpty()) {
            params.put("bank_id", bankList.get(0).getLongValue("id"));
        }
        params.put("card_no", cardNo);
        params.put("holder_name", holderName);

        RequestBody body = RequestBody.create(
                params.toJSONString(),
                MediaType.parse("application/json; charset=utf-8")
        );
        Request request = new Request.Builder()
                .url(ApiConfig.baseUrl + "user/bankcard")
                .post(body)
                .build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(() -> showToast(getString(ResourceIds.networkError)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on the OkHttp worker thread, because string() can be
                // consumed only once. The UI work is posted afterwards.
                String responseBody = response.body() != null ? response.body().string() : "";
                runOnUiThread(() -> {
                    // Any 2xx status counts as success: the caller gets RESULT_OK and the screen
                    // closes.
                    if (response.isSuccessful()) {
                        showToast(getString(ResourceIds.bindSuccess));
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        try {
                            // Error text is taken from msg, then message, then a generic string; a
                            // body that isn't a JSON object lands in the catch and also shows the
                            // generic text.
                            JSONObject json = JSON.parseObject(responseBody);
                            String errorMsg = json != null ? json.getString("msg") : null;
                            if (TextUtils.isEmpty(errorMsg) && json != null) {
                                errorMsg = json.getString("message");
                            }
                            showToast(TextUtils.isEmpty(errorMsg) ? getString(ResourceIds.requestFailed) : errorMsg);
                        } catch (Exception e) {
                            showToast(getString(ResourceIds.requestFailed));
                        }
                    }
                });
            }
        });
    }

    /**
     * Package-level accessors let BankListCallback and BankSpinnerSelectListener reach the private
     * list and id; the list returned is the live field, so callers change it in place.
     */
    static List<JSONObject> getBankList(BankCardBindActivity activity) {
        return activity.bankList;
    }

    static void setBankId(BankCardBindActivity activity, long bankId) {
        activity.bankId = bankId;
    }
}
