/*
 * Holds the app's theme colors as mutable static fields and builds the drawables and color filters
 * that views use to show them. Two preference keys drive the state. The light/dark/system choice
 * becomes an AppCompat default night mode. The brand theme is normalized, saved and used by
 * applyBrandTheme to overwrite primaryColor, primaryColorTranslucent and accentColor, and
 * applyThemeFromPrefs runs the brand step and then the night-mode step. Helpers read the statics
 * at call time, so drawables made before a brand change keep the old colors; ripple masks share
 * one white Paint, and status icons are rendered once per name and size, then cached.
 */
package app.theme;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.os.Build;
import android.util.Log;
import android.util.StateSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.chat.base.config.WKSharedPreferencesUtil;
import com.chat.base.ui.components.RoundTextView;

import app.base.AppContextHolder;
import app.core.StatusIconRes;

import app.math.NumberUtils;

import app.chat.DimensionUtils;

import static app.chat.DimensionUtils.dp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

import org.telegram.ui.Components.RLottieDrawable;

/**
 * 主题工具类，提供主题色值管理与常用绘制工具方法。
 */
public abstract class ThemeUtils {

    /**
     * 主色调。
     */
    public static int primaryColor = 0xff03318c;
    /**
     * 带透明度的主色调。
     */
    public static int primaryColorTranslucent = 0x9503318c;
    /**
     * 强调色。
     */
    public static int accentColor = 0xffe3f4fc;
    /**
     * 深色过渡色。
     */
    public static int tintDarkColor = 0xff999999;
    /**
     * 分割线颜色。
     */
    public static int dividerColor = 0xffcccccc;
    /**
     * 涟漪基础色。
     */
    public static int rippleBaseColor = 0xff8c9197;
    /**
     * 可用状态按钮颜色。
     */
    public static int enabledColor = 0xff03318c;
    /**
     * 不可用状态按钮颜色。
     */
    public static int disabledColor = 0xffcccccc;

    /**
     * 预设配色组，每组 4 个颜色。
     */
    public static final int[][] colorPalettes = {{-1503706777, -1508434897, -1506394803, -1507317445},
            {-1502858233, -1505681659, -1508176638, -1509424127}, {-1506014398, -1507785948, -1508769004, -1506859969},
            {-1503372526, -1505345783, -1506463741, -1494695826}, {-1508682912, -1509477571, -1509811681, -1509949440},
            {-1507326164, -1508175034, -1504834762, -1502737810}, {-1509013499, -1505033140, -1509340084, -1504357372},
            {-1504630520, -1504113343, -1502734842, -1509552274}, {-1503379135, -1504095450, -1504115418, -1508172500},
            {-1501745320, -1504690393, -1509613513, -1507847868}, {-1508621728, -1505617133, -1508826290, -1507771574},
            {-1504832427, -1508240830, -1505949141, -1507318738}, {-1505222654, -1506200829, -1505950950, -1506926590}};

    /**
     * 是否为深色主题。
     */
    public static boolean isDarkTheme() {
        // Any stored value other than exactly "dark" counts as not dark, including a missing key
        // (read as "default") or a follow-system choice. Use isNightMode for the mode actually in
        // effect.
        String theme = WKSharedPreferencesUtil.getInstance().getString("wk_theme_pref", "default");
        return "dark".equals(theme);
    }

    /**
     * 获取当前背景色。
     */
    public static int getBackgroundColor() {
        // Chooses by the stored preference rather than the current configuration, so it agrees
        // with isDarkTheme, not with isNightMode.
        if (isDarkTheme()) {
            return 0xFF212223;
        } else {
            return 0xFFFFFFFF;
        }
    }

    /**
     * 获取次级文本颜色。
     */
    public static int getSecondaryTextColor() {
        if (isDarkTheme()) {
            return 0xFF585858;
        } else {
            // In the light theme this returns the same value as dividerColor, so changing
            // dividerColor also changes this result.
            return dividerColor;
        }
    }

    /**
     * 获取当前主题名称。
     */
    public static String getThemeName() {
        // Unlike isDarkTheme, a missing key reads as "light" here, which applyNightMode maps to
        // MODE_NIGHT_NO.
        return WKSharedPreferencesUtil.getInstance().getString("wk_theme_pref", "light");
    }

