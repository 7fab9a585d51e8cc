/*
 * Adjusts a window's status bar, giving it a transparent background or white icons.
 */
package app.statusbar;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public abstract class StatusBarUtils {

    /**
     * Lets the content draw under a transparent status bar.
     */
    public static void setTransparentStatusBar(Window window) {
        // The translucent flag would override any colour set below, and
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be on for setStatusBarColor to take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * White status bar text and icons, for a dark header.
     */
    public static void setLightStatusBarText(Window window) {
        View decor = window.getDecorView();
        // Only the light-status-bar bit is cleared; any other visibility flags already set on the
        // decor view stay as they were.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
