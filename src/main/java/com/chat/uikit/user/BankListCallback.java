/*
 * Handles the bank-list response for BankCardBindActivity. It reads the body on the OkHttp thread,
 * then on the UI thread refills the activity's bankList and binds the bank names to the spinner.
 * It also attaches a BankSpinnerSelectListener that maps spinner positions back to that list.
 */
package com.chat.uikit.user;

import android.widget.ArrayAdapter;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import app.resources.ResourceIds;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

class BankListCallback implements Callback {
    final BankCardBindActivity activity;

    BankListCallback(BankCardBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A network failure only shows a toast; the previous bankList and spinner stay as they
        // were.
        activity.runOnUiThread(() -> activity.showToast(activity.getString(ResourceIds.networkError)));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Read on the network thread before switching to the UI thread.
        String responseBody = response.body() != null ? response.body().string() : "";
        activity.runOnUiThread(() -> {
            // The list is cleared before parsing, so a body that doesn't parse as a JSON array
            // leaves it empty while the spinner keeps its old adapter.
            BankCardBindActivity.getBankList(activity).clear();
            try {
                JSONArray banks = JSON.parseArray(responseBody);
                if (banks != null) {
                    List<String> bankNames = new ArrayList<>();
                    for (int i = 0; i < banks.size(); i++) {
                        JSONObject bank = banks.getJSONObject(i);
                        // Objects and names are appended in the same loop, which keeps spinner
                        // position i and bankList index i on the same bank.
                        BankCardBindActivity.getBankList(activity).add(bank);
                        bankNames.add(bank.getString("bank_name"));
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            activity,
                            android.R.layout.simple_spinner_item,
                            bankNames
                    );
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    activity.wkVBinding.bankSpinner.setAdapter(adapter);
                    activity.wkVBinding.bankSpinner.setOnItemSelectedListener(new BankSpinnerSelectListener(this));
                }
            } catch (Exception ignored) {
            }
        });
    }
}
