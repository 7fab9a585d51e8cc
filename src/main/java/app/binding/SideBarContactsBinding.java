/*
 * Gives typed access to a QuickSideBarTipsView, a QuickSideBarView and two RecyclerViews beneath a
 * LinearLayout root. bind resolves side_bar_tips, side_bar, recycler_view and
 * secondary_recycler_view in that order, and throws NullPointerException naming the first one not
 * found. The inflate overloads inflate side_bar_contacts and pass the result to bind.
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

import com.chat.base.views.sidebar.QuickSideBarTipsView;
import com.chat.base.views.sidebar.QuickSideBarView;

public final class SideBarContactsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * tipsView and sideBarView are held as the classes declared here, so the views in the layout
     * must be instances of those classes or bind throws ClassCastException.
     */
    @NonNull
    public final QuickSideBarTipsView tipsView;
    @NonNull
    public final QuickSideBarView sideBarView;
    @NonNull
    public final RecyclerView contactsList;
    @NonNull
    public final RecyclerView groupsList;

    private SideBarContactsBinding(@NonNull LinearLayout root, @NonNull QuickSideBarTipsView tipsView, @NonNull QuickSideBarView sideBarView, @NonNull RecyclerView contactsList, @NonNull RecyclerView groupsList) {
        this.root = root;
        this.tipsView = tipsView;
        this.sideBarView = sideBarView;
        this.contactsList = contactsList;
        this.groupsList = groupsList;
    }

    @NonNull
    public static SideBarContactsBinding bind(@NonNull View rootView) {
        // The side bar views are checked before the lists. When several views are missing, the
        // error names side_bar_tips or side_bar first.
        int id = ViewIds.side_bar_tips;
        QuickSideBarTipsView tipsView = ViewBindings.findChildViewById(rootView, id);
        if (tipsView != null) {
            id = ViewIds.side_bar;
            QuickSideBarView sideBarView = ViewBindings.findChildViewById(rootView, id);
            if (sideBarView != null) {
                id = ViewIds.recycler_view;
                // If the tree holds more than one view with recycler_view, the first match found
                // in child order is returned.
                RecyclerView contactsList = ViewBindings.findChildViewById(rootView, id);
                if (contactsList != null) {
                    id = ViewIds.secondary_recycler_view;
                    RecyclerView groupsList = ViewBindings.findChildViewById(rootView, id);
                    if (groupsList != null) {
                        // Swapping contactsList and groupsList in this call would compile, because
                        // both are RecyclerView.
                        return new SideBarContactsBinding((LinearLayout) rootView, tipsView, sideBarView, contactsList, groupsList);
                    }
                }
            }
        }
        // Example: tips and side bar present, recycler_view absent. id holds recycler_view at this
        // point and secondary_recycler_view is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SideBarContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SideBarContactsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attachment so the binding controls it. parent still
        // shapes the root's layout params when non-null.
        View view = inflater.inflate(ResourceIdsPrimary.side_bar_contacts, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
