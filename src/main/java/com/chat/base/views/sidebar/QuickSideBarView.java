/*
 * A bare View with no drawing or touch handling here; the two-argument constructor is the one XML
 * layouts use.
 */
package com.chat.base.views.sidebar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The letter bar beside a contact list.
 */
public class QuickSideBarView extends View {

    public QuickSideBarView(Context context) {
        super(context);
    }

    public QuickSideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
