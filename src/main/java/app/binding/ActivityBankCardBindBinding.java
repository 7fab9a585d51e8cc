/*
 * Connects the bank-card-bind layout to typed fields. inflate builds the view tree, attaches it to
 * a parent if asked, and hands the root to bind, which looks up each child by id in a fixed order.
 * bind either returns an instance with every field set or throws before any instance exists, so
 * callers never see a partly filled binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

/**
 * Binding for the activity_bank_card_bind layout, the bind-bank-card screen. All four views are required.
 */
public final class ActivityBankCardBindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText holderNameInput;
    @NonNull
    public final Spinner bankSpinner;
    @NonNull
    public final EditText cardNumberInput;
    @NonNull
    public final Button submitButton;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ActivityBankCardBindBinding(@NonNull LinearLayout root, @NonNull EditText holderNameInput, @NonNull Spinner bankSpinner, @NonNull EditText cardNumberInput, @NonNull Button submitButton) {
        this.root = root;
        this.holderNameInput = holderNameInput;
        this.bankSpinner = bankSpinner;
        this.cardNumberInput = cardNumberInput;
        this.submitButton = submitButton;
    }

    @NonNull
    public static ActivityBankCardBindBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so the throw below can name it. If
        // holder_name_input is found but bank_spinner is not, id is still ViewIds.bank_spinner
        // when the throw runs.
        int id = ViewIds.holder_name_input;
        EditText holderNameInput = ViewBindings.findChildViewById(rootView, id);
        if (holderNameInput != null) {
            id = ViewIds.bank_spinner;
            Spinner bankSpinner = ViewBindings.findChildViewById(rootView, id);
            if (bankSpinner != null) {
                id = ViewIds.card_number_input;
                EditText cardNumberInput = ViewBindings.findChildViewById(rootView, id);
                if (cardNumberInput != null) {
                    id = ViewIds.submit_button;
                    Button submitButton = ViewBindings.findChildViewById(rootView, id);
                    if (submitButton != null) {
                        // The root itself is cast, so a layout whose root is not a LinearLayout
                        // fails here with ClassCastException.
                        return new ActivityBankCardBindBinding((LinearLayout) rootView, holderNameInput, bankSpinner, cardNumberInput, submitButton);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityBankCardBindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankCardBindBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the view by hand, so bind always receives the layout
        // root rather than the parent that inflate returns when attaching.
        View view = inflater.inflate(ResourceIdsPrimary.activity_bank_card_bind, parent, false);
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
