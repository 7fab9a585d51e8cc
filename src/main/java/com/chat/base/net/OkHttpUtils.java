/*
 * Builds one OkHttpClient with fixed timeouts and a buffering interceptor. It is created on the
 * first getInstance call and handed to every caller.
 */
package com.chat.base.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The one OkHttpClient the app shares.
 */
public class OkHttpUtils {

    /**
     * Allows 15 s to connect and 30 s between reads.
     */
    private final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            // Each body is read before the call is answered, so a connection cut while it is read
            // reaches the callback's onFailure instead of an onResponse that can't read it.
            .addInterceptor(chain -> {
                // body.bytes() reads the whole body into memory and closes the original; the copy
                // keeps the same content type. A response with no body passes through unchanged.
                Response response = chain.proceed(chain.request());
                ResponseBody body = response.body();
                return body == null ? response
                        : response.newBuilder().body(ResponseBody.create(body.bytes(), body.contentType())).build();
            })
            .build();

    private OkHttpUtils() {
    }

    public static OkHttpUtils getInstance() {
        return Holder.INSTANCE;
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    private abstract static class Holder {
        static final OkHttpUtils INSTANCE = new OkHttpUtils();
    }
}
