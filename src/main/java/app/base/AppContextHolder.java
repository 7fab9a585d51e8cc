/*
 * Single shared holder of the application context, created on the first getInstance call;
 * getContext returns null until init has run.
 */
package app.base;

import android.content.Context;

/**
 * Keeps the application context for code that has no context of its own.
 */
public class AppContextHolder {

    private Context context;

    private AppContextHolder() {
    }

    public static AppContextHolder getInstance() {
        return Holder.INSTANCE;
    }

    public void init(Context context) {
        // Stores the application context, so a passed Activity is not retained.
        this.context = context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }

    private abstract static class Holder {
        static final AppContextHolder INSTANCE = new AppContextHolder();
    }
}
