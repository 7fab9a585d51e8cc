/*
 * Reads and writes the token and uid as strings in preferences through WKSharedPreferencesUtil on
 * every call, with no copy kept here.
 */
package com.chat.base.config;

/**
 * The signed-in user's session, kept in the app's preferences.
 */
public class UserConfig {

    private UserConfig() {
    }

    public static UserConfig getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * An unset token reads back as "", which LoginCheck treats as logged out.
     */
    public String getToken() {
        return WKSharedPreferencesUtil.getInstance().getString("wk_token", "");
    }

    public void setToken(String token) {
        WKSharedPreferencesUtil.getInstance().putString("wk_token", token);
    }

    public String getUid() {
        return WKSharedPreferencesUtil.getInstance().getString("wk_uid", "");
    }

    public void setUid(String uid) {
        WKSharedPreferencesUtil.getInstance().putString("wk_uid", uid);
    }

    private abstract static class Holder {
        static final UserConfig INSTANCE = new UserConfig();
    }
}
