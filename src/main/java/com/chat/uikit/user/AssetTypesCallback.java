/*
 * Second step of the name lookup that WalletTypesCallback starts. It reads the asset_types reply
 * and stores each asset's display name and decimal scale in the activity's maps. It then starts
 * the transaction load on the UI thread with the runnable it was given. Success and failure both
 * end in that load, so the list still appears when the lookup fails.
 */
package com.chat.uikit.user;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class AssetTypesCallback implements Callback {
    final Runnable runnable;
    final WalletTypesCallback walletTypesCallback;

    AssetTypesCallback(WalletTypesCallback walletTypesCallback, Runnable runnable) {
        this.walletTypesCallback = walletTypesCallback;
        this.runnable = runnable;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failed lookup is not retried, so rows then show raw asset codes and format amounts
        // with 2 decimals.
        runOnUi(() -> WalletTransactionActivity.loadTransactionsOf(walletTypesCallback.activity, runnable));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        final String body = response.body() != null ? response.body().string() : "";
        if (response.isSuccessful()) {
            try {
                JSONArray arr = JSON.parseArray(body);
                if (arr != null) {
                    for (int i = 0; i < arr.size(); i++) {
                        JSONObject o = arr.getJSONObject(i);
                        // Entries without asset_code are skipped.
                        String code = o.getString("asset_code");
                        String name = o.getString("asset_name");
                        int scale = o.getIntValue("decimal_scale");
                        if (code != null) {
                            // A missing name falls back to the code itself, so the row still shows
                            // something readable.
                            WalletTransactionActivity.assetNamesOf(walletTypesCallback.activity).put(code, name != null ? name : code);
                            // A negative decimal_scale falls back to 2, the same default the
                            // adapter uses for unknown assets.
                            WalletTransactionActivity.assetScalesOf(walletTypesCallback.activity).put(code, scale >= 0 ? scale : 2);
                        }
                    }
                }
            } catch (Exception ignored) {
            }
        }
        // This runs after a parse error too, since the catch above only swallows it.
        runOnUi(() -> WalletTransactionActivity.loadTransactionsOf(walletTypesCallback.activity, runnable));
    }

    private void runOnUi(Runnable runnable) {
        if (runnable != null) {
            walletTypesCallback.activity.runOnUiThread(runnable);
        }
    }
}
