/*
 * Holds typed references to the six child views of the exchange layout and to its ScrollView root.
 * The two inflate overloads create the tree and pass its root to bind. bind resolves the views one
 * by one and builds the binding only when all were found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

/**
 * Binding for the activity_exchange layout, the exchange screen. All six views are required.
 */
public final class ActivityExchangeBinding implements ViewBinding {
    @NonNull
    private final ScrollView root;

    @NonNull
    public final LinearLayout accountContainer;
    @NonNull
    public final TextView emptyView;
    @NonNull
    public final EditText amountInput;
    @NonNull
    public final Button exchangeButton;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final TextView recordsButton;

    /**
     * bind checks every argument for null before this runs; the constructor itself only assigns
     * them.
     */
    private ActivityExchangeBinding(@NonNull ScrollView root, @NonNull LinearLayout accountContainer, @NonNull TextView emptyView, @NonNull EditText amountInput, @NonNull Button exchangeButton, @NonNull TextView resultText, @NonNull TextView recordsButton) {
        this.root = root;
        this.accountContainer = accountContainer;
        this.emptyView = emptyView;
        this.amountInput = amountInput;
        this.exchangeButton = exchangeButton;
        this.resultText = resultText;
        this.recordsButton = recordsButton;
    }

    @NonNull
    public static ActivityExchangeBinding bind(@NonNull View rootView) {
        // ViewBindings.findChildViewById searches the children of rootView, not rootView itself,
        // and returns null for any id when rootView is not a ViewGroup; in that case the throw
        // names account_container, the first id tried.
        int id = ViewIds.account_container;
        LinearLayout accountContainer = ViewBindings.findChildViewById(rootView, id);
        if (accountContainer != null) {
            id = ViewIds.empty_view;
            TextView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                id = ViewIds.amount_input;
                EditText amountInput = ViewBindings.findChildViewById(rootView, id);
                if (amountInput != null) {
                    id = ViewIds.exchange_button;
                    // The found view is cast to Button on assignment, so a view with this id but
                    // another class throws ClassCastException instead of reaching the throw below.
                    Button exchangeButton = ViewBindings.findChildViewById(rootView, id);
                    if (exchangeButton != null) {
                        id = ViewIds.result_text;
                        TextView resultText = ViewBindings.findChildViewById(rootView, id);
                        if (resultText != null) {
                            id = ViewIds.records_button;
                            TextView recordsButton = ViewBindings.findChildViewById(rootView, id);
                            if (recordsButton != null) {
                                // Reached only when all six lookups returned views; rootView must
                                // be a ScrollView or the cast throws.
                                return new ActivityExchangeBinding((ScrollView) rootView, accountContainer, emptyView, amountInput, exchangeButton, resultText, recordsButton);
                            }
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the failing id, ending in id/amount_input
        // when only amountInput was missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into LayoutParams, and the
        // caller must attach the view itself, for example with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityExchangeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdsPrimary.activity_exchange, parent, false);
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        return root;
    }
}
