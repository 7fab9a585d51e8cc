/*
 * Turns a spinner selection into the activity's bankId by indexing the shared bank list, so a
 * spinner position and a list index must refer to the same bank.
 */
package com.chat.uikit.user;

import android.view.View;
import android.widget.AdapterView;

class BankSpinnerSelectListener implements AdapterView.OnItemSelectedListener {
    final BankListCallback callback;

    BankSpinnerSelectListener(BankListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // A position outside the list, or no selection at all, resets bankId to 0, and submit then
        // falls back to the first bank.
        if (position >= 0 && position < BankCardBindActivity.getBankList(callback.activity).size()) {
            BankCardBindActivity.setBankId(callback.activity, BankCardBindActivity.getBankList(callback.activity).get(position).getLongValue("id"));
        } else {
            BankCardBindActivity.setBankId(callback.activity, 0L);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        BankCardBindActivity.setBankId(callback.activity, 0L);
    }
}
