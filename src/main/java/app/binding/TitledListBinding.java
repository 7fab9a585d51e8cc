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

/**
 * Gives typed access to a caption TextView and a RecyclerView under a LinearLayout root. bind
 * requires list_caption and then recycler_view, and throws naming whichever is missing first. The
 * inflate overloads create the titled_list layout and bind it.
 */
public final class TitledListBinding implements ViewBinding {
    @NonNull private final LinearLayout root;

    @NonNull public final TextView titleText;
    @NonNull public final RecyclerView itemList;

    private TitledListBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull RecyclerView itemList) {
        this.root = root;
        this.titleText = titleText;
        this.itemList = itemList;
    }

    @NonNull
    public static TitledListBinding bind(@NonNull View rootView) {
        // The title is read from list_caption, not from list_title or search_title.
        int id = ViewIds.list_caption;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.recycler_view;
            // itemList uses the shared recycler_view id; only this rootView's subtree is searched.
            RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
            if (itemList != null) {
                // The root is cast only after both children are found. A root that is not a
                // LinearLayout fails with ClassCastException here.
                return new TitledListBinding((LinearLayout) rootView, titleText, itemList);
            }
        }
        // With the caption missing, the list is never looked up, and the message names
        // list_caption.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static TitledListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitledListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params for the root; the next line adds the view when
        // attachToParent is true.
        View view = inflater.inflate(ResourceIdsPrimary.titled_list, parent, false);
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
