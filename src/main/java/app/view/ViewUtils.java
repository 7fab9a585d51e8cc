/*
 * Wraps a click listener with a debounce that stores the time of the last accepted tap on the view
 * itself, under a tag key.
 */
package app.view;

import android.os.SystemClock;
import android.view.View;

public abstract class ViewUtils {

    private static final int LAST_CLICK_TAG_KEY = 574835801;
    private static final long REPEAT_WINDOW_MS = 500;

    /**
     * A tap within half a second of the last one that went through is dropped.
     */
    public static void setSingleClickListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            long now = SystemClock.elapsedRealtime();
            Object last = v.getTag(LAST_CLICK_TAG_KEY);
            // Dropped taps don't move the stored time. Taps at 0, 300 and 600 ms therefore run the
            // listener at 0 and 600. elapsedRealtime is unaffected by wall-clock changes.
            if (last instanceof Long && now - (Long) last < REPEAT_WINDOW_MS) {
                return;
            }
            v.setTag(LAST_CLICK_TAG_KEY, now);
            listener.onClick(v);
        });
    }
}
