/*
 * Gives typed access to the my-team layout under a LinearLayout root: a SmartRefreshLayout, two
 * overall count texts, and, for each of three levels, a LinearLayout with a count text and a
 * realname count text. bind resolves these twelve views through nested checks in a fixed order:
 * overall views first, then level 1, 2 and 3. It builds the binding only when all succeed. The
 * inflate overloads inflate the layout detached, attach it if asked, and delegate to bind.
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

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for the my_team layout, the my-team screen. All twelve views are required.
 */
public final class MyTeamBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView teamCountText;
    @NonNull
    public final TextView realnameCountText;
    @NonNull
    public final LinearLayout level1Layout;
    @NonNull
    public final TextView level1CountText;
    @NonNull
    public final TextView level1RealnameCountText;
    @NonNull
    public final LinearLayout level2Layout;
    @NonNull
    public final TextView level2CountText;
    @NonNull
    public final TextView level2RealnameCountText;
    @NonNull
    public final LinearLayout level3Layout;
    @NonNull
    public final TextView level3CountText;
    @NonNull
    public final TextView level3RealnameCountText;

    /**
     * Thirteen arguments, root first; several neighbouring parameters share a type, so bind must
     * pass them in exactly this order.
     */
    private MyTeamBinding(@NonNull LinearLayout root, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView teamCountText, @NonNull TextView realnameCountText, @NonNull LinearLayout level1Layout, @NonNull TextView level1CountText, @NonNull TextView level1RealnameCountText, @NonNull LinearLayout level2Layout, @NonNull TextView level2CountText, @NonNull TextView level2RealnameCountText, @NonNull LinearLayout level3Layout, @NonNull TextView level3CountText, @NonNull TextView level3RealnameCountText) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.teamCountText = teamCountText;
        this.realnameCountText = realnameCountText;
        this.level1Layout = level1Layout;
        this.level1CountText = level1CountText;
        this.level1RealnameCountText = level1RealnameCountText;
        this.level2Layout = level2Layout;
        this.level2CountText = level2CountText;
        this.level2RealnameCountText = level2RealnameCountText;
        this.level3Layout = level3Layout;
        this.level3CountText = level3CountText;
        this.level3RealnameCountText = level3RealnameCountText;
    }

    @NonNull
    public static MyTeamBinding bind(@NonNull View rootView) {
        // Each found view is held in a local and used only if every later lookup also succeeds; on
        // any failure all locals are dropped and nothing is returned.
        int id = ViewIds.refresh_layout;
        SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
        if (refreshLayout != null) {
            id = ViewIds.team_count_text;
            TextView teamCountText = ViewBindings.findChildViewById(rootView, id);
            if (teamCountText != null) {
                id = ViewIds.realname_count_text;
                // realname_count_text is a different id from the three levelN_realname_count_text
                // ids, so each of the four texts is looked up separately.
                TextView realnameCountText = ViewBindings.findChildViewById(rootView, id);
                if (realnameCountText != null) {
                    id = ViewIds.level1_layout;
                    // The three level groups follow the same pattern: the layout id, then the
                    // count id, then the realname count id.
                    LinearLayout level1Layout = ViewBindings.findChildViewById(rootView, id);
                    if (level1Layout != null) {
                        id = ViewIds.level1_count_text;
                        TextView level1CountText = ViewBindings.findChildViewById(rootView, id);
                        if (level1CountText != null) {
                            id = ViewIds.level1_realname_count_text;
                            // Lookups are not limited to the inside of level1Layout; all twelve
                            // search the whole tree below rootView.
                            TextView level1RealnameCountText = ViewBindings.findChildViewById(rootView, id);
                            if (level1RealnameCountText != null) {
                                id = ViewIds.level2_layout;
                                LinearLayout level2Layout = ViewBindings.findChildViewById(rootView, id);
                                if (level2Layout != null) {
                                    id = ViewIds.level2_count_text;
                                    TextView level2CountText = ViewBindings.findChildViewById(rootView, id);
                                    if (level2CountText != null) {
                                        id = ViewIds.level2_realname_count_text;
                                        TextView level2RealnameCountText = ViewBindings.findChildViewById(rootView, id);
                                        if (level2RealnameCountText != null) {
                                            // Example: if only level3_layout is missing, the nine
                                            // earlier lookups succeed, this one returns null, and
                                            // the throw names level3_layout.
                                            id = ViewIds.level3_layout;
                                            LinearLayout level3Layout = ViewBindings.findChildViewById(rootView, id);
                                            if (level3Layout != null) {
                                                id = ViewIds.level3_count_text;
                                                TextView level3CountText = ViewBindings.findChildViewById(rootView, id);
                                                if (level3CountText != null) {
                                                    id = ViewIds.level3_realname_count_text;
                                                    TextView level3RealnameCountText = ViewBindings.findChildViewById(rootView, id);
                                                    if (level3RealnameCountText != null) {
                                                        // All twelve views are present; rootView is cast to
                                                        // LinearLayout, which throws ClassCastException for
                                                        // any other root.
                                                        return new MyTeamBinding((LinearLayout) rootView, refreshLayout, teamCountText, realnameCountText, level1Layout, level1CountText, level1RealnameCountText, level2Layout, level2CountText, level2RealnameCountText, level3Layout, level3CountText, level3RealnameCountText);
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
            }
        }
        // id holds the last id tried, which is the one that returned null, since each assignment
        // to id comes right before its lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static MyTeamBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with parent null and attachToParent false; attaching the root is left to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyTeamBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is fixed to false here so bind receives the LinearLayout root rather than parent.
        View view = inflater.inflate(ResourceIdsPrimary.my_team, parent, false);
        // addView happens before bind, so if a view is missing the root is already in parent when
        // the exception is thrown.
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the root set in the constructor.
        return root;
    }
}
