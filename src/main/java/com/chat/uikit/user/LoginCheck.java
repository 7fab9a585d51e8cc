/*
 * Decides logged-in state synchronously from the stored token; logout clears both the token and
 * the uid.
 */
package com.chat.uikit.user;

import android.app.Activity;
import android.text.TextUtils;

import com.chat.base.config.UserConfig;

/**
 * The user is logged in while UserConfig holds a token.
 */
public class LoginCheck {

    public static void check(Activity activity, Listener listener) {
        String token = UserConfig.getInstance().getToken();
        // isEmpty covers both null and "", the value UserConfig returns when nothing is stored.
        if (TextUtils.isEmpty(token)) {
            listener.onNotLoggedIn();
        } else {
            listener.onLoggedIn(token);
        }
    }

    /**
     * Drops the session.
     */
    public static void logout(Activity activity) {
        // Both are set to "", so the next check() calls onNotLoggedIn.
        UserConfig.getInstance().setToken("");
        UserConfig.getInstance().setUid("");
    }

    public interface Listener {
        void onLoggedIn(String resToken);

        void onNotLoggedIn();
    }
}
