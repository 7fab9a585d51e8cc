/*
 * Gives typed access to two RecyclerViews and a SmartRefreshLayout beneath a LinearLayout root.
 * bind checks recycler_view, then refresh_layout, then secondary_recycler_view, and builds the
 * binding only when all three are present. The inflate overloads create the dual_list_refresh
 * layout and run it through bind.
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

public final class DualListRefreshBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;
    @NonNull
    public final RecyclerView topList;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView bottomList;

    private DualListRefreshBinding(@NonNull LinearLayout root, @NonNull RecyclerView topList, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView bottomList) {
        this.root = root;
        this.topList = topList;
        this.refreshLayout = refreshLayout;
        this.bottomList = bottomList;
    }

    @NonNull
    public static DualListRefreshBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the children of rootView, not rootView itself,
        // and returns null when rootView is not a ViewGroup. A root that is a plain View therefore
        // fails at this first id.
        int id = ViewIds.recycler_view;
        RecyclerView topList = ViewBindings.findChildViewById(rootView, id);
        if (topList != null) {
            id = ViewIds.refresh_layout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout != null) {
                id = ViewIds.secondary_recycler_view;
                RecyclerView bottomList = ViewBindings.findChildViewById(rootView, id);
                if (bottomList != null) {
                    // Fields are filled in lookup order, so topList comes from recycler_view and
                    // bottomList from secondary_recycler_view. Swapping these two RecyclerView
                    // arguments would still compile, because they share a type.
                    return new DualListRefreshBinding((LinearLayout) rootView, topList, refreshLayout, bottomList);
                }
            }
        }
        // Reached when any of the three lookups returns null. If both refresh_layout and
        // secondary_recycler_view are absent, refresh_layout is reported, since it is checked
        // first and the nesting stops there.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static DualListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so LayoutInflater ignores the layout_ attributes on the root and it gets
        // no layout params from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DualListRefreshBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater build layout params for the
        // root from parent without adding it. Attachment, when requested, is done by the next
        // line.
        View view = inflater.inflate(ResourceIdsPrimary.dual_list_refresh, parent, false);
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
