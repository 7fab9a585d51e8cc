/*
 * fetchRealName sends a GET for user/realname under ApiConfig.baseUrl through the shared client
 * and turns the JSON answer into one of two callbacks. launchRealNameAuth opens the matching page
 * in WKWebViewActivity. The shared client has already buffered the body, so reading it here does
 * not touch the network.
 */
package com.chat.uikit.user;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.act.WKWebViewActivity;
import com.chat.base.config.ApiConfig;
import com.chat.base.net.OkHttpUtils;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The user's verified real name, from the server's user/realname.
 */
public class RealNameHelper {

    /**
     * onVerified gets the name when the server holds one; otherwise, or when the request fails,
     * onCancelled runs. Both run on the UI thread.
     */
    public static void fetchRealName(Activity activity, RealNameCallback callback) {
        Request request = new Request.Builder().url(ApiConfig.baseUrl + "user/realname").get().build();
        OkHttpUtils.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on its own thread, hence the hop to the activity's UI thread.
                activity.runOnUiThread(callback::onCancelled);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body() != null ? response.body().string() : "";
                String name = null;
                // A non-2xx status, a body that isn't JSON, or a missing or null real_name all
                // leave name null.
                if (response.isSuccessful()) {
                    try {
                        JSONObject json = JSON.parseObject(body);
                        name = json != null ? json.getString("real_name") : null;
                    } catch (Exception ignored) {
                    }
                }
                // A final copy so the lambda below can capture it.
                String realName = name;
                activity.runOnUiThread(() -> {
                    // An empty string also counts as no name; for example, {"real_name":""} leads
                    // to onCancelled.
                    if (TextUtils.isEmpty(realName)) {
                        callback.onCancelled();
                    } else {
                        callback.onVerified(realName);
                    }
                });
            }
        });
    }

    /**
     * Opens the server's real-name page.
     */
    public static void launchRealNameAuth(Activity activity) {
        Intent intent = new Intent(activity, WKWebViewActivity.class);
        intent.putExtra("url", ApiConfig.baseUrl + "user/realname/page");
        activity.startActivity(intent);
    }

    public interface RealNameCallback {
        void onVerified(String name);

        void onCancelled();
    }
}
