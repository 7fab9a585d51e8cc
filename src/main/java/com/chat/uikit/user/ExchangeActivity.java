/*
 * Shows the user's exchangeable wallet accounts and submits an exchange request for one of them.
 * Loading runs as a chain: wallet types are fetched and kept only when their permission has
 * allow_exchange equal to 1. Accounts are then fetched and kept only when their wallet_code is in
 * that set, and the rows are rendered on the UI thread. wallets, accountViews and selectedIndex
 * share indices, so a row click selects the wallet at the same position. Submitting sends the
 * selected wallet's codes and the amount in hundredths.
 */
package com.chat.uikit.user;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ApiConfig;
import com.chat.base.net.OkHttpUtils;

import app.binding.ActivityExchangeBinding;
import app.chat.DimensionUtils;
import app.resources.ResourceIds;
import app.resources.ResourceIdsPrimary;
import app.resources.ResourceIdsSecondary;
import app.resources.ViewIds;
import app.theme.ThemeUtils;
import app.view.ViewUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class ExchangeActivity extends WKBaseActivity<ActivityExchangeBinding> {

    /**
     * Accounts that passed the wallet-type filter, each tagged with a wallet_name copied from the
     * type list.
     */
    private final List<JSONObject> wallets = new ArrayList<>();
    /**
     * Row views in the same order as wallets; rebuilt on every render.
     */
    private final List<View> accountViews = new ArrayList<>();
    /**
     * Index into wallets of the highlighted row; it is -1 until the first render selects row 0,
     * and stays -1 when there are no accounts.
     */
    private int selectedIndex = -1;

    @Override
    protected ActivityExchangeBinding getViewBinding() {
        return ActivityExchangeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        if (wkVBinding.exchangeButton.getBackground() != null) {
            wkVBinding.exchangeButton.getBackground().mutate().setTint(ThemeUtils.primaryColor);
        }
        wkVBinding.recordsButton.setTextColor(ThemeUtils.primaryColor);
        wkVBinding.resultText.setVisibility(View.GONE);

        loadWalletTypes();
    }

    @Override
    protected void initListener() {
        ViewUtils.setSingleClickListener(wkVBinding.exchangeButton, this::onExchangeClicked);
        ViewUtils.setSingleClickListener(wkVBinding.recordsButton, this::openExchangeRecords);
    }

    @Override
    protected void setTitle(TextView title) {
        title.setText(ResourceIds.exchangeTitle);
    }

    @Override
    protected void initPresenter() {
    }

    private void loadWalletTypes() {
        Request request = new Request.Builder()
                .url(ApiConfig.baseUrl + "finance/wallet_types")
                .get()
                .build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call c, IOException e) {
                runOnUi(() -> showToast(getString(ResourceIds.networkError)));
            }
            @Override public void onResponse(Call c, Response resp) throws IOException {
                // The body is read on the OkHttp thread, and the filtered map is built there as
                // well before it is handed to the UI thread.
                String body = resp.body() != null ? resp.body().string() : "";
                // wallet code -> wallet name, only for wallet types that allow exchange
                Map<String, String> walletNames = new LinkedHashMap<>();
                // A failed status or an unparseable body leaves the map empty, so no account
                // passes the later filter and, once accounts load, the empty view is shown.
                if (resp.isSuccessful()) {
                    try {
                        JSONArray arr = JSON.parseArray(body);
                        if (arr != null) {
                            for (int i = 0; i < arr.size(); i++) {
                                JSONObject walletType = arr.getJSONObject(i);
                                JSONObject perm = walletType.getJSONObject("permission");
                                // Types without a permission object, or with allow_exchange other
                                // than 1, are skipped. A type with no wallet_code is dropped, and
                                // a repeated code keeps the last name at its first position.
                                if (perm != null && perm.getIntValue("allow_exchange") == 1) {
                                    String code = walletType.getString("wallet_code");
                                    if (code != null) walletNames.put(code, walletType.getString("wallet_name"));
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Continues on the UI thread, so the accounts request is started from there.
                runOnUi(() -> applyWalletTypes(walletNames));
            }
        });
    }

    private void applyWalletTypes(Map<String, String> walletNames) {
        loadAccounts(walletNames);
    }

    private void loadAccounts(Map<String, String> walletNames) {
        Request request = new Request.Builder()
                .url(ApiConfig.baseUrl + "finance/accounts")
                .get()
                .build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override public void onFailure(Call c, IOException e) {
                runOnUi(() -> showToast(getString(ResourceIds.networkError)));
            }
            @Override public void onResponse(Call c, Response resp) throws IOException {
                String body = resp.body() != null ? resp.body().string() : "";
                if (resp.isSuccessful()) {
                    try {
                        JSONArray arr = JSON.parseArray(body);
                        if (arr != null) {
                            for (int i = 0; i < arr.size(); i++) {
                                JSONObject acc = arr.getJSONObject(i);
                                String code = acc.getString("wallet_code");
                                // Only accounts whose wallet_code is exchangeable are kept; the
                                // matching type's name is written into the account object, so
                                // rendering needs no second lookup.
                                if (code != null && walletNames.containsKey(code)) {
                                    acc.put("wallet_name", walletNames.get(code));
                                    wallets.add(acc);
                                }
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Rendering also runs after a failed status or a bad body, so the screen then
                // shows the empty view.
                runOnUi(ExchangeActivity.this::renderAccounts);
            }
        });
    }

    private void renderAccounts() {
        // Clearing both the container and accountViews keeps row views and wallet indices in step
        // across renders.
        wkVBinding.accountContainer.removeAllViews();
        accountViews.clear();

        if (wallets.isEmpty()) {
            wkVBinding.accountContainer.setVisibility(View.GONE);
            wkVBinding.emptyView.setVisibility(View.VISIBLE);
            return;
        }
        wkVBinding.accountContainer.setVisibility(View.VISIBLE);
        wkVBinding.emptyView.setVisibility(View.GONE);

        for (int i = 0; i < wallets.size(); i++) {
            JSONObject wallet = wallets.get(i);
            View row = LayoutInflater.from(this).inflate(
                    ResourceIdsPrimary.exchangeAccountItem, wkVBinding.accountContainer, false);

            TextView tvWallet = row.findViewById(ViewIds.walletNameText);
            TextView tvAsset = row.findViewById(ViewIds.assetNameText);
            TextView tvAmt = row.findViewById(ViewIds.balanceText);

            // Falls back from display names to codes when the names are missing.
            String walletName = wallet.getString("wallet_name");
            if (walletName == null) walletName = wallet.getString("wallet_code");
            String assetName = wallet.getString("asset_name");
            if (assetName == null) assetName = wallet.getString("asset_code");

            tvWallet.setText(walletName);
            tvAsset.setText(assetName);
            tvAmt.setText(formatBalance(wallet));
            tvAmt.setTextColor(ThemeUtils.primaryColor);

            final int index = i;
            // The loop index is copied into a final local so each click handler keeps its own row
            // position.
            row.setOnClickListener(v -> onAccountClicked(index, v));
            wkVBinding.accountContainer.addView(row);
            accountViews.add(row);
        }

        // Selects the first account by default; an empty list returns before this point, so
        // selectedIndex stays -1 there.
        highlightAccount(0);
    }

    /**
     * Formats a minor-unit balance with decimal_scale fraction digits. For example, balance 12345
     * with decimal_scale 2 becomes 123.45 after the symbol and a space. A missing decimal_scale
     * reads as 0 and shows whole units; a negative one is treated as 2.
     */
    private String formatBalance(JSONObject wallet) {
        long balance = wallet.getLongValue("balance");
        int decimal = wallet.getIntValue("decimal_scale");
        if (decimal < 0) decimal = 2;
        String symbol = wallet.getString("symbol");
        // Without a symbol a default one is used; a given symbol gets a trailing space unless it
        // already ends with one.
        if (symbol == null) symbol = "\u00a5 ";
        else if (!symbol.endsWith(" ")) symbol = symbol + " ";
        // balance is stored in minor units scaled by decimal_scale
        double yuan = balance / Math.pow(10, decimal);
        // The count of fraction digits is built into the format pattern, so decimal 3 gives the
        // pattern %.3f.
        return symbol + String.format("%." + decimal + "f", yuan);
    }

    private void onAccountClicked(int index, View v) {
        highlightAccount(index);
    }

    private void highlightAccount(int index) {
        // Out-of-range indices are ignored and leave the previous selection in place.
        if (index < 0 || index >= accountViews.size()) return;
        selectedIndex = index;
        for (int i = 0; i < accountViews.size(); i++) {
            if (i == index) {
                // The selected row gets a rounded accent fill with a primary-colour stroke; all
                // other rows go back to the default card background.
                GradientDrawable bg = ThemeUtils.createRoundedDrawable(ThemeUtils.accentColor, 8f);
                bg.setStroke(DimensionUtils.dp(1.5f), ThemeUtils.primaryColor);
                accountViews.get(i).setBackground(bg);
            } else {
                accountViews.get(i).setBackgroundResource(ResourceIdsSecondary.bg_wallet_card);
            }
        }
    }

    private void onExchangeClicked(View v) {
        submitExchange();
    }

    private void submitExchange() {
        // Rejects submission until an account is selected; empty, non-numeric and non-positive
        // amounts are rejected below with the same invalid-amount hint.
        if (selectedIndex < 0 || wallets.isEmpty()) {
            showToast(getString(ResourceIds.selectAccountHint));
            return;
        }
        String input = wkVBinding.amountInput.getText() != null ? wkVBinding.amountInput.getText().toString().trim() : "";
        if (TextUtils.isEmpty(input)) {
            showToast(getString(ResourceIds.invalidAmount));
            return;
        }
        double amount;
        try {
            amount = Double.parseDouble(input);
        } catch (NumberFormatException e) {
            showToast(getString(ResourceIds.invalidAmount));
            return;
        }
        if (amount <= 0) {
            showToast(getString(ResourceIds.invalidAmount));
            return;
        }
        // the amount is sent in hundredths
        long amountFen = Math.round(amount * 100);

        // Math.round above turns an input of 12.5 into 1250. selectedIndex is in range here
        // because highlightAccount only stores valid indices.
        JSONObject wallet = wallets.get(selectedIndex);
        JSONObject params = new JSONObject();
        // Both codes come from the account object; amount is the rounded value in hundredths.
        params.put("wallet_code", wallet.getString("wallet_code"));
        params.put("asset_code", wallet.getString("asset_code"));
        params.put("amount", amountFen);

        RequestBody body = RequestBody.create(
                params.toJSONString(),
                MediaType.parse("application/json; charset=utf-8"));
        Request request = new Request.Builder()
                .url(ApiConfig.baseUrl + "finance/exchange/apply")
                .post(body)
                .build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUi(() -> showToast(getString(ResourceIds.networkError)));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read off the UI thread, as in the other callbacks.
                String responseBody = response.body() != null ? response.body().string() : "";
                runOnUi(() -> {
                    // On success the amount field is cleared and the success text stays visible in
                    // resultText; the wallet list is not reloaded.
                    if (response.isSuccessful()) {
                        try {
                            showToast(getString(ResourceIds.exchangeApplied));
                            wkVBinding.resultText.setVisibility(View.VISIBLE);
                            wkVBinding.resultText.setText(getString(ResourceIds.exchangeApplied));
                            wkVBinding.amountInput.setText("");
                        } catch (Exception ignored) {
                            showToast(getString(ResourceIds.requestFailed));
                        }
                    } else {
                        // A non-2xx response shows the server's message when one is present.
                        showToast(parseErrorMessage(responseBody));
                    }
                });
            }
        });
    }

    /**
     * Returns msg, else message, else the generic failure text; a body that doesn't parse as a
     * JSON object falls through to the generic text.
     */
    private String parseErrorMessage(String body) {
        try {
            JSONObject json = JSON.parseObject(body);
            if (json != null) {
                String msg = json.getString("msg");
                if (TextUtils.isEmpty(msg)) {
                    msg = json.getString("message");
                }
                if (!TextUtils.isEmpty(msg)) {
                    return msg;
                }
            }
        } catch (Exception ignored) {
        }
        return getString(ResourceIds.requestFailed);
    }

    private void openExchangeRecords(View v) {
        Intent intent = new Intent(this, ExchangeRecordActivity.class);
        startActivity(intent);
    }

    /**
     * Thin wrapper so the anonymous callbacks can post work to the UI thread.
     */
    private void runOnUi(Runnable r) {
        runOnUiThread(r);
    }
}
