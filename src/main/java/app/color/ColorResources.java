/*
 * Each constant is a colour resource id, not an ARGB value. It must be resolved through a Context
 * before painting, the way WKBaseActivity resolves its title bar colour with
 * ContextCompat.getColor.
 */
package app.color;

import app.resources.R;

/**
 * Named colours, aliases of the R that aapt makes from res/values/colors.xml.
 */
public abstract class ColorResources {
    public static final int successColor = R.color.success;
    public static final int pendingColor = R.color.pending;
    public static final int failedColor = R.color.failed;
    public static final int receivedAmount = R.color.received_amount;
    public static final int sentAmount = R.color.sent_amount;
    public static final int inactiveTab = R.color.inactive_tab;
    public static final int red_packet_title_bg = R.color.red_packet_title_bg;
}
