/*
 * Holds the withdraw records screen's refresh container and list under a LinearLayout root. bind()
 * requires both and reports the first absent one by its resource name. inflate() builds the
 * layout, optionally adds it to a parent, and hands it to bind().
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the withdraw_record layout, the withdraw records screen. All two views are required.
 */
public final class WithdrawRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    private WithdrawRecordBinding(@NonNull LinearLayout root, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static WithdrawRecordBinding bind(@NonNull View rootView) {
        // Reassigning id before each lookup keeps the error message tied to the lookup that
        // returned null.
        int id = ViewIds.refresh_layout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout != null) {
            id = ViewIds.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                // The unchecked cast ties this binding to a layout whose outermost element is a
                // LinearLayout.
                return new WithdrawRecordBinding((LinearLayout) rootView, refreshLayout, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WithdrawRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attach false here makes inflate return the new view, not the parent, which is
        // what bind() needs.
        View view = inflater.inflate(ResourceIdsPrimary.withdraw_record, parent, false);
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
