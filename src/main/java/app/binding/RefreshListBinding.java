/*
 * Gives typed access to a title TextView, a RecyclerView, a SmartRefreshLayout and two further
 * TextViews beneath a LinearLayout root. bind resolves list_title, recycler_view, refresh_layout,
 * empty_text and action_text in that order, and stops at the first null. The inflate overloads
 * create the refresh_list layout and pass it to bind, so every binding obtained either way has all
 * five views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class RefreshListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView actionText;

    private RefreshListBinding(@NonNull LinearLayout root, @NonNull TextView titleView, @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView emptyText, @NonNull TextView actionText) {
        this.root = root;
        this.titleView = titleView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
        this.actionText = actionText;
    }

    @NonNull
    public static RefreshListBinding bind(@NonNull View rootView) {
        // The title is read from the list_title id, not from a generic title id.
        int id = ViewIds.list_title;
        TextView titleView = ViewBindings.findChildViewById(rootView, id);
        if (titleView != null) {
            id = ViewIds.recycler_view;
            // recycler_view and refresh_layout are ids also used by other layouts. The lookup only
            // searches under this rootView, so matches elsewhere do not interfere.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = ViewIds.refresh_layout;
                SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                if (refreshLayout != null) {
                    id = ViewIds.empty_text;
                    // emptyText and actionText are both TextViews, so a view of another type with
                    // these ids throws ClassCastException at the assignment instead of counting as
                    // missing.
                    TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                    if (emptyText != null) {
                        id = ViewIds.action_text;
                        TextView actionText = ViewBindings.findChildViewById(rootView, id);
                        if (actionText != null) {
                            return new RefreshListBinding((LinearLayout) rootView, titleView, recyclerView, refreshLayout, emptyText, actionText);
                        }
                    }
                }
            }
        }
        // Example: with title, list and refresh layout present but empty_text absent, id holds
        // empty_text here and the message names it. action_text is then never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RefreshListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached, so the caller's attachToParent value decides alone
        // whether parent.addView runs.
        View view = inflater.inflate(ResourceIdsPrimary.refresh_list, parent, false);
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
