/*
 * Shows one red packet, named by the "packet_no" intent extra, and lets the user open it and
 * browse who received it. initView starts loadPacket, whose GET response goes through
 * bindPacketInfo to fill the header, status line, open button and first page of receivers. The
 * load-more button pages further receivers through loadReceives, and the open button posts to the
 * receive endpoint through grabPacket, then rebinds and reloads. OkHttp callbacks arrive off the
 * main thread and hop back through runOnUi or runOnUiDelayed before touching views. decimalScale,
 * displayUnit, bestUid, receivedCount, totalCount and pageIndex are set by bindPacketInfo and read
 * by every later page, so rows are formatted with the last bound detail.
 */
package com.chat.uikit.user;

import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseActivity;
import com.chat.base.config.ApiConfig;
import com.chat.base.config.UserConfig;
import com.chat.base.net.OkHttpUtils;

import app.color.ColorResources;
import app.resources.ResourceIdsPrimary;
import app.resources.ResourceIds;
import app.resources.ViewIds;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.binding.ActivityRedPacketOpenBinding;
import app.statusbar.StatusBarUtils;
import app.view.ViewUtils;

public class RedPacketOpenActivity extends WKBaseActivity<ActivityRedPacketOpenBinding> {

    private String packetNo;
    private JSONObject packetInfo;
    /**
     * Digits after the decimal point when turning smallest-unit amounts into text; reset on each
     * bind, with 2 as the fallback.
     */
    private int decimalScale = 2;
    private String displayUnit;
    private int receivedCount;
    private int totalCount;
    /**
     * Receiver uid that gets the best tag; empty means no row is tagged.
     */
    private String bestUid = "";
    /**
     * Next receiver page to request; the detail call already returns page 1, so paging starts at
     * 2.
     */
    private int pageIndex = 2;
    /**
     * Set while a grab request and its spin are in progress, so repeated taps send only one
     * request.
     */
    private boolean receiving;
    /**
     * Set while a receiver page is in flight, so load-more requests never overlap.
     */
    private boolean loadingReceives;

    @Override
    protected ActivityRedPacketOpenBinding getViewBinding() {
        return ActivityRedPacketOpenBinding.inflate(getLayoutInflater());
    }

    @Override
    protected int getTitleBg(View v) {
        return ColorResources.red_packet_title_bg;
    }

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void initView() {
        // May be null; loadPacket then shows an error and finishes.
        packetNo = getIntent().getStringExtra("packet_no");
        loadPacket();
    }

    @Override
    protected void initData() {
        // The lookup can return null, in which case the white tint is skipped.
        ImageView backIcon = findViewById(ViewIds.back_iv);
        if (backIcon != null) {
            backIcon.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
        }
    }

    @Override
    protected void initListener() {
        ViewUtils.setSingleClickListener(wkVBinding.openBtn, view -> grabPacket());
        ViewUtils.setSingleClickListener(wkVBinding.loadMoreTv, view -> loadReceives());
    }

    @Override
    protected void setTitle(TextView titleTv) {
        titleTv.setText(ResourceIds.red_packet_title);
        titleTv.setTextColor(Color.WHITE);
    }

    @Override
    protected void toggleStatusBarMode() {
        Window window = getWindow();
        if (window == null) {
            return;
        }
        StatusBarUtils.setTransparentStatusBar(window);
        StatusBarUtils.setLightStatusBarText(window);
    }

