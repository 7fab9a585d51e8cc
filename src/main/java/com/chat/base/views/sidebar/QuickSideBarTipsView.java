/*
 * A plain View that draws nothing of its own; both constructors only pass through, the second for
 * XML inflation.
 */
package com.chat.base.views.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The tip that shows the letter touched on the side bar.
 */
public class QuickSideBarTipsView extends View {

    public QuickSideBarTipsView(Context context) {
        super(context);
    }

    public QuickSideBarTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
