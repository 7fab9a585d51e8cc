/*
 * Binds the red-packet-open layout: a ScrollView root with eight TextViews and one LinearLayout
 * below it. inflate produces the detached tree, and bind walks nine nested lookups in a fixed
 * order, storing each result in a public final field. A failed lookup stops the walk at once, so
 * the reported id is always the first one missing in that order, even if later ones are missing
 * too.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

/**
 * Binding for the activity_red_packet_open layout, the red packet screen. All nine views are required.
 */
public final class ActivityRedPacketOpenBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final TextView senderNameTv;
    @NonNull
    public final TextView blessingTv;
    @NonNull
    public final TextView openBtn;
    @NonNull
    public final TextView myAmountTv;
    @NonNull
    public final TextView statusTv;
    @NonNull
    public final TextView receiveHeaderView;
    @NonNull
    public final TextView receiveHintTv;
    @NonNull
    public final LinearLayout receiveLayout;
    @NonNull
    public final TextView loadMoreTv;

    /**
     * Argument order must match bind's final new call. All nine child arguments are TextView
     * except receiveLayout, so swapping two TextView arguments would still compile.
     */
    private ActivityRedPacketOpenBinding(@NonNull ScrollView root, @NonNull TextView senderNameTv, @NonNull TextView blessingTv, @NonNull TextView openBtn, @NonNull TextView myAmountTv, @NonNull TextView statusTv, @NonNull TextView receiveHeaderView, @NonNull TextView receiveHintTv, @NonNull LinearLayout receiveLayout, @NonNull TextView loadMoreTv) {
        this.root = root;
        this.senderNameTv = senderNameTv;
        this.blessingTv = blessingTv;
        this.openBtn = openBtn;
        this.myAmountTv = myAmountTv;
        this.statusTv = statusTv;
        this.receiveHeaderView = receiveHeaderView;
        this.receiveHintTv = receiveHintTv;
        this.receiveLayout = receiveLayout;
        this.loadMoreTv = loadMoreTv;
    }

    @NonNull
    public static ActivityRedPacketOpenBinding bind(@NonNull View rootView) {
        // Starts the chain with sender_name_tv; each later lookup runs only inside the success
        // branch of the one before.
        int id = ViewIds.sender_name_tv;
        TextView senderNameTv = ViewBindings.findChildViewById(rootView, id);
        if (senderNameTv != null) {
            id = ViewIds.blessing_tv;
            TextView blessingTv = ViewBindings.findChildViewById(rootView, id);
            if (blessingTv != null) {
                id = ViewIds.open_btn;
                // openBtn is typed TextView, so any TextView subclass in the layout under this id
                // is accepted.
                TextView openBtn = ViewBindings.findChildViewById(rootView, id);
                if (openBtn != null) {
                    id = ViewIds.my_amount_tv;
                    TextView myAmountTv = ViewBindings.findChildViewById(rootView, id);
                    if (myAmountTv != null) {
                        id = ViewIds.status_tv;
                        TextView statusTv = ViewBindings.findChildViewById(rootView, id);
                        if (statusTv != null) {
                            id = ViewIds.receive_header_view;
                            TextView receiveHeaderView = ViewBindings.findChildViewById(rootView, id);
                            if (receiveHeaderView != null) {
                                id = ViewIds.receive_hint_tv;
                                TextView receiveHintTv = ViewBindings.findChildViewById(rootView, id);
                                if (receiveHintTv != null) {
                                    id = ViewIds.receive_layout;
                                    // receive_layout is the one LinearLayout in this chain; a
                                    // TextView under this id would throw ClassCastException here.
                                    LinearLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (receiveLayout != null) {
                                        id = ViewIds.load_more_tv;
                                        TextView loadMoreTv = ViewBindings.findChildViewById(rootView, id);
                                        if (loadMoreTv != null) {
                                            // With all nine views present, the root is cast to
                                            // ScrollView; any other root type throws
                                            // ClassCastException.
                                            return new ActivityRedPacketOpenBinding((ScrollView) rootView, senderNameTv, blessingTv, openBtn, myAmountTv, statusTv, receiveHeaderView, receiveHintTv, receiveLayout, loadMoreTv);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if status_tv and load_more_tv are both absent, the walk stops at status_tv and
        // only that name appears in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRedPacketOpenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach is always false in the inflate call, so the returned view is the layout root and
        // bind can cast it; the optional addView then attaches it.
        View view = inflater.inflate(ResourceIdsPrimary.activity_red_packet_open, parent, false);
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView that bind received, typed narrowly through the covariant override
        // of ViewBinding.getRoot.
        return root;
    }
}
