/*
 * Shows the withdrawal form and submits a withdrawal request. Once LoginCheck reports a login, it
 * starts independent asynchronous loads: the withdrawal rules, the bank cards, and the wallet
 * types followed by the accounts, which the wallet types filter. Each OkHttp callback posts its
 * result to the UI thread. There the result updates fields shared by the whole class, such as the
 * rule values, wallets, selectedWalletIndex, bankCards and selectedBankCardId. Amount edits,
 * wallet selection and each rules load recompute a fee preview in the selected wallet's integer
 * minor units. Submitting checks those same fields before posting the amount to the apply
 * endpoint.
 */
package com.chat.uikit.user;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ApiConfig;
import com.chat.base.net.OkHttpUtils;

import app.chat.DimensionUtils;
import app.binding.ActivityWithdrawBinding;
import app.resources.ResourceIdsSecondary;
import app.resources.ResourceIds;
import app.resources.ResourceIdsPrimary;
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

/**
 * 用户提现申请界面
 */
public class WithdrawActivity extends WKBaseActivity<ActivityWithdrawBinding> {

    /**
     * 已加载的银行卡列表
     */
    private final List<JSONObject> bankCards =
            new ArrayList<>();

    /**
     * 当前选中的银行卡 ID，为 null 表示尚未选择银行卡
     */
    private String selectedBankCardId = null;

    /**
     * 已加载的可提现钱包列表
     */
    private final List<JSONObject> wallets =
            new ArrayList<>();

    /**
     * 各钱包选择卡片的 View 列表（与 wallets 顺序一致）
     */
    private final List<View> walletViews =
            new ArrayList<>();

    /**
     * 当前选中的钱包索引，-1 表示未选择
     */
    private int selectedWalletIndex = -1;

    /** 最低提现金额（元），默认100 */
    private double minAmount = 100.0;
    /** 手续费费率（百分比），默认0 */
    private double feeRatePercent = 0.0;
    /** 当前是否在允许提现时间段内 */
    private boolean inTimeRange = true;
    /** 今日是否还可提现（次数限制） */
    private boolean canWithdrawToday = true;
    /** 时间段提示消息 */
    private String timeRangeMessage = "";
    /** 今日限制提示消息 */
    private String dailyLimitMessage = "";
    /** 最低金额提示消息 */
    private String minAmountMessage = "";

    @Override
    protected ActivityWithdrawBinding getViewBinding() {
        return ActivityWithdrawBinding.inflate(getLayoutInflater());
    }

    /**
     * Left empty because every request in this activity is made directly through OkHttp.
     */
    @Override
    protected void initPresenter() {

    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText(ResourceIds.withdraw_apply);
    }

    @Override
    protected void initView() {
        // 只对 mutate() 后的 Drawable 着色，避免污染共享的 drawable 实例
        if (wkVBinding.btnSubmit.getBackground() != null) {
            wkVBinding.btnSubmit.getBackground().mutate().setTint(ThemeUtils.primaryColor);
        }
        // 绑定银行卡提示为可点击文字链，使用主题主色
        wkVBinding.tvBindBankCard.setTextColor(ThemeUtils.primaryColor);
        // 我的提现申请按钮也使用主题主色
        wkVBinding.tvMyRecords.setTextColor(ThemeUtils.primaryColor);
        // 初始化时提现范围提示区域隐藏，等接口返回后再显示
        wkVBinding.tvNotice.setVisibility(View.GONE);
        // 初始禁用提交按钮，登录态确认后再启用，防止无效点击
        wkVBinding.btnSubmit.setEnabled(false);
        // 登录态检查，未登录时退出并关闭页面
        LoginCheck.check(this, new LoginCheck.Listener() {
            @Override
            public void onLoggedIn(String resToken) {
                // The button is enabled before any rules arrive, and applyWithdrawRules may
                // disable it again when today's limit or the time window forbids a withdrawal.
                wkVBinding.btnSubmit.setEnabled(true);
                // 加载提现规则
                loadWithdrawRules();
                // 加载可提现钱包和银行卡
                loadWalletTypes();
                // Each response clears and rebuilds bankCards, so repeated loads from here and
                // from onResume replace the list rather than append to it.
                loadBankCards();
            }

            @Override
            public void onNotLoggedIn() {
                LoginCheck.logout(WithdrawActivity.this);
                WithdrawActivity.this.finish();
            }
        });
    }