    private void loadPacket() {
        if (TextUtils.isEmpty(packetNo)) {
            showToast(getString(ResourceIds.data_error));
            finish();
            return;
        }
        // Asks for page 1 with 20 rows, the same page size loadReceives uses for later pages.
        String detailUrl = ApiConfig.baseUrl + "wallet/redpack/" + packetNo + "?page_index=1&page_size=20";
        OkHttpUtils.getInstance().getOkHttpClient()
                .newCall(new Request.Builder().url(detailUrl).get().build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        runOnUi(() -> showToast(getString(ResourceIds.networkError)));
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        // The body is read here on the OkHttp thread, because reading blocks, and
                        // only the string is passed to the UI thread.
                        String body = response.body() != null ? response.body().string() : "";
                        runOnUi(() -> {
                            // The response can arrive after the screen was closed, so views are
                            // left untouched then.
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            if (!response.isSuccessful()) {
                                showToast(parseErrorMessage(body));
                                return;
                            }
                            JSONObject json;
                            try {
                                json = JSON.parseObject(body);
                                // A null parse result ends the bind without any message.
                                if (json == null) {
                                    return;
                                }
                            } catch (Exception e) {
                                showToast(getString(ResourceIds.data_error));
                                return;
                            }
                            bindPacketInfo(json);
                        });
                    }
                });
    }

    private void bindPacketInfo(@NonNull JSONObject json) {
        packetInfo = json;
        // A missing or negative decimal_scale falls back to 2; with scale 2, an amount of 1234
        // shows as 12.34.
        decimalScale = json.containsKey("decimal_scale") ? json.getIntValue("decimal_scale") : 2;
        if (decimalScale < 0) {
            decimalScale = 2;
        }
        // display_unit is preferred; symbol is the fallback, and both may be empty, which drops
        // the unit from amounts.
        displayUnit = json.getString("display_unit");
        if (TextUtils.isEmpty(displayUnit)) {
            displayUnit = json.getString("symbol");
        }

        String blessing = json.getString("blessing");
        wkVBinding.blessingTv.setText(TextUtils.isEmpty(blessing) ? getString(ResourceIds.defaultBlessing) : blessing);

        String sender = json.getString("sender_name");
        wkVBinding.senderNameTv.setText(getString(ResourceIds.red_packet_sender_format, TextUtils.isEmpty(sender) ? getString(ResourceIds.red_packet_unknown_user) : sender));

        boolean received = json.getBooleanValue("received");
        int status = json.getIntValue("status");
        // Status 0 is treated as expired and 2 as refunded; any other value counts as neither.
        boolean expired = status == 0;
        boolean refunded = status == 2;
        boolean group = json.getIntValue("channel_type") == 1;
        // A server is_sender flag wins; without it, the sender is detected by comparing uid with
        // the current user.
        boolean sentByMe = json.containsKey("is_sender")
                ? json.getBooleanValue("is_sender")
                : TextUtils.equals(json.getString("uid"), UserConfig.getInstance().getUid());
        boolean canGrab;
        if (json.containsKey("can_grab")) {
            canGrab = json.getBooleanValue("can_grab");
        } else {
            // Local rule used only when the server gives no can_grab: for example, a group packet
            // the user sent gives false, while the same flags in a non-group channel give true.
            canGrab = !received && !expired && !refunded && (!group || !sentByMe);
        }
        // The receiver list is shown only to the sender or once the packet is received, expired or
        // refunded; otherwise a hidden hint replaces it.
        boolean receivedView = sentByMe || received || expired || refunded;
        wkVBinding.openBtn.setVisibility(canGrab ? View.VISIBLE : View.GONE);
        wkVBinding.myAmountTv.setVisibility(View.GONE);
        wkVBinding.statusTv.setVisibility(View.GONE);

        // Branch order sets priority: received, then refunded, not eligible, sent by me, expired;
        // a packet both received and expired shows the received status and amount.
        if (received) {
            wkVBinding.myAmountTv.setVisibility(View.VISIBLE);
            wkVBinding.myAmountTv.setText(formatAmount(json.getLongValue("my_amount"), decimalScale, displayUnit));
            wkVBinding.statusTv.setVisibility(View.VISIBLE);
            wkVBinding.statusTv.setText(ResourceIds.red_packet_received_status);
        } else if (refunded) {
            wkVBinding.statusTv.setVisibility(View.VISIBLE);
            wkVBinding.statusTv.setText(ResourceIds.red_packet_refunded);
        } else if (json.getBooleanValue("not_eligible")) {
            wkVBinding.statusTv.setVisibility(View.VISIBLE);
            wkVBinding.statusTv.setText(ResourceIds.red_packet_not_eligible);
        } else if (group && sentByMe && !expired) {
            wkVBinding.statusTv.setVisibility(View.VISIBLE);
            wkVBinding.statusTv.setText(ResourceIds.red_packet_sent_by_me);
        } else if (expired) {
            wkVBinding.statusTv.setVisibility(View.VISIBLE);
            // The wording for an expired packet depends on whether the viewer is in a group or is
            // the sender.
            wkVBinding.statusTv.setText(group || sentByMe ? ResourceIds.red_packet_expired : ResourceIds.red_packet_expired_receiver);
        }

        JSONArray receives = json.getJSONArray("receives");
        if (receives == null) {
            receives = new JSONArray();
        }

        // Without receive_count, the total equals the first page size, so the load-more button
        // stays hidden.
        totalCount = json.containsKey("receive_count") ? json.getIntValue("receive_count") : receives.size();
        wkVBinding.receiveHeaderView.setVisibility(View.GONE);
        // List state is reset here because bindPacketInfo runs again after a grab and after
        // reloads; without the reset, rows would be duplicated.
        wkVBinding.receiveLayout.removeAllViews();
        receivedCount = 0;
        pageIndex = 2;
        wkVBinding.loadMoreTv.setVisibility(View.GONE);

        if (!receivedView) {
            wkVBinding.receiveHintTv.setVisibility(View.VISIBLE);
            wkVBinding.receiveHintTv.setText(ResourceIds.red_packet_receives_hidden);
            return;
        }

        if (receives.isEmpty()) {
            wkVBinding.receiveHintTv.setVisibility(View.VISIBLE);
            wkVBinding.receiveHintTv.setText(ResourceIds.red_packet_no_receives);
            return;
        }

        wkVBinding.receiveHintTv.setVisibility(View.GONE);
        // bestUid must be set before rows are built, because addReceiveItems reads it for the best
        // tag.
        bestUid = findBestUid(json, receives);
        addReceiveItems(receives);
    }

    private void loadReceives() {
        if (loadingReceives || TextUtils.isEmpty(packetNo)) {
            return;
        }
        loadingReceives = true;
        // The requested page is captured so the response can be matched against pageIndex after
        // any reset.
        int loadPage = pageIndex;
        wkVBinding.loadMoreTv.setEnabled(false);
        wkVBinding.loadMoreTv.setText(ResourceIds.loading);
        String url = ApiConfig.baseUrl + "wallet/redpack/" + packetNo + "/receives?page_index=" + loadPage + "&page_size=20";
        OkHttpUtils.getInstance().getOkHttpClient()
                .newCall(new Request.Builder().url(url).get().build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        runOnUi(() -> {
                            // Cleared before the finishing check so the flag cannot stay stuck.
                            loadingReceives = false;
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            // Passing 1 restores the button text and enabled state and keeps it
                            // visible while fewer rows than the total are shown, so the user can
                            // retry.
                            updateMoreButton(1);
                            showToast(getString(ResourceIds.networkError));
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        String body = response.body() != null ? response.body().string() : "";
                        runOnUi(() -> {
                            loadingReceives = false;
                            if (isFinishing() || isDestroyed()) {
                                return;
                            }
                            if (!response.isSuccessful()) {
                                updateMoreButton(1);
                                showToast(parseErrorMessage(body));
                                return;
                            }
                            JSONArray page = null;
                            try {
                                // An unparseable body becomes an empty page, which hides the
                                // load-more button through updateMoreButton(0).
                                page = JSON.parseArray(body);
                            } catch (Exception ignored) {
                            }
                            if (page == null) {
                                page = new JSONArray();
                            }
                            // Ignore pages that arrive after the list was reset
                            if (loadPage == pageIndex) {
                                // The page number advances only when the page is appended.
                                pageIndex++;
                                addReceiveItems(page);
                            }
                        });
                    }
                });
    }

    private void grabPacket() {
        if (receiving || TextUtils.isEmpty(packetNo)) {
            return;
        }
        receiving = true;
        final View action = wkVBinding.openBtn;
        action.setEnabled(false);
        // The camera distance is scaled by screen density so the Y-axis flip keeps a similar depth
        // on every screen.
        action.setCameraDistance(8000 * getResources().getDisplayMetrics().density);
        // Two full turns over 760 ms; the deadline below uses the same length, so results appear
        // only after the spin ends.
        ObjectAnimator spin = ObjectAnimator.ofFloat(action, "rotationY", 0f, 720f);
        spin.setDuration(760);
        spin.start();
        long spinDeadline = SystemClock.uptimeMillis() + 760L;
        JSONObject payload = new JSONObject();
        payload.put("packet_no", packetNo);
        RequestBody body = RequestBody.create(payload.toJSONString(), MediaType.parse("application/json; charset=utf-8"));
        OkHttpUtils.getInstance().getOkHttpClient()
                .newCall(new Request.Builder()
                        .url(ApiConfig.baseUrl + "wallet/redpack/receive")
                        .post(body)
                        .build())
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(@NonNull Call call, @NonNull IOException e) {
                        // Even a failure waits for the spin deadline before resetting the button.
                        runOnUiDelayed(spinDeadline, () -> {
                            receiving = false;
                            action.setRotationY(0f);
                            action.setEnabled(true);
                            showToast(getString(ResourceIds.networkError));
                        });
                    }

                    @Override
                    public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                        String body = response.body() != null ? response.body().string() : "";
                        runOnUiDelayed(spinDeadline, () -> {
                            // The receiving flag, rotation and enabled state are reset before the
                            // outcome is checked, so every path leaves the button usable.
                            receiving = false;
                            action.setRotationY(0f);
                            action.setEnabled(true);
                            if (!response.isSuccessful()) {
                                showToast(parseErrorMessage(body));
                                return;
                            }
                            handleGrabResponse(body);
                        });
                    }
                });
    }

    private void handleGrabResponse(String body) {
        JSONObject result = null;
        try {
            result = JSON.parseObject(body);
        } catch (Exception ignored) {
        }
        // A success toast is shown unless the server reports "already"; an unparseable body still
        // gets the toast.
        if (result == null || !result.getBooleanValue("already")) {
            showToast(getString(ResourceIds.red_packet_grab_result));
        }
        // Without a parsed result or earlier details, there is nothing to patch, so the whole
        // packet is fetched again.
        if (result == null || packetInfo == null) {
            loadPacket();
            return;
        }
        // The patch is applied to a copy rather than to packetInfo directly; bindPacketInfo then
        // stores the copy.
        JSONObject updated = packetInfo.clone();
        updated.put("received", true);
        updated.put("can_grab", false);
        // my_amount is preferred over amount; if both are missing, 0 is shown.
        long amount = result.containsKey("my_amount") ? result.getLongValue("my_amount") : result.getLongValue("amount");
        updated.put("my_amount", amount);
        if (result.containsKey("remain_count")) {
            updated.put("remain_count", result.getIntValue("remain_count"));
        }
        if (result.containsKey("status")) {
            updated.put("status", result.getIntValue("status"));
        }
        bindPacketInfo(updated);
        // After the rebind the list is visible but may still be empty, so the hint shows loading
        // text until the reload arrives.
        if (receivedCount == 0 && wkVBinding.receiveHintTv.getVisibility() == View.VISIBLE) {
            wkVBinding.receiveHintTv.setText(ResourceIds.loading);
        }
        // Reload the details from the server after a short random delay
        long delay = 300 + (long) (Math.random() * 1200);
        // Posted on a view and checked in reloadPacket, so a closed screen does not send the
        // reload.
        wkVBinding.receiveLayout.postDelayed(this::reloadPacket, delay);
    }

    private void reloadPacket() {
        if (!isFinishing() && !isDestroyed()) {
            loadPacket();
        }
    }

    private void addReceiveItems(JSONArray page) {
        for (int i = 0; i < page.size(); i++) {
            JSONObject item = page.getJSONObject(i);
            View row = LayoutInflater.from(this)
                    .inflate(ResourceIdsPrimary.item_red_packet_receive, wkVBinding.receiveLayout, false);
            // Display name falls back to uid, then to the unknown-user text, so maskName always
            // gets non-empty input.
            String receiver = item.getString("name");
            if (TextUtils.isEmpty(receiver)) {
                receiver = item.getString("uid");
            }
            if (TextUtils.isEmpty(receiver)) {
                receiver = getString(ResourceIds.red_packet_unknown_user);
            }
            String maskedReceiver = maskName(receiver);
            // The avatar is the first code point of the masked name, so surrogate pairs are not
            // split; for example, "Alice" is masked to "A*e" and gives "A".
            String avatarText = maskedReceiver.substring(0, maskedReceiver.offsetByCodePoints(0, 1));
            ((TextView) row.findViewById(ViewIds.receive_avatar_tv)).setText(avatarText);
            ((TextView) row.findViewById(ViewIds.receive_name_tv)).setText(maskedReceiver);
            ((TextView) row.findViewById(ViewIds.receive_time_tv)).setText(formatTime(item.getString("created_at")));
            ((TextView) row.findViewById(ViewIds.receive_amount_tv)).setText(formatAmount(item.getLongValue("amount"), decimalScale, displayUnit));
            // The tag is shown only for a non-empty bestUid that equals the row's uid.
            row.findViewById(ViewIds.receive_best_tag).setVisibility(!TextUtils.isEmpty(bestUid)
                    && bestUid.equals(item.getString("uid")) ? View.VISIBLE : View.GONE);
            wkVBinding.receiveLayout.addView(row);
        }
        // Counts rows added across all pages; updateMoreButton compares this with totalCount.
        receivedCount += page.size();
        updateMoreButton(page.size());
    }

    private void updateMoreButton(int loadedSize) {
        // An empty page hides the button even if the counts disagree, which stops endless paging.
        boolean show = loadedSize > 0 && receivedCount < totalCount;
        wkVBinding.loadMoreTv.setVisibility(show ? View.VISIBLE : View.GONE);
        wkVBinding.loadMoreTv.setEnabled(true);
        wkVBinding.loadMoreTv.setText(ResourceIds.load_more);
    }

    // Masks a display name, keeping only its first and last characters
    private String maskName(@NonNull String name) {
        if (TextUtils.isEmpty(name)) {
            return "*";
        }
        // Two fixed four-character prefixes are removed before masking.
        if (name.startsWith("接待员-")) {
            name = name.substring(4);
        } else if (name.startsWith("维护员-")) {
            name = name.substring(4);
        }
        name = name.trim();
        if (name.isEmpty()) {
            return "*";
        }
        // Counts code points, not chars: "B" becomes "*", "Al" becomes "A*", and "Bob" or
        // "Alexander" become "B*b" or "A*r", with one asterisk whatever the length.
        int codePointCount = name.codePointCount(0, name.length());
        if (codePointCount <= 1) {
            return "*";
        }
        String first = name.substring(0, name.offsetByCodePoints(0, 1));
        if (codePointCount == 2) {
            return first + "*";
        }
        int lastIndex = name.offsetByCodePoints(0, codePointCount - 1);
        return first + "*" + name.substring(lastIndex);
    }

    private String findBestUid(@NonNull JSONObject packet, @NonNull JSONArray receives) {
        // A best receiver is marked only when packet_type is 2.
        if (packet.getIntValue("packet_type") != 2) {
            return "";
        }
        // A best_uid given by the server wins, even if it is empty or null.
        if (packet.containsKey("best_uid")) {
            return packet.getString("best_uid");
        }
        // When the response carries page_index, the list may be only one page, so no local maximum
        // is picked.
        if (packet.containsKey("page_index")) {
            return "";
        }
        String bestUid = "";
        long bestAmount = -1;
        for (int i = 0; i < receives.size(); i++) {
            JSONObject item = receives.getJSONObject(i);
            long amount = item.getLongValue("amount");
            // A strict comparison keeps the first of equal amounts: for 5, 9, 9, the first 9's uid
            // wins.
            if (amount > bestAmount) {
                bestAmount = amount;
                bestUid = item.getString("uid");
            }
        }
        return bestUid;
    }

    private String formatAmount(long smallestUnit, int scale, String unit) {
        if (scale < 0) {
            scale = 2;
        }
        // Divides by 10 to the power of scale: 1234 with scale 2 gives 12.34, shown as "12.34"
        // plus a space and the unit if one is set.
        double value = smallestUnit / Math.pow(10d, scale);
        // The default locale decides the decimal separator, so some devices show a comma.
        String amount = String.format(Locale.getDefault(), "%." + scale + "f", value);
        if (TextUtils.isEmpty(unit)) {
            return amount;
        }
        return amount + " " + unit;
    }

    private String formatTime(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return "";
        }
        // Patterns are tried in order: an explicit offset, then a literal Z read as UTC, then the
        // last two patterns, read in the device time zone.
        String[] formats = new String[]{
                "yyyy-MM-dd'T'HH:mm:ssXXX",
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                "yyyy-MM-dd'T'HH:mm:ss",
                "yyyy-MM-dd HH:mm:ss"
        };
        for (String format : formats) {
            try {
                SimpleDateFormat parser = new SimpleDateFormat(format, Locale.getDefault());
                if (format.contains("'Z'")) {
                    parser.setTimeZone(TimeZone.getTimeZone("UTC"));
                }
                Date date = parser.parse(raw);
                if (date != null) {
                    // Successful parses are shown as month/day and 24-hour time in the device
                    // zone.
                    SimpleDateFormat output = new SimpleDateFormat("M/d HH:mm", Locale.getDefault());
                    return output.format(date);
                }
            } catch (ParseException ignored) {
            }
        }
        // If no pattern matches, a value longer than 16 characters is shown with T replaced by a
        // space and cut to 16 characters; shorter values are returned unchanged.
        return raw.replace("T", " ").length() > 16 ? raw.replace("T", " ").substring(0, 16) : raw;
    }

    /**
     * Looks for msg, then message, in a JSON error body; anything else gives the generic data
     * error text.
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
        return getString(ResourceIds.data_error);
    }

    private void runOnUi(@NonNull Runnable runnable) {
        runOnUiThread(runnable);
    }

    /**
     * Re-checks the activity state at run time, because it may finish during a posted delay.
     */
    private void runIfAlive(@NonNull Runnable runnable) {
        if (!isFinishing() && !isDestroyed()) {
            runnable.run();
        }
    }

    // Runs on the UI thread once the given uptime deadline has passed
    private void runOnUiDelayed(long deadline, @NonNull Runnable runnable) {
        runOnUi(() -> {
            if (isFinishing() || isDestroyed()) {
                return;
            }
            // Waits for the rest of the spin; if the response came after the deadline, the delay
            // is 0 and the runnable is posted at once.
            long delay = Math.max(0, deadline - SystemClock.uptimeMillis());
            wkVBinding.openBtn.postDelayed(() -> runIfAlive(runnable), delay);
        });
    }
}
