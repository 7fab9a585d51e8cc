// Stand-in for the RLottie renderer (a native library, not served): it reads the frame count from
// the raw Lottie JSON and draws a plain filled circle, in its first solid layer's colour, for every frame.
package org.telegram.ui.Components;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class RLottieDrawable extends Drawable {

    private final int width;
    private final int height;
    private final int framesCount;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RLottieDrawable(Context context, int rawRes, String name, int width, int height) {
        this.width = width;
        this.height = height;
        JSONObject json = JSON.parseObject(readRaw(context, rawRes));
        // Lottie gives the in and out points; the frames run from ip up to, not including, op.
        framesCount = Math.max(1, json.getIntValue("op") - json.getIntValue("ip"));
        // The placeholder's one solid layer gives the colour.
        paint.setColor(Color.parseColor(json.getJSONArray("layers").getJSONObject(0).getString("sc")));
    }

    private static String readRaw(Context context, int rawRes) {
        try (InputStream in = context.getResources().openRawResource(rawRes)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getFramesCount() {
        return framesCount;
    }

    /**
     * Every frame looks the same here.
     */
    public void setCurrentFrame(int frame) {
        // The frame argument is ignored and only a redraw is requested, unlike the real
        // RLottieDrawable, which renders the requested frame of the animation.
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), Math.min(bounds.width(), bounds.height()) / 2f, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
