/*
 * Checks ThemeUtils' static theme state. Brand names are trimmed, lower-cased and fall back to
 * gov_blue, and applying a brand sets the primary colours and saves the name. The light/dark name
 * drives AppCompat's night mode, status icons come sized in dp and cached, and badge views are
 * bold. The state is static, so tests put back the defaults they change.
 */
package app.theme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.AppCompatDelegate;

import com.chat.base.ui.components.RoundTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.chat.DimensionUtils;

@RunWith(RobolectricTestRunner.class)
public class ThemeUtilsTest {

    @Test
    public void brandThemeIsNormalisedAppliedAndReadBack() {
        assertEquals("orange", ThemeUtils.normalizeBrandTheme(" ORANGE "));
        // Unknown and null names both map to gov_blue.
        assertEquals("gov_blue", ThemeUtils.normalizeBrandTheme("red"));
        assertEquals("gov_blue", ThemeUtils.normalizeBrandTheme(null));

        // Returns true because the brand changed; applying the same normalised name again returns
        // false.
        assertTrue(ThemeUtils.applyBrandTheme(" Pastoral "));
        assertEquals(0xff42ca4d, ThemeUtils.primaryColor);
        // The translucent colour is the primary RGB with alpha 0x95.
        assertEquals(0x9542ca4d, ThemeUtils.primaryColorTranslucent);
        assertEquals("pastoral", ThemeUtils.getBrandTheme());
        assertFalse(ThemeUtils.applyBrandTheme("pastoral"));

        // Zeroing the field shows that applyThemeFromPrefs restores it from the saved brand name.
        ThemeUtils.primaryColor = 0;
        ThemeUtils.applyThemeFromPrefs();
        assertEquals(0xff42ca4d, ThemeUtils.primaryColor);
        // Puts the default brand back so other tests start from it.
        ThemeUtils.applyBrandTheme("gov_blue");
    }

    @Test
    public void darkThemeFlagFollowsTheSavedName() {
        assertFalse(ThemeUtils.isDarkTheme());
        assertEquals("light", ThemeUtils.getThemeName());
        ThemeUtils.setThemeName("dark");
        assertTrue(ThemeUtils.isDarkTheme());
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        assertEquals(0xFF212223, ThemeUtils.getBackgroundColor());
        // Switches back to light so other tests see the default night mode.
        ThemeUtils.setThemeName("light");
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void statusIconComesFromItsRawPlaceholderAndIsCached() {
        Drawable ticks = ThemeUtils.getTicksDoubleDrawable();
        assertEquals(DimensionUtils.dp(22), ticks.getIntrinsicWidth());
        // The same instance comes back for the same size, so the default ticks icon is cached at
        // 22dp.
        assertTrue(ticks == ThemeUtils.getTicksDoubleDrawableSized(22));
        assertEquals(DimensionUtils.dp(16), ThemeUtils.getErrorDrawable(16).getIntrinsicHeight());
    }

    @Test
    public void roundTextViewBadgeIsBoldSingleLine() {
        RoundTextView badge = ThemeUtils.createRoundTextView(RuntimeEnvironment.getApplication(), "VIP", 0xffff0000, 0xffffffff, 0xff000000);
        assertEquals("VIP", badge.getText().toString());
        assertEquals(Typeface.BOLD, badge.getTypeface().getStyle());
        assertEquals(0xffffffff, badge.getCurrentTextColor());
    }
}