    /**
     * 已读双勾（22dp）。
     */
    public static Drawable getTicksDoubleDrawable() {
        // Served from the cache under "ticks_double_22", so repeated calls return the same
        // Drawable instance; each size passed to the sized variants gets its own cache entry.
        return getLottieDrawable(StatusIconRes.ticksDoubleRes, "ticks_double", 22);
    }

    /**
     * 已读双勾带尺寸版本。
     */
    public static Drawable getTicksDoubleDrawableSized(int dps) {
        return getLottieDrawable(StatusIconRes.ticksDoubleRes, "ticks_double", dps);
    }

    /**
     * 单勾（22dp）。
     */
    public static Drawable getTicksSingleDrawable() {
        return getLottieDrawable(StatusIconRes.ticksSingleRes, "ticks_single", 22);
    }

    /**
     * 单勾带尺寸版本。
     */
    public static Drawable getTicksSingleDrawableSized(int dps) {
        return getLottieDrawable(StatusIconRes.ticksSingleRes, "ticks_single", dps);
    }

    /**
     * 切换主题名称并应用夜间模式。
     */
    public static void setThemeName(String value) {
        // The preference is written before the night mode is applied; a null value makes the
        // switch in applyNightMode throw NullPointerException.
        WKSharedPreferencesUtil.getInstance().putString("wk_theme_pref", value);
        applyNightMode(value);
    }

    /**
     * Scales the color's existing alpha instead of replacing it: 0x80FF0000 with 0.5f gives 128 *
     * 0.5 = 64, i.e. 0x40FF0000. A factor above 1 is clamped, so alpha 255 with 2.0f stays 255,
     * and exactly 1f returns the color unchanged.
     */
    public static int withAlpha(int color, float alpha) {
        if (alpha == 1f) {
            return color;
        } else {
            return ColorUtils.setAlphaComponent(color, NumberUtils.clamp((int) (Color.alpha(color) * alpha), 0, 255));
        }
    }

    /**
     * 规范化品牌主题：只保留 orange / pastoral / gov_blue，其它值（含 null）一律回退到 gov_blue。
     */
    public static String normalizeBrandTheme(String theme) {
        if (theme == null) {
            return "gov_blue";
        }
        // Whitespace and case are ignored, so " Orange " becomes "orange"; an empty or unknown
        // name reaches the default branch.
        theme = theme.trim().toLowerCase();
        switch (theme) {
            case "gov_blue":
            case "orange":
            case "pastoral":
                return theme;
            default:
                return "gov_blue";
        }
    }

    /**
     * 将 TextView 的文字选择相关颜色统一到 Theme 主色。
     *
     * <p>主要影响：文本被选中时的高亮背景、选择柄（text_select_handle）以及光标（text_cursor_drawable）。</p>
     */
    public static void applyTextSelectionColors(TextView textView) {
        if (textView == null) {
            return;
        }
        // Reads the static primary color as it is now, so later brand changes do not retint this
        // view.
        int primary = primaryColor;

        // 选中文字背景色（半透明，避免压住文字）
        int highlight = Color.argb(85, Color.red(primary), Color.green(primary), Color.blue(primary));
        // Alpha 85 of 255 keeps about a third of the color's strength; for the default primary
        // 0xff03318c the highlight becomes 0x5503318c.
        textView.setHighlightColor(highlight);

        // The attribute order fixes the indices read below: 0 center handle, 1 left handle, 2
        // right handle, 3 cursor, resolved against the view's theme.
        TypedArray ta = textView.getContext().obtainStyledAttributes(new int[]{
                android.R.attr.textSelectHandle,
                android.R.attr.textSelectHandleLeft,
                android.R.attr.textSelectHandleRight,
                android.R.attr.textCursorDrawable
        });

        // A missing attribute yields null, and the later steps skip any null drawable.
        Drawable handleCenter = mutateAndTint(ta.getDrawable(0), primary);
        Drawable handleLeft = mutateAndTint(ta.getDrawable(1), primary);
        Drawable handleRight = mutateAndTint(ta.getDrawable(2), primary);
        Drawable cursor = mutateAndTint(ta.getDrawable(3), primary);
        // Recycled only after all four drawables have been read, because a TypedArray must not be
        // used once it is returned.
        ta.recycle();

        // Android 9 及以下系统：textSelectHandle 等 API 不可用，回退到反射设置 TextView 内部 Drawable 字段
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            // The public setters used below exist only from API 29, so on older releases the
            // tinted copies are written into the TextView's editor by reflection and the method
            // stops.
            tintTextSelectionHandles(textView, handleCenter, handleLeft, handleRight, cursor);
            return;
        }

