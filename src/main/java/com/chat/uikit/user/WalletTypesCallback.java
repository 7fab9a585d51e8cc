/*
 * First step of the lookup chain that WalletTransactionActivity runs before listing transactions.
 * It fills the activity's wallet-name map from the wallet_types reply, then issues the asset_types
 * request on the UI thread. Its AssetTypesCallback in turn loads the first transaction page. The
 * runnable is passed along unchanged, so the refresh that began the chain is finished only by the
 * page load.
 */
package com.chat.uikit.user;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.config.ApiConfig;
import com.chat.base.net.OkHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

class WalletTypesCallback implements Callback {
    final WalletTransactionActivity activity;
    final Runnable runnable;

    WalletTypesCallback(WalletTransactionActivity activity, Runnable runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // On a network failure the asset lookup is skipped and transactions load at once, so rows
        // show wallet codes and the default scale.
        runOnUi(() -> WalletTransactionActivity.loadTransactionsOf(activity, runnable));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String body = response.body() != null ? response.body().string() : "";
        if (response.isSuccessful()) {
            try {
                // A body that fails to parse is swallowed by the catch, and the chain continues
                // exactly as it does on success.
                JSONArray arr = JSON.parseArray(body);
                if (arr != null) {
                    for (int i = 0; i < arr.size(); i++) {
                        JSONObject o = arr.getJSONObject(i);
                        String code = o.getString("wallet_code");
                        String name = o.getString("wallet_name");
                        // Entries without wallet_code are skipped, and a missing name falls back
                        // to the code.
                        if (code != null) {
                            WalletTransactionActivity.walletNamesOf(activity).put(code, name != null ? name : code);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        runOnUi(() -> loadAssetTypes(runnable));
    }

    private void loadAssetTypes(Runnable runnable) {
        String url = ApiConfig.baseUrl + "finance/asset_types";
        Request request = new Request.Builder().url(url).get().build();
        // This callback is passed along so the next step can reach the activity through its field.
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new AssetTypesCallback(this, runnable));
    }

    private void runOnUi(Runnable runnable) {
        if (runnable != null) {
            activity.runOnUiThread(runnable);
        }
    }
}
