/*
 * Converts dp to whole pixels using the system display density, and offers a shared RectF.
 */
package app.chat;

import android.content.res.Resources;
import android.graphics.RectF;

public abstract class DimensionUtils {

    /**
     * Scratch rectangle for drawing code on the UI thread.
     */
    public static final RectF rectTmp = new RectF();

    /**
     * dp to pixels, rounded up so that a non-zero size never becomes 0.
     */
    public static int dp(float value) {
        if (value == 0) {
            return 0;
        }
        // For example, 0.1dp at density 2 gives 0.2, which ceils to 1 px; 4dp at density 2.75
        // gives 11 px. Negative values round toward zero.
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }
}
