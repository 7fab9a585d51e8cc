/*
 * Spins a view continuously and stops it again, keeping the animator on the view itself as a tag
 * so that each view has at most one.
 */
package app.chat;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public abstract class ViewRotator {

    private final static int ROTATION_TAG_KEY = 574835800;

    public static void startRotation(View view) {
        Object tagValue = view.getTag(ROTATION_TAG_KEY);
        if (tagValue instanceof ObjectAnimator) {
            ObjectAnimator rotation = (ObjectAnimator) tagValue;
            // A running animator is left alone, so repeated start calls do not restart the spin.
            if (rotation.isStarted()) {
                return;
            }
            rotation.start();
        } else {
            // One full turn every 900 ms, repeating forever at constant speed.
            ObjectAnimator rotation = ObjectAnimator.ofFloat(view, View.ROTATION, 0f, 360f);
            rotation.setDuration(900);
            rotation.setRepeatCount(ValueAnimator.INFINITE);
            rotation.setInterpolator(new LinearInterpolator());
            view.setTag(ROTATION_TAG_KEY, rotation);
            rotation.start();
        }
    }

    public static void stopRotation(View view) {
        Object tagValue = view.getTag(ROTATION_TAG_KEY);
        if (tagValue instanceof ObjectAnimator) {
            ObjectAnimator rotation = (ObjectAnimator) tagValue;
            try {
                rotation.cancel();
            } catch (Throwable ignore) {
            }
        }
        // The animator stays in the tag for reuse, and resetting rotation puts the view back
        // upright whether or not an animator existed.
        view.setRotation(0f);
    }
}
