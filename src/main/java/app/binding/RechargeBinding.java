/*
 * Holds the recharge screen's amount field, submit button and result text, each found once by id
 * under a LinearLayout root. bind() checks the children in order and throws on the first one
 * missing. Both inflate() overloads inflate the layout and then go through bind(), so callers get
 * the same checks either way. The fields are public and final, so screens read the views straight
 * off the binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

/**
 * Binding for the recharge layout, the recharge screen. All three views are required.
 */
public final class RechargeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText amountInput;
    @NonNull
    public final Button submitButton;
    @NonNull
    public final TextView resultText;

    private RechargeBinding(@NonNull LinearLayout root, @NonNull EditText amountInput, @NonNull Button submitButton, @NonNull TextView resultText) {
        this.root = root;
        this.amountInput = amountInput;
        this.submitButton = submitButton;
        this.resultText = resultText;
    }

    @NonNull
    public static RechargeBinding bind(@NonNull View rootView) {
        // id always holds the last id looked up, so the exception below names the view that was
        // actually missing. For example, a layout without the button reports submit_button, never
        // result_text.
        int id = ViewIds.amount_input;
        EditText amountInput = ViewBindings.findChildViewById(rootView, id);
        if (amountInput != null) {
            id = ViewIds.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton != null) {
                id = ViewIds.result_text;
                TextView resultText = ViewBindings.findChildViewById(rootView, id);
                if (resultText != null) {
                    // The root is cast without a check, so the layout's top element must be a
                    // LinearLayout or this throws ClassCastException.
                    return new RechargeBinding((LinearLayout) rootView, amountInput, submitButton, resultText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RechargeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false still lets the parent supply layout params, and returns the
        // inflated view rather than the parent, so bind() gets the layout's own root.
        View view = inflater.inflate(ResourceIdsPrimary.recharge, parent, false);
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
