/*
 * Binds the exchange-record layout, whose LinearLayout root holds a SmartRefreshLayout and a
 * RecyclerView. bind checks the two ids in turn and throws, naming the first missing one. The
 * inflate overloads inflate the layout and delegate to bind.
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
 * Binding for the exchange_record layout, the exchange records screen. All two views are required.
 */
public final class ExchangeRecordBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recordList;

    private ExchangeRecordBinding(@NonNull LinearLayout root, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recordList) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.recordList = recordList;
    }

    @NonNull
    public static ExchangeRecordBinding bind(@NonNull View rootView) {
        // If refresh_layout is missing, record_list is never looked up and id stays
        // ViewIds.refresh_layout for the message.
        int id = ViewIds.refresh_layout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout != null) {
            id = ViewIds.record_list;
            // recordList is found anywhere below rootView, including inside the
            // SmartRefreshLayout.
            RecyclerView recordList = ViewBindings.findChildViewById(rootView, id);
            if (recordList != null) {
                // Both lookups succeeded; a root that is not a LinearLayout throws
                // ClassCastException on this cast.
                return new ExchangeRecordBinding((LinearLayout) rootView, refreshLayout, recordList);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ExchangeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExchangeRecordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached even when attachToParent is true, so the layout root,
        // not parent, reaches bind.
        View view = inflater.inflate(ResourceIdsPrimary.exchange_record, parent, false);
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Same LinearLayout that bind was given.
        return root;
    }
}
