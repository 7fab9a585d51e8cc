/*
 * Maps the team-members layout to a count text, a SmartRefreshLayout, a RecyclerView and an
 * emptyView text under a LinearLayout root. Only bind constructs it, after four chained lookups
 * succeed. The inflate overloads inflate the layout detached and hand its root to bind.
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

/**
 * Binding for the activity_team_members layout, the team members screen. All four views are required.
 */
public final class ActivityTeamMembersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView countTv;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyView;

    private ActivityTeamMembersBinding(@NonNull LinearLayout root, @NonNull TextView countTv, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull TextView emptyView) {
        this.root = root;
        this.countTv = countTv;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
    }

    @NonNull
    public static ActivityTeamMembersBinding bind(@NonNull View rootView) {
        // count_tv is tried first, so a missing count view is reported even when the list views
        // are also absent.
        int id = ViewIds.count_tv;
        TextView countTv = ViewBindings.findChildViewById(rootView, id);
        if (countTv != null) {
            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = ViewIds.recycler_view;
                RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
                if (recyclerView != null) {
                    // empty_view and refresh_layout are ids also used by other layouts; lookups
                    // stay inside this rootView, so the shared names do not clash.
                    id = ViewIds.empty_view;
                    TextView emptyView = ViewBindings.findChildViewById(rootView, id);
                    if (emptyView != null) {
                        // Every field is non-null from here on, which is why they can be final and
                        // annotated @NonNull.
                        return new ActivityTeamMembersBinding((LinearLayout) rootView, countTv, refreshLayout, recyclerView, emptyView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityTeamMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the view is detached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamMembersBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdsPrimary.activity_team_members, parent, false);
        if (attachToParent) { parent.addView(view); }
        // bind runs after addView, so when binding fails the view has already been added to
        // parent.
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Always the same root instance passed to bind, cast to LinearLayout.
        return root;
    }
}
