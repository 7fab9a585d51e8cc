/*
 * A text view whose single GradientDrawable background is set in the constructor and then changed
 * in place by the setters. Each change therefore shows without setting the background again.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.chat.DimensionUtils;

/**
 * A text view on a rounded background with a border.
 */
public class RoundTextView extends AppCompatTextView {

    private final GradientDrawable background = new GradientDrawable();

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackground(background);
    }

    public void setBorderColor(int color) {
        // The border is always 1dp wide, converted to whole pixels rounded up.
        background.setStroke(DimensionUtils.dp(1f), color);
    }

    public void setBackGroundColor(int color) {
        background.setColor(color);
    }

    /**
     * Radius of all four corners, in dp.
     */
    public void setAllRadius(float radius) {
        // For example, 4dp at density 2.5 becomes 10 px.
        background.setCornerRadius(DimensionUtils.dp(radius));
    }
}
