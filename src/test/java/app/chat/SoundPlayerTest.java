/*
 * Checks that SoundPlayer's first and second slots play through one SoundPool. Reflection reaches
 * the private soundPool field, and Robolectric's shadow inspects what was played.
 */
package app.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.SoundPool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSoundPool;

import java.lang.reflect.Field;

import app.base.R;

@RunWith(RobolectricTestRunner.class)
public class SoundPlayerTest {

    @Test
    public void slotLoadsItsSoundOnceAndPlaysIt() throws Exception {
        SoundPlayer player = SoundPlayer.getInstance();
        player.playFirstSound(R.raw.ticks_double);
        // The first slot keeps the sound it loaded first, so asking it for error plays
        // ticks_double again; that is why ticks_double has two plays and error none.
        player.playFirstSound(R.raw.error);
        player.playSecondSound(R.raw.msg_sending);

        // The name must match SoundPlayer's private field, or getDeclaredField throws
        // NoSuchFieldException.
        Field field = SoundPlayer.class.getDeclaredField("soundPool");
        field.setAccessible(true);
        ShadowSoundPool pool = shadowOf((SoundPool) field.get(player));
        assertTrue(pool.wasResourcePlayed(R.raw.ticks_double));
        assertFalse(pool.wasResourcePlayed(R.raw.error));
        assertTrue(pool.wasResourcePlayed(R.raw.msg_sending));
        assertEquals(2, pool.getResourcePlaybacks(R.raw.ticks_double).size());
    }
}
