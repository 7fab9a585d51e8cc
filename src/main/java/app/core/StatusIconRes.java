/*
 * Resource ids of raw files in app.base.R, not drawables; a Lottie view loads them by id.
 */
package app.core;

import app.base.R;

/**
 * Raw Lottie animations of the message status icons.
 */
public abstract class StatusIconRes {
    public static final int ticksDoubleRes = R.raw.ticks_double;
    public static final int ticksSingleRes = R.raw.ticks_single;
    public static final int errorRes = R.raw.error;
    public static final int sendingRes = R.raw.msg_sending;
}
