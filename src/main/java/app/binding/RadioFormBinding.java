/*
 * Binds a form layout with three EditTexts, a RadioGroup holding two RadioButtons, two TextViews
 * and two inner LinearLayouts under a LinearLayout root. bind looks the children up one by one in
 * a fixed order, nesting each lookup inside the previous null check. It constructs the binding
 * only when every lookup succeeds; otherwise it throws, naming the first id that was not found.
 * The inflate overloads inflate radio_form, optionally add the view to a parent, then delegate to
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

public final class RadioFormBinding implements ViewBinding {
    @NonNull private final LinearLayout root;

    /**
     * Each public field is set once in the constructor and refers to a view inside root. After
     * bind returns, none of them is null.
     */
    @NonNull public final EditText nameInput;
    @NonNull public final EditText phoneInput;
    @NonNull public final EditText emailInput;
    /**
     * inputLayout and extraLayout are LinearLayouts found by id below root, separate from root
     * itself.
     */
    @NonNull public final LinearLayout inputLayout;
    @NonNull public final TextView labelText;
    /**
     * The two RadioButtons are looked up independently by their own ids. bind does not check that
     * they are children of genderGroup.
     */
    @NonNull public final RadioGroup genderGroup;
    @NonNull public final RadioButton maleButton;
    @NonNull public final RadioButton femaleButton;
    @NonNull public final TextView hintText;
    @NonNull public final LinearLayout extraLayout;

    private RadioFormBinding(@NonNull LinearLayout root, @NonNull EditText nameInput, @NonNull EditText phoneInput, @NonNull EditText emailInput, @NonNull LinearLayout inputLayout, @NonNull TextView labelText, @NonNull RadioGroup genderGroup, @NonNull RadioButton maleButton, @NonNull RadioButton femaleButton, @NonNull TextView hintText, @NonNull LinearLayout extraLayout) {
        this.root = root;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.inputLayout = inputLayout;
        this.labelText = labelText;
        this.genderGroup = genderGroup;
        this.maleButton = maleButton;
        this.femaleButton = femaleButton;
        this.hintText = hintText;
        this.extraLayout = extraLayout;
    }

    @NonNull
    public static RadioFormBinding bind(@NonNull View rootView) {
        // Lookup order is name, phone, email, input layout, label, gender group, male, female,
        // hint, extra layout. Only the error message depends on this order; each lookup searches
        // the whole tree under rootView.
        int id = ViewIds.name_input;
        EditText nameInput = ViewBindings.findChildViewById(rootView, id);
        if (nameInput != null) {
            id = ViewIds.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput != null) {
                id = ViewIds.email_input;
                EditText emailInput = ViewBindings.findChildViewById(rootView, id);
                if (emailInput != null) {
                    id = ViewIds.input_layout;
                    LinearLayout inputLayout = ViewBindings.findChildViewById(rootView, id);
                    if (inputLayout != null) {
                        id = ViewIds.label_text;
                        TextView labelText = ViewBindings.findChildViewById(rootView, id);
                        if (labelText != null) {
                            id = ViewIds.gender_group;
                            RadioGroup genderGroup = ViewBindings.findChildViewById(rootView, id);
                            if (genderGroup != null) {
                                id = ViewIds.male_button;
                                // findChildViewById returns a generic type that is cast at this
                                // assignment. A view with this id that is not a RadioButton throws
                                // ClassCastException here instead of reaching the missing-view
                                // exception.
                                RadioButton maleButton = ViewBindings.findChildViewById(rootView, id);
                                if (maleButton != null) {
                                    id = ViewIds.female_button;
                                    RadioButton femaleButton = ViewBindings.findChildViewById(rootView, id);
                                    if (femaleButton != null) {
                                        id = ViewIds.hint_text;
                                        TextView hintText = ViewBindings.findChildViewById(rootView, id);
                                        if (hintText != null) {
                                            id = ViewIds.extra_layout;
                                            LinearLayout extraLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (extraLayout != null) {
                                                // Several arguments share a type: three EditTexts,
                                                // two RadioButtons, two TextViews and two
                                                // LinearLayouts. Reordering them compiles but binds
                                                // the wrong views to the fields.
                                                return new RadioFormBinding((LinearLayout) rootView, nameInput, phoneInput, emailInput, inputLayout, labelText, genderGroup, maleButton, femaleButton, hintText, extraLayout);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If both phone_input and hint_text are missing, phone_input is reported, because it is
        // checked earlier. getResourceName throws Resources.NotFoundException if id does not name
        // a resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RadioFormBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; parent only supplies layout params for the
        // root.
        View view = inflater.inflate(ResourceIdsPrimary.radio_form, parent, false);
        // Adds the view after inflation when asked. A null parent with attachToParent true throws
        // NullPointerException.
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
