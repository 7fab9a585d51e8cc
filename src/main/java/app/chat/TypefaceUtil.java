/*
 * Builds a Typeface.Builder for a font file in the app's assets, which requires API 26 or later.
 */
package app.chat;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public abstract class TypefaceUtil {

    public static Typeface.Builder newTypefaceBuilder(AssetManager assets, String input) {
        return new Typeface.Builder(assets, input);
    }
}
