/*
 * Ties the sign-in layout's LinearLayout root to five child views, including a SmartRefreshLayout.
 * bind resolves them in the order refresh layout, status text, days text, button, record layout.
 * inflate feeds bind a freshly inflated tree.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the activity_sign_in layout, the sign-in screen. All five views are required.
 */
public final class ActivitySignInBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView signStatusTv;
    @NonNull
    public final TextView signDaysTv;
    @NonNull
    public final Button signInBtn;
    @NonNull
    public final LinearLayout recordLayout;

    /**
     * Called only from bind with views already found, so the fields are set once and never null.
     */
    private ActivitySignInBinding(@NonNull LinearLayout root, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView signStatusTv, @NonNull TextView signDaysTv, @NonNull Button signInBtn, @NonNull LinearLayout recordLayout) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.signStatusTv = signStatusTv;
        this.signDaysTv = signDaysTv;
        this.signInBtn = signInBtn;
        this.recordLayout = recordLayout;
    }

    @NonNull
    public static ActivitySignInBinding bind(@NonNull View rootView) {
        // Each lookup searches all descendants of rootView, so the other four views may sit inside
        // the SmartRefreshLayout and still be found.
        int id = ViewIds.refresh_layout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout != null) {
            id = ViewIds.sign_status_tv;
            TextView signStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (signStatusTv != null) {
                id = ViewIds.sign_days_tv;
                TextView signDaysTv = ViewBindings.findChildViewById(rootView, id);
                if (signDaysTv != null) {
                    id = ViewIds.sign_in_btn;
                    // Only sign_in_btn must be a Button; the status and days views need only be
                    // TextViews.
                    Button signInBtn = ViewBindings.findChildViewById(rootView, id);
                    if (signInBtn != null) {
                        id = ViewIds.record_layout;
                        LinearLayout recordLayout = ViewBindings.findChildViewById(rootView, id);
                        if (recordLayout != null) {
                            // rootView must be a LinearLayout; it is the view inflate returned, or
                            // any view a caller passes straight to bind.
                            return new ActivitySignInBinding((LinearLayout) rootView, refreshLayout, signStatusTv, signDaysTv, signInBtn, recordLayout);
                        }
                    }
                }
            }
        }
        // If the root has no children, the first lookup already returns null and the message names
        // refresh_layout.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied after inflation; passing true with a null parent throws
        // NullPointerException on addView.
        View view = inflater.inflate(ResourceIdsPrimary.activity_sign_in, parent, false);
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