        // Each null check leaves in place the view's own drawable for an attribute the theme does
        // not define.
        if (handleCenter != null) {
            textView.setTextSelectHandle(handleCenter);
        }
        if (handleLeft != null) {
            textView.setTextSelectHandleLeft(handleLeft);
        }
        if (handleRight != null) {
            textView.setTextSelectHandleRight(handleRight);
        }
        if (cursor != null) {
            textView.setTextCursorDrawable(cursor);
        }
    }

    private static Drawable mutateAndTint(Drawable source, int tintColor) {
        if (source == null) {
            return null;
        }
        Drawable drawable;
        // A new instance from the constant state, then mutate(), keeps the tint from spreading to
        // other drawables loaded from the same resource. Without a constant state, the source
        // itself is mutated in place.
        if (source.getConstantState() != null) {
            drawable = source.getConstantState().newDrawable().mutate();
        } else {
            drawable = source.mutate();
        }
        // SRC_IN keeps the drawable's alpha shape and replaces its colors with the tint.
        drawable.setTintMode(PorterDuff.Mode.SRC_IN);
        drawable.setTint(tintColor);
        return drawable;
    }

    /**
     * Android 9 及以下：通过反射设置 TextView 的文字选择 Drawable（选择柄/光标）为主题色。
     * 注意：使用新分配的 Drawable 以避免与系统缓存共享，防止影响其它 TextView 的全局颜色。
     */
    private static void tintTextSelectionHandles(TextView textView, Drawable handleCenter, Drawable handleLeft, Drawable handleRight, Drawable cursor) {
        try {
            // Forces the editor object to exist, since the handle and cursor fields set below live
            // on it.
            Method createEditorIfNeeded = TextView.class.getDeclaredMethod("createEditorIfNeeded");
            createEditorIfNeeded.setAccessible(true);
            createEditorIfNeeded.invoke(textView);

            // The editor's fields are looked up by name through its class chain. If the editor is
            // still null, nothing is changed.
            Field mEditorField = TextView.class.getDeclaredField("mEditor");
            mEditorField.setAccessible(true);
            Object editor = mEditorField.get(textView);
            if (editor == null) {
                return;
            }

            // 选择柄：中间/左/右
            setPrivateDrawableField(editor, "mSelectHandleCenter", handleCenter);
            setPrivateDrawableField(editor, "mSelectHandleLeft", handleLeft);
            setPrivateDrawableField(editor, "mSelectHandleRight", handleRight);

            // 光标：先尝试 mDrawableForCursor，失败再尝试 mCursorDrawable 数组
            boolean setCursor = setPrivateDrawableField(editor, "mDrawableForCursor", cursor);
            // The cursor is first set as a single Drawable field. Only if that fails is an array
            // field probed, and at most its first two slots are filled.
            if (!setCursor) {
                Field mCursorDrawableField = findDeclaredField(editor.getClass(), "mCursorDrawable");
                if (mCursorDrawableField != null && cursor != null) {
                    mCursorDrawableField.setAccessible(true);
                    Object value = mCursorDrawableField.get(editor);
                    if (value instanceof Drawable[]) {
                        Drawable[] arr = (Drawable[]) value;
                        if (arr.length > 0) {
                            arr[0] = cursor;
                        }
                        if (arr.length > 1) {
                            // 第二个光标同样赋一份着色后的副本
                            if (cursor != null && cursor.getConstantState() != null) {
                                // Slot 1 gets a separate instance tinted with primaryColor, so the
                                // two slots do not share one Drawable object. Without a constant
                                // state, slot 1 keeps its old drawable.
                                Drawable secondCursor = cursor.getConstantState().newDrawable().mutate();
                                secondCursor.setTintMode(PorterDuff.Mode.SRC_IN);
                                secondCursor.setTint(primaryColor);
                                arr[1] = secondCursor;
                            }
                        }
                    }
                }
            }
        } catch (Throwable ignored) {
            // 尽量不影响业务，反射失败就退化为高亮背景色
        }
    }

    /**
     * Walks from the given class up through its superclasses and returns the first field declared
     * with that name. Returns null when no class in the chain declares it.
     */
    private static Field findDeclaredField(Class<?> clazz, String name) {
        Class<?> cur = clazz;
        while (cur != null) {
            try {
                return cur.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
                cur = cur.getSuperclass();
            }
        }
        return null;
    }

    /**
     * Returns true only when the field was found and assigned. A null drawable, a missing field or
     * a failed set all return false, which tintTextSelectionHandles uses to choose its cursor
     * fallback.
     */
    private static boolean setPrivateDrawableField(Object target, String fieldName, Drawable drawable) {
        if (drawable == null) {
            return false;
        }
        Field f = findDeclaredField(target.getClass(), fieldName);
        if (f == null) {
            return false;
        }
        try {
            f.setAccessible(true);
            f.set(target, drawable);
            return true;
        } catch (Throwable ignored) {
            return false;
        }
    }

    /**
     * 应用品牌主题，返回品牌主题是否与之前保存的不同。
     */
    public static boolean applyBrandTheme(String theme) {
        // Normalizing first means a null or unknown name is both applied and stored as gov_blue.
        theme = normalizeBrandTheme(theme);
        // Read before the new value is saved, so the return value can compare the old theme with
        // the new one.
        String previous = getBrandTheme();
        int brandPrimary = getBrandPrimaryColor(theme);
        // Only primaryColor, primaryColorTranslucent and accentColor change here; the other color
        // fields keep their values.
        primaryColor = brandPrimary;
        // Alpha 149 (0x95) matches the initial translucent value; for orange 0xffe46342 this gives
        // 0x95e46342.
        primaryColorTranslucent = Color.argb(149, Color.red(brandPrimary), Color.green(brandPrimary), Color.blue(brandPrimary));
        accentColor = getBrandAccentColor(theme);

        // 持久化品牌主题
        try {
            // A failed write is swallowed, so the colors still apply in memory even if the choice
            // was not saved.
            WKSharedPreferencesUtil.getInstance().putString("wk_brand_theme", theme);
        } catch (Throwable ignored) {
        }
        // For example, with "orange" saved, applying " ORANGE " returns false and applying
        // "pastoral" returns true.
        return !theme.equals(previous);
    }

    /**
     * 根据本地记录的品牌主题重新应用一次颜色覆盖。
     */
    public static void reapplyBrandTheme() {
        // Restores the in-memory colors from the saved choice; the static fields start with the
        // gov_blue primary and accent values.
        applyBrandTheme(getBrandTheme());
    }

    /**
     * 获取当前品牌主题。
     */
    public static String getBrandTheme() {
        try {
            // An empty or missing value, or any exception while reading, falls back to gov_blue;
            // other values go through normalizeBrandTheme.
            String t = WKSharedPreferencesUtil.getInstance().getString("wk_brand_theme", "");
            if (t == null || t.isEmpty()) {
                return "gov_blue";
            }
            return normalizeBrandTheme(t);
        } catch (Throwable ignored) {
        }
        return "gov_blue";
    }

    /**
     * 应用主题偏好设置。
     */
    public static void applyThemeFromPrefs() {
        // 主题切换后同步重刷品牌主色（primaryColor/primaryColorTranslucent 等）
        reapplyBrandTheme();

        // Brand colors are set before the night mode, so any UI rebuilt after the mode change
        // reads the updated statics.
        String pref = WKSharedPreferencesUtil.getInstance().getString("wk_theme_pref", "light");
        applyNightMode(pref);
    }

    /**
     * 是否处于夜间模式。
     */
    public static boolean isNightMode(Context context) {
        // Reads the night flag from the context's current configuration, which reflects the mode
        // in effect rather than the stored preference.
        return (context.getResources().getConfiguration().uiMode
                & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }

    /**
     * 应用夜间模式策略。
     */
    private static void applyNightMode(String pref) {
        // Only the exact strings "dark" and "light" force a mode; any other value, such as
        // "default", takes the follow-system branch.
        switch (pref) {
            case "dark":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "light":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            default:
                // 跟随系统：Android 10+ 使用 FOLLOW_SYSTEM，否则使用 AUTO_BATTERY
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                } else {
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY);
                }
                break;
        }
    }

    // ---- 品牌主题色彩定义 ----

    /**
     * 获取品牌强调色。
     */
    public static int getBrandAccentColor(String theme) {
        // Unrecognized names normalize to gov_blue, whose accent 0xffe3f4fc equals accentColor's
        // initial value.
        theme = normalizeBrandTheme(theme);
        switch (theme) {
            case "orange": return 0xfffdebe9;
            case "pastoral": return 0xffecfaee;
            default: return 0xffe3f4fc;
        }
    }

    /**
     * 获取品牌主色调。
     */
    public static int getBrandPrimaryColor(String theme) {
        // The default branch covers gov_blue and, after normalization, every unrecognized name.
        theme = normalizeBrandTheme(theme);
        switch (theme) {
            case "orange": return 0xffe46342;
            case "pastoral": return 0xff42ca4d;
            default: return 0xff03318c;
        }
    }

    /**
     * Lottie 最后一帧 Drawable 缓存，键为 名称_尺寸。
     */
    private static final ConcurrentHashMap<String, Drawable> lottieDrawableCache = new ConcurrentHashMap<>();

    /**
     * 通用 Lottie 绘制，取最后一帧
     */
    private static Drawable getLottieDrawable(int resId, String cacheKey, int dps) {
        // The key combines name and size, e.g. "error_16", so one animation at two sizes is
        // rendered and stored twice.
        String fullKey = cacheKey + "_" + dps;
        // A cached Drawable is returned as the same instance to every caller, so tinting it or
        // changing its bounds affects all users of that key.
        Drawable cached = lottieDrawableCache.get(fullKey);
        if (cached != null) return cached;
        try {
            // The dp size becomes both the width and height in pixels of the rendered animation.
            int px = dp(dps);
            RLottieDrawable lottieDrawable = new RLottieDrawable(
                    AppContextHolder.getInstance().getContext(), resId, cacheKey, px, px
            );
            // Jumps to the last frame (frame count minus one), so the finished state of the
            // animation is what gets shown.
            lottieDrawable.setCurrentFrame(lottieDrawable.getFramesCount() - 1);
            Drawable result = lottieDrawable.getCurrent();
            if (result != null) {
                // Two threads that miss the cache at the same time may both render, and the later
                // put replaces the earlier entry.
                lottieDrawableCache.put(fullKey, result);
                return result;
            }
        } catch (Throwable e) {
            // On failure nothing is cached, so the next call with this key tries again, and this
            // caller receives null.
            Log.e("Theme", "buildLottieLastFrameDrawable failed: resId=" + resId, e);
        }
        return null;
    }

    public static Drawable getErrorDrawable(int dps) {
        return getLottieDrawable(StatusIconRes.errorRes, "error", dps);
    }

    public static Drawable getSendingDrawable(int dps) {
        return getLottieDrawable(StatusIconRes.sendingRes, "msg_sending", dps);
    }

    /**
     * 获取涟漪颜色。
     */
    public static int getRippleColor() {
        int base = rippleBaseColor;
        // Alpha 30 over the base RGB; with the default rippleBaseColor 0xff8c9197 this gives
        // 0x1e8c9197.
        return Color.argb(30,
                Color.red(base),
                Color.green(base),
                Color.blue(base)
        );
    }

    public static Drawable createRippleDrawable(int color, int radiusTop, int radiusBottom) {
        // The mask draws with the shared Paint, so it is set to opaque white here; the ripple
        // color comes from the color state list.
        sharedPaint.setColor(0xffffffff);

        // The radii are dp values converted inside the mask. The wildcard state list applies the
        // color in every state, and the null content means no background is drawn.
        RoundRectPathDrawable maskDrawable = new RoundRectPathDrawable(radiusTop, radiusBottom);
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{StateSet.WILD_CARD},
                new int[]{color}
        );
        return new RippleDrawable(colorStateList, null, maskDrawable);
    }

    /**
     * 上方两个角与下方两个角分别使用各自圆角（dp）的路径 Drawable。
     */
    public static class RoundRectPathDrawable extends Drawable {
        /**
         * The eight values are x/y radius pairs per corner, clockwise from top-left: 0-3 cover the
         * two top corners, 4-7 bottom-right and bottom-left.
         */
        private float[] radii = new float[8];
        private Path path = new Path();
        /**
         * Set at construction and on every bounds change, so the path is rebuilt once, on the next
         * draw, rather than on every frame.
         */
        boolean pathDirty = true;

        public RoundRectPathDrawable(float radiusTop, float radiusBottom) {
            radii[3] = radii[2] = radii[1] = radii[0] = dp(radiusTop);
            radii[7] = radii[6] = radii[5] = radii[4] = dp(radiusBottom);
        }

        @Override
        protected void onBoundsChange(Rect bounds) {
            pathDirty = true;
        }

        @Override
        public void draw(@NonNull Canvas canvas) {
            if (pathDirty) {
                pathDirty = false;
                path.reset();
                // Reuses a shared temporary RectF from DimensionUtils instead of allocating during
                // draw.
                RectF rect = DimensionUtils.rectTmp;
                rect.set(getBounds());
                path.addRoundRect(rect, radii, Path.Direction.CW);
            }
            // Draws with the shared Paint in whatever color was set on it last.
            canvas.drawPath(path, getSharedPaint());
        }

        /**
         * Alpha and color-filter calls are ignored; the shape is always drawn with the shared
         * Paint as it is.
         */
        @Override
        public void setAlpha(int alpha) {

        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {

        }

        @Override
        public int getOpacity() {
            return PixelFormat.UNKNOWN;
        }
    }

    /**
     * One Paint for every mask made in this class, so changing its color changes how all existing
     * masks draw.
     */
    private static final Paint sharedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    static Paint getSharedPaint() {
        return sharedPaint;
    }

    /**
     * Reflective handle for StateListDrawable.getStateDrawable on releases before API 29, looked
     * up lazily by getStateDrawableAt.
     */
    private static Method stateListGetMethod;

    /**
     * The radius is used directly in pixels, unlike createRoundedDrawable, which converts from dp.
     */
    public static Drawable createRoundRectDrawable(int rad, int defaultColor) {
        float[] radii = new float[]{rad, rad, rad, rad, rad, rad, rad, rad};
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        shapeDrawable.getPaint().setColor(defaultColor);
        return shapeDrawable;
    }

    /**
     * 创建上下圆角不同的背景 Drawable。
     * <p>
     * 角索引语义：0-1 左上，2-3 右上，4-5 右下，6-7 左下。
     *
     * @param topRadius  上方两个角的半径（左上角、右上角）
     * @param bottomRadius 下方两个角的半径（右下角、左下角）
     * @param color      填充颜色
     */
    public static Drawable createAsymmetricRoundRectDrawable(int topRadius, int bottomRadius, int color) {
        // These radii are pixels, with no dp conversion.
        float tr = topRadius;
        float br = bottomRadius;
        float[] radii = new float[]{tr, tr, tr, tr, // 左上 右上
                br, br, br, br};             // 右下 左下
        ShapeDrawable shapeDrawable = new ShapeDrawable(new RoundRectShape(radii, null, null));
        shapeDrawable.getPaint().setColor(color);
        return shapeDrawable;
    }

    public static void tintImageView(ImageView imageView, int foregroundColor) {
        // MULTIPLY multiplies each channel by the color, so white areas take the color exactly and
        // darker areas stay darker. tintImageViewSrcIn instead replaces the color and keeps the
        // alpha.
        imageView.setColorFilter(new PorterDuffColorFilter(foregroundColor, PorterDuff.Mode.MULTIPLY));
    }

    public static void tintImageViewWithResource(Context context, ImageView imageView, int resId) {
        // The color resource is resolved against the given context, so a night variant is used
        // when that context is in night mode.
        imageView.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, resId), PorterDuff.Mode.MULTIPLY));
    }

    public static void tintImageViewSrcIn(ImageView imageView, int foregroundColor) {
        // Unlike the two methods above, this one ignores a null view.
        if (imageView == null) return;
        imageView.setColorFilter(new PorterDuffColorFilter(foregroundColor, PorterDuff.Mode.SRC_IN));
    }

    /**
     * 设置 Drawable 颜色：ShapeDrawable 直接改画笔颜色，其它使用 MULTIPLY 颜色过滤。
     */
    public static void setDrawableColor(Drawable drawable, int color) {
        if (drawable == null) {
            return;
        }
        // A ShapeDrawable's paint color is replaced outright. Other drawables are multiplied, so a
        // white source becomes the color and a colored source is blended with it.
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
            return;
        }
        drawable.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
    }

    /**
     * 为 View 设置项目统一的涟漪背景（使用 getRippleColor()）。
     */
    public static void setRippleBackground(View view) {
        // Style 1 with no explicit radius gives an unmasked ripple with a 20dp radius.
        view.setBackground(createRippleBackground(getRippleColor()));
    }

    public static Drawable createRippleWithBackground(int radius, int rippleColor) {
        Drawable maskDrawable = createRoundRectDrawable(radius, 0xffffffff);
        // The ripple color's alpha is forced to 0x19 (25 of 255), so 0xff03318c becomes
        // 0x1903318c; the white mask, with a radius in pixels, only marks where the ripple may
        // show.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{StateSet.WILD_CARD},
                new int[]{(rippleColor & 0x00ffffff) | 0x19000000}
        );
        return new RippleDrawable(colorStateList, null, maskDrawable);
    }

    public static Drawable createRippleBackground(int rippleColor) {
        return createRippleDrawableWithStyle(rippleColor, 1, -1);
    }

    public static Drawable createRippleBackgroundWithStyle(int rippleColor, int style) {
        return createRippleDrawableWithStyle(rippleColor, style, -1);
    }

    /**
     * 按样式创建涟漪 Drawable：
     * 1 为 20dp（或指定半径）圆形涟漪，2 为矩形遮罩，3 为宽高较大值一半的圆，
     * 4 为覆盖到边角的圆，5 为自动半径，6 为 20dp 圆形遮罩，7 为 6dp 圆角矩形遮罩。
     */
    public static Drawable createRippleDrawableWithStyle(int rippleColor, int style, int radius) {
        Drawable maskDrawable;
        // Styles 1 and 5 get no mask, and their reach is set with setRadius below. Unknown styles
        // also end up with no mask.
        if (style != 1 && style != 5) {
            if (style == 1 || style == 3 || style == 4 || style == 5 || style == 6 || style == 7) {
                // The shared Paint is set to white because the mask's draw method uses it.
                sharedPaint.setColor(0xffffffff);
                maskDrawable = new Drawable() {
                    RectF rect;

                    @Override
                    public void draw(@NonNull Canvas canvas) {
                        Rect bounds = getBounds();
                        // Style 7 is a 6dp rounded rectangle over the full bounds; its RectF is
                        // created once and reused.
                        if (style == 7) {
                            if (rect == null) {
                                rect = new RectF();
                            }
                            rect.set(bounds);
                            canvas.drawRoundRect(rect, dp(6.0f), dp(6.0f), getSharedPaint());
                            return;
                        }
                        int circleRadius;
                        if (style == 1 || style == 6) {
                            circleRadius = dp(20.0f);
                        } else if (style == 3) {
                            // Style 3 uses half the larger side, e.g. 100x60 bounds give a 50px
                            // radius.
                            circleRadius = Math.max(bounds.width(), bounds.height()) / 2;
                        } else {
                            // Styles 4 and 6 reach this point only for style 4. The radius is the
                            // distance from the center to the top-left corner, rounded up, so the
                            // circle reaches all four corners: for 100x60 bounds at the origin,
                            // sqrt(50*50 + 30*30) = 58.3 gives 59.
                            circleRadius = (int) Math.ceil(Math.sqrt((bounds.left - bounds.centerX()) * (bounds.left - bounds.centerX()) + (bounds.top - bounds.centerY()) * (bounds.top - bounds.centerY())));
                        }
                        canvas.drawCircle(bounds.centerX(), bounds.centerY(), circleRadius, getSharedPaint());
                    }

                    @Override
                    public void setAlpha(int alpha) {

                    }

                    @Override
                    public void setColorFilter(ColorFilter colorFilter) {

                    }

                    @Override
                    public int getOpacity() {
                        return PixelFormat.UNKNOWN;
                    }
                };
            } else if (style == 2) {
                // Style 2 masks with a full white rectangle, so the ripple is clipped to the
                // view's bounds.
                maskDrawable = new ColorDrawable(0xffffffff);
            } else {
                maskDrawable = null;
            }
        } else {
            maskDrawable = null;
        }
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{StateSet.WILD_CARD},
                new int[]{rippleColor}
        );
        RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, null, maskDrawable);
        if (style == 1) {
            // A non-positive radius falls back to 20dp; a positive one is taken as pixels.
            rippleDrawable.setRadius(radius <= 0 ? dp(20.0f) : radius);
            return rippleDrawable;
        }
        if (style == 5) {
            // RADIUS_AUTO lets the ripple size itself from its bounds.
            rippleDrawable.setRadius(RippleDrawable.RADIUS_AUTO);
        }
        return rippleDrawable;
    }

    public static void applyTintToDrawable(Drawable drawable, int color, boolean isActive) {
        // For a state list, active tints the children at indices 0 and 1, and inactive tints only
        // index 2. Any failure, such as a null child, is swallowed, and a failure at index 0 also
        // skips index 1.
        if (drawable instanceof StateListDrawable) {
            try {
                Drawable toSet = null;
                if (isActive) {
                    toSet = getStateDrawableAt(drawable, 0);
                    if (toSet instanceof ShapeDrawable) {
                        ((ShapeDrawable) toSet).getPaint().setColor(color);
                    } else {
                        toSet.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
                    }
                    toSet = getStateDrawableAt(drawable, 1);
                } else {
                    toSet = getStateDrawableAt(drawable, 2);
                }
                if (toSet instanceof ShapeDrawable) {
                    ((ShapeDrawable) toSet).getPaint().setColor(color);
                } else {
                    toSet.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
                }
            } catch (Throwable ignore) {}
            return;
        }
        // For a ripple, active replaces the ripple color in every state, while inactive recolors
        // its first layer and leaves the ripple color as it was. Other drawable types are left
        // unchanged.
        if (drawable instanceof RippleDrawable) {
            RippleDrawable rippleDrawable = (RippleDrawable) drawable;
            if (isActive) {
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{StateSet.WILD_CARD},
                        new int[]{color}
                );
                rippleDrawable.setColor(colorStateList);
            } else if (rippleDrawable.getNumberOfLayers() > 0) {
                Drawable firstLayer = rippleDrawable.getDrawable(0);
                if (firstLayer instanceof ShapeDrawable) {
                    ((ShapeDrawable) firstLayer).getPaint().setColor(color);
                } else {
                    firstLayer.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.MULTIPLY));
                }
            }
        }
    }

    private static Drawable getStateDrawableAt(Drawable drawable, int index) {
        // From API 29 the public method is used. Earlier releases fetch it by reflection once and
        // keep it in stateListGetMethod.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable instanceof StateListDrawable) {
            return ((StateListDrawable) drawable).getStateDrawable(index);
        } else {
            if (stateListGetMethod == null) {
                try {
                    stateListGetMethod = StateListDrawable.class.getDeclaredMethod("getStateDrawable", int.class);
                } catch (Throwable e) {
                }
            }
            // If the lookup failed, the field stays null, so this call returns null and the next
            // call tries the lookup again.
            if (stateListGetMethod == null) {
                return null;
            }
            try {
                return (Drawable) stateListGetMethod.invoke(drawable, index);
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * 创建指定颜色、圆角半径（dp）的 GradientDrawable。
     *
     * @param radius 圆角半径（dp）
     */
    public static GradientDrawable createRoundedDrawable(int bg, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bg);
        // The radius is converted from dp, unlike createRoundRectDrawable.
        drawable.setCornerRadius(dp(radius));
        return drawable;
    }

    /**
     * 创建尺寸固定的圆角 Drawable（尺寸与圆角单位均为 dp）。
     *
     * @param radius 圆角半径（dp）
     * @param w 宽度（dp）
     * @param h 高度（dp）
     */
    public static GradientDrawable createSizedRoundedDrawable(int bg, float radius, int w, int h) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(bg);
        // Sets the drawable's intrinsic size to w by h dp, converted to pixels.
        drawable.setSize(dp(w), dp(h));
        drawable.setCornerRadius(dp(radius));
        return drawable;
    }

    /**
     * 创建角标 TextView（12sp 加粗单行文字、3 圆角）。
     *
     * @param text        显示文字
     * @param bgColor     背景色
     * @param textColor   文字颜色
     * @param borderColor 边框颜色
     */
    public static RoundTextView createRoundTextView(Context context, String text, int bgColor, int textColor, int borderColor) {
        RoundTextView view = new RoundTextView(context);
        // setTextSize with a bare float is in scaled pixels.
        view.setTextSize(12.0f);
        view.setText(text);
        view.setTypeface(Typeface.DEFAULT_BOLD);
        view.setLines(1);
        // Adds only 2dp of horizontal padding; with no vertical padding, the single line of text
        // sets the height.
        view.setPadding(dp(2.0f), 0, dp(2.0f), 0);
        view.setTextColor(textColor);
        view.setBorderColor(borderColor);
        view.setBackGroundColor(bgColor);
        view.setAllRadius(3.0f);
        return view;
    }

}
