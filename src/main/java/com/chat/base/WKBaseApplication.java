/*
 * Initialises the app-wide context holder before anything else. WKSharedPreferencesUtil, and
 * through it UserConfig, reach preferences via that holder, so it must come before the theme is
 * applied.
 */
package com.chat.base;

import android.app.Application;

import app.base.AppContextHolder;
import app.theme.ThemeUtils;

public class WKBaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppContextHolder.getInstance().init(this);
        ThemeUtils.applyThemeFromPrefs();
    }
}
