/*
 * A thin string get/put over the app's private "wk_config" preferences file, used through one
 * shared instance.
 */
package com.chat.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import app.base.AppContextHolder;

public class WKSharedPreferencesUtil {

    private WKSharedPreferencesUtil() {
    }

    public static WKSharedPreferencesUtil getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * The context is looked up on each call, so AppContextHolder must already be initialised, as
     * WKBaseApplication does in onCreate.
     */
    private SharedPreferences prefs() {
        return AppContextHolder.getInstance().getContext().getSharedPreferences("wk_config", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defaultValue) {
        return prefs().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        // apply() updates memory at once and writes the file later, so a read right after sees the
        // new value.
        prefs().edit().putString(key, value).apply();
    }

    private abstract static class Holder {
        static final WKSharedPreferencesUtil INSTANCE = new WKSharedPreferencesUtil();
    }
}
