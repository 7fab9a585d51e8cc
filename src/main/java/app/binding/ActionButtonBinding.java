/*
 * Gives typed access to the MaterialButton and caption TextView inside a layout whose root is a
 * LinearLayout. Both inflate overloads build the view tree from the action_button layout and pass
 * it to bind. bind looks up each child by id and fails with a NullPointerException naming the
 * first one it cannot find. getRoot later hands back the same top-level view that bind received.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

public final class ActionButtonBinding implements ViewBinding {
    /**
     * Holds the rootView given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull private final LinearLayout root;

    @NonNull public final MaterialButton actionButton;
    @NonNull public final TextView captionText;

    private ActionButtonBinding(@NonNull LinearLayout root, @NonNull MaterialButton actionButton, @NonNull TextView captionText) {
        this.root = root;
        this.actionButton = actionButton;
        this.captionText = captionText;
    }

    @NonNull
    public static ActionButtonBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so at the throw it holds the id being searched when
        // a lookup came back null. For example, if the button is present but the caption is
        // absent, id holds caption_text and the message names that resource.
        int id = ViewIds.action_button;
        MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
        if (actionButton != null) {
            id = ViewIds.caption_text;
            TextView captionText = ViewBindings.findChildViewById(rootView, id);
            if (captionText != null) {
                // The cast throws ClassCastException when the root of the supplied tree is not a
                // LinearLayout, even though both children were found.
                return new ActionButtonBinding((LinearLayout) rootView, actionButton, captionText);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionButtonBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(ResourceIdsPrimary.action_button, parent, false);
        // A true attachToParent with a null parent makes addView throw NullPointerException.
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
