/*
 * Checks that ViewRotator keeps one started ObjectAnimator per view in a view tag, reuses it when
 * started again, and on stop cancels it and resets the rotation to zero.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ObjectAnimator;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewRotatorTest {

    /**
     * The test reads the animator back through this tag key, so it must equal the key ViewRotator
     * stores under.
     */
    private static final int ROTATION_TAG_KEY = 574835800;

    @Test
    public void startKeepsOneAnimatorAndStopCancelsIt() {
        View view = new View(RuntimeEnvironment.getApplication());
        ViewRotator.startRotation(view);
        ObjectAnimator animator = (ObjectAnimator) view.getTag(ROTATION_TAG_KEY);
        assertTrue(animator.isStarted());

        ViewRotator.startRotation(view);
        assertSame(animator, view.getTag(ROTATION_TAG_KEY));

        // A non-zero angle makes the stop call's reset to 0 observable.
        view.setRotation(90f);
        ViewRotator.stopRotation(view);
        assertFalse(animator.isStarted());
        assertEquals(0f, view.getRotation(), 0f);
    }
}