    @Override
    protected void initListener() {
        // 提交按钮点击事件
        ViewUtils.setSingleClickListener(wkVBinding.btnSubmit, this::onSubmitClicked);
        // 绑定银行卡按钮点击事件，跳转到银行卡绑定页
        ViewUtils.setSingleClickListener(wkVBinding.tvBindBankCard, this::openBankCardPage);
        // 我的申请按钮点击事件，跳转到提现记录页
        ViewUtils.setSingleClickListener(wkVBinding.tvMyRecords, this::openWithdrawRecords);
        // 金额输入框实时计算手续费预览
        wkVBinding.etAmount.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override public void afterTextChanged(Editable s) {
                // Runs on every edit, including the programmatic clear after a successful submit,
                // which hides the preview because the text becomes empty.
                updateFeePreview();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, including the return from BankCardBindActivity, so a newly
        // bound card shows up in the spinner without reopening this page.
        loadBankCards();
    }

    // -------------------------------------------------------------------------
    // 内部方法
    // -------------------------------------------------------------------------

    /**
     * 加载提现规则（最低金额、手续费率、时间段、是否今日已提现）
     */
    private void loadWithdrawRules() {
        // Runs after login and again after each successful submit, and each successful parse
        // overwrites every rule field.
        String url = ApiConfig.baseUrl + "finance/withdraw/rules";
        Request request = new Request.Builder().url(url).get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on OkHttp's callback thread, and only the view work is posted;
                // a missing body becomes an empty string.
                String responseStr = response.body() != null ? response.body().string() : "";
                if (!response.isSuccessful()) {
                    postOnUiThread(() -> showToast(extractErrorMessage(responseStr)));
                    return;
                }
                try {
                    JSONObject rulesJson = JSON.parseObject(responseStr);
                    // A null parse result is dropped silently and leaves the current rule values
                    // in force, which before the first successful load are the field defaults of
                    // 100 minimum, 0% fee and both flags true.
                    if (rulesJson != null) {
                        postOnUiThread(() -> applyWithdrawRules(rulesJson));
                    }
                } catch (Exception e) {
                    postOnUiThread(() -> showToast(getString(ResourceIds.ftx_error_toast)));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                postOnUiThread(() -> showToast(getString(ResourceIds.networkError)));
            }
        });
    }

    /**
     * 将提现规则数据应用到界面
     */
    private void applyWithdrawRules(JSONObject rulesJson) {
        // getDoubleValue yields 0 for a missing key, so a response without min_amount replaces the
        // 100 default with 0 (no floor) instead of keeping it; negative values are clamped to 0
        // here.
        minAmount = rulesJson.getDoubleValue("min_amount");
        if (minAmount < 0) minAmount = 0;
        feeRatePercent = rulesJson.getDoubleValue("fee_rate_percent");
        if (feeRatePercent < 0) feeRatePercent = 0;
        // A missing flag counts as allowed and only an explicit false blocks: {} gives true, while
        // {"in_time_range":false} gives false.
        inTimeRange = !rulesJson.containsKey("in_time_range") || rulesJson.getBooleanValue("in_time_range");
        canWithdrawToday = !rulesJson.containsKey("can_withdraw_today") || rulesJson.getBooleanValue("can_withdraw_today");
        timeRangeMessage = rulesJson.getString("time_range_message");
        // Kept as an empty string rather than null so that later isEmpty checks pick the fallback
        // text.
        if (timeRangeMessage == null) timeRangeMessage = "";
        dailyLimitMessage = rulesJson.getString("daily_limit_message");
        if (TextUtils.isEmpty(dailyLimitMessage)) dailyLimitMessage = getString(ResourceIds.msg_daily_withdraw_limit);
        // Built from the clamped minimum, so min_amount 50 appears as 50.00 through formatYuan.
        minAmountMessage = getString(ResourceIds.msg_below_min_amount, formatYuan(minAmount));

        // 更新最低金额提示
        if (minAmount > 0) {
            wkVBinding.tvMinAmount.setVisibility(View.VISIBLE);
            wkVBinding.tvMinAmount.setText(getString(ResourceIds.label_min_amount_hint, formatYuan(minAmount)));
        } else {
            // A minimum of 0 means there is no floor, so the hint is hidden.
            wkVBinding.tvMinAmount.setVisibility(View.GONE);
        }

        // 更新手续费率提示
        String feeRateText = rulesJson.getString("fee_rate");
        // The server's fee_rate text is shown as given, and the numeric fee_rate_percent only
        // decides whether it appears, so a 0% rate hides the line even when text is present.
        if (!TextUtils.isEmpty(feeRateText) && feeRatePercent > 0) {
            wkVBinding.tvFeeRate.setVisibility(View.VISIBLE);
            wkVBinding.tvFeeRate.setText(getString(ResourceIds.label_fee_rate_hint, feeRateText));
        } else {
            wkVBinding.tvFeeRate.setVisibility(View.GONE);
        }

        // 更新时间限制提示
        String startTime = rulesJson.getString("start_time");
        String endTime = rulesJson.getString("end_time");
        // Both bounds are required, and if either is missing or empty the range line is hidden.
        if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(endTime)) {
            wkVBinding.tvTimeRange.setVisibility(View.VISIBLE);
            wkVBinding.tvTimeRange.setText(getString(ResourceIds.msg_withdraw_time_range, startTime, endTime));
        } else {
            wkVBinding.tvTimeRange.setVisibility(View.GONE);
        }

        // 更新注意事项
        String attentionTitle = rulesJson.getString("attention_title");
        if (TextUtils.isEmpty(attentionTitle)) attentionTitle = getString(ResourceIds.label_attention);
        String attentionText = rulesJson.getString("attention_text");
        // attention_text takes precedence; the attention array is used only when that text is
        // missing or empty.
        if (TextUtils.isEmpty(attentionText)) {
            JSONArray attentionArray = rulesJson.getJSONArray("attention");
            if (attentionArray != null && !attentionArray.isEmpty()) {
                StringBuilder sb = new StringBuilder();
                // Items are joined one per line, so ["a","b"] becomes "a\nb".
                for (int i = 0; i < attentionArray.size(); i++) {
                    if (i > 0) sb.append('\n');
                    sb.append(attentionArray.getString(i));
                }
                attentionText = sb.toString();
            }
        }
        // With no text from either source, the title is hidden as well, even when attention_title
        // was supplied.
        if (!TextUtils.isEmpty(attentionText)) {
            wkVBinding.tvAttentionTitle.setVisibility(View.VISIBLE);
            wkVBinding.tvAttentionTitle.setText(attentionTitle);
            wkVBinding.tvAttentionContent.setVisibility(View.VISIBLE);
            wkVBinding.tvAttentionContent.setText(attentionText);
        } else {
            wkVBinding.tvAttentionTitle.setVisibility(View.GONE);
            wkVBinding.tvAttentionContent.setVisibility(View.GONE);
        }

        // 根据今日限制和时间段更新提示与按钮状态
        if (!canWithdrawToday) {
            // The daily limit is checked first, so when both limits apply only its message shows.
            // No branch hides tvNotice, so text shown by an earlier load stays visible.
            wkVBinding.tvNotice.setVisibility(View.VISIBLE);
            wkVBinding.tvNotice.setText(dailyLimitMessage);
            wkVBinding.btnSubmit.setEnabled(false);
        } else if (!inTimeRange) {
            if (!TextUtils.isEmpty(timeRangeMessage)) {
                wkVBinding.tvNotice.setVisibility(View.VISIBLE);
                wkVBinding.tvNotice.setText(timeRangeMessage);
            }
            wkVBinding.btnSubmit.setEnabled(false);
        } else {
            // canWithdrawToday is overwritten from each response, so a reload after a successful
            // submit enables the button again if the server still allows a withdrawal.
            wkVBinding.btnSubmit.setEnabled(true);
        }

        // Recomputed because the fee rate may have changed.
        updateFeePreview();
    }

    /**
     * 实时计算手续费预览
     */
    private void updateFeePreview() {
        // Mirrors the amount checks in submitWithdraw, but it hides the preview instead of showing
        // a toast.
        String amountStr = wkVBinding.etAmount.getText() != null ? wkVBinding.etAmount.getText().toString().trim() : "";
        if (TextUtils.isEmpty(amountStr)) {
            wkVBinding.tvFeePreview.setVisibility(View.GONE);
            return;
        }
        double amount;
        try {
            // Input such as "abc" or "." throws here and hides the preview instead of crashing.
            amount = Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            wkVBinding.tvFeePreview.setVisibility(View.GONE);
            return;
        }
        if (amount <= 0) {
            wkVBinding.tvFeePreview.setVisibility(View.GONE);
            return;
        }
        // Works in integer minor units. Take scale 2 and a 0.6% rate with input 123.45: the total
        // is 12345, the fee is round(74.07)=74 and the arrival is 12271, shown as 123.45, 0.74 and
        // 122.71.
        int scale = getDecimalScale();
        long totalAmount = Math.round(amount * Math.pow(10, scale));
        long fee = Math.round(totalAmount * feeRatePercent / 100.0);
        long arriveAmount = totalAmount - fee;
        wkVBinding.tvFeePreview.setVisibility(View.VISIBLE);
        wkVBinding.tvFeePreview.setText(getString(ResourceIds.msg_fee_preview,
                formatAmount(totalAmount, scale),
                formatAmount(fee, scale),
                formatAmount(arriveAmount, scale)));
    }

    /** 获取当前选中钱包的小数位数 */
    private int getDecimalScale() {
        // Falls back to 2 when no wallet is selected or the index is out of range. getIntValue
        // returns 0 for a missing decimal_scale, so such a wallet uses scale 0, and only negative
        // values fall back to 2.
        if (selectedWalletIndex >= 0 && selectedWalletIndex < wallets.size()) {
            int scale = wallets.get(selectedWalletIndex).getIntValue("decimal_scale");
            if (scale >= 0) return scale;
        }
        return 2;
    }

    /**
     * 在 Activity UI 线程执行操作
     */
    private void postOnUiThread(Runnable action) {
        // OkHttp's enqueue delivers callbacks on a background thread, so every network callback
        // here routes its view updates through this method.
        runOnUiThread(action);
    }

    /**
     * 从 JSON 中解析后端统一错误信息，优先取 msg 字段，兜底用 message 字段
     */
    private String extractErrorMessage(String responseStr) {
        // Parse exceptions are swallowed, so an error body that is not JSON still produces the
        // generic message.
        try {
            JSONObject obj = JSON.parseObject(responseStr);
            if (obj != null) {
                String message = obj.getString("msg");
                if (TextUtils.isEmpty(message)) {
                    message = obj.getString("message");
                }
                if (!TextUtils.isEmpty(message)) {
                    return message;
                }
            }
        } catch (Exception ignored) {
        }
        return getString(ResourceIds.ftx_error_toast);
    }

    /**
     * 加载当前用户可用的钱包类型列表
     */
    private void loadWalletTypes() {
        // Builds only a wallet_code filter map, and the account list itself comes from
        // loadAccounts, which starts after this response.
        String url = ApiConfig.baseUrl + "finance/wallet_types";
        Request request = new Request.Builder().url(url).get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body() != null ? response.body().string() : "";
                // Used only for lookup by wallet_code in loadAccounts, so the displayed order
                // follows the accounts response.
                Map<String, JSONObject> allowMap = new LinkedHashMap<>();
                if (response.isSuccessful()) {
                    try {
                        JSONArray items = JSON.parseArray(responseStr);
                        if (items != null) {
                            for (int i = 0; i < items.size(); i++) {
                                JSONObject item = items.getJSONObject(i);
                                JSONObject permission = item.getJSONObject("permission");
                                // Without a permission object, a wallet type is displayed but not
                                // withdrawable. allow_withdraw_display defaults to 1 only when its
                                // key is absent, so an explicit null reads as 0 and hides the
                                // type.
                                int allowDisplay = 1;
                                int allowWithdraw = 0;
                                if (permission != null) {
                                    if (permission.containsKey("allow_withdraw_display")) {
                                        allowDisplay = permission.getIntValue("allow_withdraw_display");
                                    }
                                    allowWithdraw = permission.getIntValue("allow_withdraw");
                                }
                                // Any value other than 1 hides the wallet type.
                                if (allowDisplay != 1) continue;
                                String code = item.getString("wallet_code");
                                // A repeated wallet_code overwrites the earlier entry in the map.
                                if (TextUtils.isEmpty(code)) continue;
                                JSONObject walletInfo = new JSONObject();
                                walletInfo.put("wallet_name", item.getString("wallet_name"));
                                walletInfo.put("allow_withdraw", allowWithdraw);
                                allowMap.put(code, walletInfo);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Accounts load even after an HTTP error or bad JSON. The map is then empty, so
                // every account is filtered out and the empty-wallet text shows.
                postOnUiThread(() -> loadAccounts(allowMap));
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // On a network failure loadAccounts is never called, so no wallet cards are
                // rendered by this load.
                postOnUiThread(() -> showToast(getString(ResourceIds.networkError)));
            }
        });
    }

    /**
     * 加载当前用户的钱包列表，构建钱包选择界面（只展示当前用户类型允许的钱包）
     *
     * @param allowedWallets 当前用户类型允许的钱包 Map，key 为 wallet_code
     */
    private void loadAccounts(Map<String, JSONObject> allowedWallets) {
        // Runs only as the continuation of loadWalletTypes and takes its filter map.
        String url = ApiConfig.baseUrl + "finance/accounts";
        Request request = new Request.Builder().url(url).get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String responseStr = response.body() != null ? response.body().string() : "";
                // Rebuilt from scratch on each response, so entries from earlier loads never
                // accumulate.
                wallets.clear();
                if (response.isSuccessful()) {
                    try {
                        JSONArray items = JSON.parseArray(responseStr);
                        if (items != null) {
                            for (int i = 0; i < items.size(); i++) {
                                JSONObject item = items.getJSONObject(i);
                                String code = item.getString("wallet_code");
                                if (code == null || !allowedWallets.containsKey(code)) {
                                    continue; // 当前用户类型不允许该钱包
                                }
                                // 合并钱包类型接口返回的 wallet_name
                                JSONObject walletType = allowedWallets.get(code);
                                // The wallet type's name and withdraw flag overwrite any
                                // same-named fields in the account object, and submitWithdraw
                                // later reads allow_withdraw from here.
                                item.put("wallet_name", walletType.getString("wallet_name"));
                                item.put("allow_withdraw", walletType.getIntValue("allow_withdraw"));
                                wallets.add(item);
                            }
                        }
                    } catch (Exception ignored) {
                    }
                }
                // Rendered even after an HTTP error, in which case wallets is empty.
                postOnUiThread(() -> renderWallets());
            }

            @Override
            public void onFailure(Call call, IOException e) {
                postOnUiThread(() -> showToast(getString(ResourceIds.networkError)));
            }
        });
    }

    /**
     * 根据已加载的钱包列表渲染选择卡片
     */
    private void renderWallets() {
        // The selection is reset before the empty check, so an empty reload leaves nothing
        // selected and submitWithdraw then reports that no wallet is chosen.
        wkVBinding.walletContainer.removeAllViews();
        walletViews.clear();
        selectedWalletIndex = -1;

        if (wallets.isEmpty()) {
            wkVBinding.walletContainer.setVisibility(View.GONE);
            wkVBinding.tvEmptyWallet.setVisibility(View.VISIBLE);
            return;
        }
        wkVBinding.walletContainer.setVisibility(View.VISIBLE);
        wkVBinding.tvEmptyWallet.setVisibility(View.GONE);

        for (int i = 0; i < wallets.size(); i++) {
            JSONObject wallet = wallets.get(i);
            // Inflated without attaching, then added explicitly so each card can also go into
            // walletViews, which keeps walletViews index-aligned with wallets.
            View v = LayoutInflater.from(this).inflate(
                    ResourceIdsPrimary.item_withdraw_wallet,
                    wkVBinding.walletContainer, false);

            TextView nameTv = v.findViewById(ViewIds.tv_wallet_name);
            TextView assetTv = v.findViewById(ViewIds.tv_asset_name);
            TextView balanceTv = v.findViewById(ViewIds.tv_balance);

            // wallet_name 来自钱包类型接口，无则 fallback 到 wallet_code
            String walletName = wallet.getString("wallet_name");
            if (walletName == null) {
                walletName = wallet.getString("wallet_code");
            }
            // assetName: 优先使用 asset_name，无则 fallback 到 asset_code
            String assetName = wallet.getString("asset_name");
            if (assetName == null) {
                assetName = wallet.getString("asset_code");
            }
            nameTv.setText(walletName);
            assetTv.setText(assetName);
            balanceTv.setText(formatBalance(wallet));

            // 余额字体用主题主色
            balanceTv.setTextColor(ThemeUtils.primaryColor);

            // The index is captured per iteration so each card selects its own position.
            final int index = i;
            v.setOnClickListener(view -> onWalletSelected(index, view));
            wkVBinding.walletContainer.addView(v);
            walletViews.add(v);
        }

        // 默认选中第一个钱包
        selectWallet(0);
        updateFeePreview();
    }

    /**
     * 格式化钱包余额为可读字符串，如 "¥ 3948.45"
     *
     * @param wallet 钱包 JSON 对象
     * @return 格式化后的余额字符串
     */
    private String formatBalance(JSONObject wallet) {
        // The balance is an integer in minor units, and dividing by 10^decimal_scale gives the
        // display value. For example, balance 394845 with scale 2 and no symbol gives "¥ 3948.45".
        long balance = wallet.getLongValue("balance");
        int decimals = wallet.getIntValue("decimal_scale");
        if (decimals < 0) {
            decimals = 2;
        }
        final String symbol;
        // 未返回 symbol 时使用 "¥ "，否则保证符号后带一个空格
        String assetSymbol = wallet.getString("symbol");
        // A symbol "$" becomes "$ ", while one that already ends in a space is kept unchanged.
        if (assetSymbol == null) {
            symbol = "¥ ";
        } else if (!assetSymbol.endsWith(" ")) {
            symbol = assetSymbol + " ";
        } else {
            symbol = assetSymbol;
        }
        double value = balance / Math.pow(10, decimals);
        // String.format uses the default locale, so the decimal separator follows the device
        // settings.
        return symbol + String.format("%." + decimals + "f", value);
    }

    /**
     * 格式化最小单位金额为可读字符串
     */
    private String formatAmount(long amount, int decimalScale) {
        // For example, 74 at scale 2 prints 0.74 and at scale 0 prints 74.
        if (decimalScale < 0) decimalScale = 2;
        double value = amount / Math.pow(10, decimalScale);
        return String.format("%." + decimalScale + "f", value);
    }

    /**
     * 格式化元为可读字符串（固定2位）
     */
    private String formatYuan(double yuan) {
        // Always uses two decimals, whatever the selected wallet's scale; 99.999 rounds to 10000
        // cents and prints 100.00.
        long cents = Math.round(yuan * 100);
        return formatAmount(cents, 2);
    }

    /**
     * 钱包卡片点击处理
     *
     * @param index 钱包在 wallets 列表中的索引
     * @param view  被点击的卡片 View
     */
    private void onWalletSelected(int index, View view) {
        selectWallet(index);
    }

    /**
     * 选中指定索引的钱包，更新背景颜色
     *
     * @param index 要选中的钱包索引
     */
    private void selectWallet(int index) {
        // Out-of-range indexes leave the current selection and backgrounds unchanged.
        if (index < 0 || index >= walletViews.size()) return;
        selectedWalletIndex = index;

        int primaryColor = ThemeUtils.primaryColor;
        int accentColor = ThemeUtils.accentColor;
        // Every card is restyled on each call, so the previously selected card loses its highlight
        // without being tracked separately.
        for (int i = 0; i < walletViews.size(); i++) {
            if (i == index) {
                // 选中：accent 背景 + 1.5dp primary 描边，圆角 8dp
                GradientDrawable selectedBg = ThemeUtils.createRoundedDrawable(accentColor, 8f);
                selectedBg.setStroke(DimensionUtils.dp(1.5f), primaryColor);
                walletViews.get(i).setBackground(selectedBg);
            } else {
                // 未选中：恢复默认卡片背景
                walletViews.get(i).setBackgroundResource(ResourceIdsSecondary.bg_wallet_card);
            }
        }
        // Refreshed because the decimal scale, and therefore the rounding of the preview, depends
        // on the selected wallet.
        updateFeePreview();
    }

    /**
     * 提交提现申请按钮点击处理，校验后调用接口
     *
     * @param view 被点击的按钮 View
     */
    private void onSubmitClicked(View view) {
        submitWithdraw();
    }

    /**
     * 跳转到银行卡绑定页面
     */
    private void openBankCardPage(View view) {
        Intent intent = new Intent(this, BankCardBindActivity.class);
        startActivity(intent);
    }

    /**
     * 跳转到提现记录页面
     */
    private void openWithdrawRecords(View view) {
        Intent intent = new Intent(this, WithdrawRecordActivity.class);
        startActivity(intent);
    }

    /**
     * 加载银行卡列表并填充 Spinner，默认选中默认卡
     */
    private void loadBankCards() {
        // Uses a static nested callback that reaches the activity's fields through the reference
        // it is constructed with.
        String url = ApiConfig.baseUrl + "user/bankcard";
        Request request = new Request.Builder().url(url).get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new BankCardCallback(this));
    }

    /**
     * 实际提交提现申请
     */
    private void submitWithdraw() {
        // Checks stop at the first failure, in this order: wallet, withdraw permission, bound
        // card, amount, daily limit, time window, minimum, fee. The flag checks repeat the
        // conditions applyWithdrawRules uses to disable the button.
        if (selectedWalletIndex < 0 || wallets.isEmpty()) {
            showToast(getString(ResourceIds.msg_no_wallet_selected));
            return;
        }
        JSONObject selectedWallet = wallets.get(selectedWalletIndex);
        // 检查钱包是否允许提现
        if (selectedWallet.getIntValue("allow_withdraw") != 1) {
            // allow_withdraw was merged in from the wallet-type response, and a missing value
            // reads as 0.
            showToast(getString(ResourceIds.msg_wallet_no_withdraw));
            return;
        }
        // 检查是否已绑定银行卡
        if (bankCards.isEmpty()) {
            // bankCards excludes cards with status 2, so a user who has only such cards counts as
            // having none bound.
            showToast(getString(ResourceIds.msg_no_bank_card));
            return;
        }
        String amountStr = wkVBinding.etAmount.getText() != null
                ? wkVBinding.etAmount.getText().toString().trim() : "";
        if (TextUtils.isEmpty(amountStr)) {
            showToast(getString(ResourceIds.msg_enter_amount));
            return;
        }
        double amountYuan;
        try {
            amountYuan = Double.parseDouble(amountStr);
        } catch (NumberFormatException e) {
            showToast(getString(ResourceIds.msg_enter_amount));
            return;
        }
        if (amountYuan <= 0) {
            showToast(getString(ResourceIds.msg_enter_amount));
            return;
        }
        // 校验今日是否还可提现
        if (!canWithdrawToday) {
            // dailyLimitMessage gets a fallback in every successful rules load, so this resource
            // text matters only before the first one.
            showToast(TextUtils.isEmpty(dailyLimitMessage) ? getString(ResourceIds.msg_daily_withdraw_limit) : dailyLimitMessage);
            return;
        }
        // 校验时间段
        if (!inTimeRange) {
            // Without a server message, the range template is filled with empty strings.
            showToast(TextUtils.isEmpty(timeRangeMessage) ? getString(ResourceIds.msg_withdraw_time_range, "", "") : timeRangeMessage);
            return;
        }
        // 校验最低金额
        if (minAmount > 0 && amountYuan + 1e-9 < minAmount) {
            // Reached only when the amount plus a 1e-9 tolerance is still below the minimum, so an
            // entry equal to the minimum is never rejected through floating-point error; 99.99
            // against 100 lands here, but 100 does not.
            showToast(TextUtils.isEmpty(minAmountMessage) ? getString(ResourceIds.msg_below_min_amount, formatYuan(minAmount)) : minAmountMessage);
            return;
        }
        // 转换：元 ×幂 = 最小单位整数
        int scale = selectedWallet.getIntValue("decimal_scale");
        // A missing decimal_scale reads as 0, so the amount is then sent in whole units, and only
        // negative values fall back to 2.
        if (scale < 0) scale = 2;
        // For example, 150.5 at scale 2 becomes 15050 minor units, which is the value sent as
        // amount.
        long amount = Math.round(amountYuan * Math.pow(10, scale));
        // 手续费校验：确保手续费不会让实到金额 <= 0
        long fee = Math.round(amount * feeRatePercent / 100.0);
        long arriveAmount = amount - fee;
        // Rates of 100% or more give an arrival of 0 or less, as do inputs that round to 0 minor
        // units, such as 0.001 at scale 2.
        if (arriveAmount <= 0) {
            showToast(getString(ResourceIds.msg_fee_exceeds_amount));
            return;
        }

        String walletCode = selectedWallet.getString("wallet_code");
        String assetCode = selectedWallet.getString("asset_code");

        JSONObject body = new JSONObject();
        body.put("amount", amount);
        body.put("wallet_code", walletCode);
        body.put("asset_code", assetCode);
        // Omitted when the spinner reported no selection, even though a non-empty bankCards was
        // already required above.
        if (!TextUtils.isEmpty(selectedBankCardId)) {
            body.put("bank_card_id", selectedBankCardId);
        }

        RequestBody requestBody = RequestBody.create(
                body.toJSONString(),
                MediaType.parse("application/json; charset=utf-8"));

        String url = ApiConfig.baseUrl + "finance/withdraw/apply";
        Request request = new Request.Builder().url(url).post(requestBody).build();
        // Disabled while the request runs, so a second tap cannot submit twice. A failure enables
        // it again; a success leaves it to the rules reload.
        wkVBinding.btnSubmit.setEnabled(false);
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                postOnUiThread(() -> {
                    wkVBinding.btnSubmit.setEnabled(true);
                    showToast(getString(ResourceIds.networkError));
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read on the callback thread, before the UI work is posted.
                String responseStr = response.body() != null ? response.body().string() : "";
                postOnUiThread(() -> {
                    // Any exception while updating views becomes the generic error toast instead
                    // of propagating on the UI thread.
                    try {
                        if (!response.isSuccessful()) {
                            wkVBinding.btnSubmit.setEnabled(true);
                            showToast(extractErrorMessage(responseStr));
                            return;
                        }
                        showToast(getString(ResourceIds.msg_withdraw_success));
                        // The notice area is reused for the success text, which a later rules load
                        // replaces when the daily limit applies.
                        wkVBinding.tvNotice.setVisibility(View.VISIBLE);
                        wkVBinding.tvNotice.setText(getString(ResourceIds.msg_withdraw_success));
                        // 清空输入框
                        wkVBinding.etAmount.setText("");
                        // 更新今日状态
                        canWithdrawToday = false;
                        // Set locally so submission stays blocked until the rules reload, whose
                        // response then decides both the flag and the button.
                        wkVBinding.btnSubmit.setEnabled(false);
                        // 重新拉取规则，刷新最低金额/手续费等提示
                        loadWithdrawRules();
                    } catch (Exception e) {
                        showToast(getString(ResourceIds.ftx_error_toast));
                    }
                });
            }
        });
    }

    /**
     * 银行卡列表请求回调，填充 Spinner
     */
    private static class BankCardCallback implements Callback {
        /**
         * Writes bankCards and selectedBankCardId directly on the activity it was created for.
         */
        private final WithdrawActivity activity;

        BankCardCallback(WithdrawActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            activity.postOnUiThread(() ->
                    activity.showToast(activity.getString(ResourceIds.networkError)));
        }

        @Override
        public void onResponse(Call call, Response response) throws IOException {
            // The HTTP status is not checked here; applyBankCards parses whatever body arrives.
            String responseStr = response.body() != null ? response.body().string() : "";
            activity.postOnUiThread(() -> applyBankCards(responseStr));
        }

        /**
         * 将银行卡列表数据填充到 Spinner UI
         *
         * @param responseStr 接口返回的 JSON 字符串
         */
        private void applyBankCards(String responseStr) {
            // Cleared first, so a failed parse leaves no cards and no selection and submitWithdraw
            // stops with the no-card message, although the spinner keeps its old adapter.
            activity.bankCards.clear();
            activity.selectedBankCardId = null;
            try {
                JSONArray items = JSON.parseArray(responseStr);
                if (items != null) {
                    List<String> displayNames = new ArrayList<>();
                    int defaultIdx = 0;
                    for (int i = 0; i < items.size(); i++) {
                        JSONObject item = items.getJSONObject(i);
                        // Cards with status 2 are left out of both bankCards and the labels, which
                        // keeps spinner positions equal to bankCards indexes.
                        if (item.getIntValue("status") == 2) continue;
                        activity.bankCards.add(item);
                        String cardNo = item.getString("card_no");
                        // Numbers longer than four characters are masked to the last four, so
                        // "1234567890" becomes "****7890"; shorter or null values are shown as
                        // they are.
                        if (cardNo != null && cardNo.length() > 4) {
                            cardNo = "****" + cardNo.substring(cardNo.length() - 4);
                        }
                        String label = item.getString("bank_name") + " " + cardNo;
                        // If several cards are flagged as default, the last one wins because
                        // defaultIdx is overwritten.
                        if (item.getIntValue("is_default") == 1) {
                            label = label + "（" + activity.getString(ResourceIds.default_label) + "）";
                            defaultIdx = activity.bankCards.size() - 1;
                        }
                        displayNames.add(label);
                    }
                    // The placeholder then sits at position 0 with no matching card, so
                    // SpinnerItemListener maps it to a null id.
                    if (activity.bankCards.isEmpty()) {
                        displayNames.add(activity.getString(ResourceIds.msg_no_bank_card));
                    }
                    ArrayAdapter<String> adapter = new ArrayAdapter<>(
                            activity, android.R.layout.simple_spinner_item, displayNames);
                    adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    activity.wkVBinding.spinnerBankCard.setAdapter(adapter);
                    // A new listener is attached on every load, and it reads the activity through
                    // this callback.
                    activity.wkVBinding.spinnerBankCard.setOnItemSelectedListener(new SpinnerItemListener(this));
                    if (!activity.bankCards.isEmpty()) {
                        // The id is also assigned directly, so it is set as soon as the list is
                        // applied instead of waiting for the listener.
                        activity.wkVBinding.spinnerBankCard.setSelection(defaultIdx);
                        activity.selectedBankCardId = activity.bankCards.get(defaultIdx).getString("id");
                    }
                }
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * 银行卡 Spinner 项选择监听器
     */
    private static class SpinnerItemListener implements AdapterView.OnItemSelectedListener {
        private final BankCardCallback callback;

        SpinnerItemListener(BankCardCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            WithdrawActivity activity = callback.activity;
            // Positions outside bankCards, such as the no-card placeholder, clear the selected id.
            if (position >= 0 && position < activity.bankCards.size()) {
                activity.selectedBankCardId = activity.bankCards.get(position).getString("id");
            } else {
                activity.selectedBankCardId = null;
            }
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // A cleared id means submitWithdraw sends no bank_card_id.
            callback.activity.selectedBankCardId = null;
        }
    }
}
