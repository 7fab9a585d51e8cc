/*
 * Gives typed access to twenty-five views of a profile-style layout under a LinearLayout root: an
 * AvatarView, plain Views, TextViews, LinearLayouts, an AppCompatImageView, a RecyclerView and a
 * SmartRefreshLayout. bind resolves them in a single fixed chain of lookups from avatar_view to
 * content_layout. It creates the binding only when every lookup returns non-null, and otherwise
 * throws NullPointerException naming the id that failed. The inflate overloads inflate
 * user_profile, optionally attach it to a parent, and delegate to bind. getRoot returns the same
 * LinearLayout passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

import com.chat.base.ui.components.AvatarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UserProfileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * avatarView is typed as the AvatarView class imported above. A view with avatar_view that is
     * another class makes bind throw ClassCastException.
     */
    @NonNull public final AvatarView avatarView;
    /**
     * dividerView, separatorView, bottomDivider and footerDivider are typed as plain View. Any
     * view with their ids passes the cast, so only a missing id makes them fail.
     */
    @NonNull public final View dividerView;
    /**
     * The LinearLayout fields are separate children found by id. bind does not check how they nest
     * inside one another or inside root.
     */
    @NonNull public final LinearLayout headerLayout;
    /**
     * The TextView fields are each looked up by their own id. Any TextView subclass is accepted,
     * and any other class throws ClassCastException at assignment.
     */
    @NonNull public final TextView nameText;
    @NonNull public final TextView subtitleText;
    @NonNull public final View separatorView;
    @NonNull public final LinearLayout leftLayout;
    @NonNull public final LinearLayout rightLayout;
    @NonNull public final TextView badgeText;
    /**
     * iconView must be an AppCompatImageView instance at runtime; a plain ImageView of another
     * class fails the cast during bind.
     */
    @NonNull public final AppCompatImageView iconView;
    @NonNull public final LinearLayout tagLayout;
    @NonNull public final TextView timeText;
    @NonNull public final TextView countText;
    @NonNull public final LinearLayout footerLayout;
    /**
     * messagesList is bound from the shared recycler_view id. Lookups are limited to this
     * rootView, so other layouts using the same id do not clash.
     */
    @NonNull public final RecyclerView messagesList;
    @NonNull public final View bottomDivider;
    @NonNull public final LinearLayout bottomLayout;
    /**
     * refreshLayout is looked up independently of messagesList. Whether the list sits inside it is
     * not checked, and does not affect the lookup.
     */
    @NonNull public final SmartRefreshLayout refreshLayout;
    @NonNull public final TextView statusText;
    /**
     * The three section layouts are bound from upper_section_layout, middle_section_layout and
     * lower_section_layout, looked up consecutively in that order.
     */
    @NonNull public final LinearLayout upperSectionLayout;
    @NonNull public final LinearLayout middleSectionLayout;
    @NonNull public final LinearLayout lowerSectionLayout;
    @NonNull public final TextView noteText;
    @NonNull public final View footerDivider;
    /**
     * contentLayout is the last id in the lookup chain. If it alone is missing, every other lookup
     * has already run before the throw.
     */
    @NonNull public final LinearLayout contentLayout;

    /**
     * Takes twenty-six arguments, root plus one per public field, and stores each unchanged. Many
     * share a type, such as eight LinearLayouts besides root, seven TextViews and four plain
     * Views, so a reordered call compiles but binds wrong views.
     */
    private UserProfileBinding(@NonNull LinearLayout root, @NonNull AvatarView avatarView, @NonNull View dividerView, @NonNull LinearLayout headerLayout, @NonNull TextView nameText, @NonNull TextView subtitleText, @NonNull View separatorView, @NonNull LinearLayout leftLayout, @NonNull LinearLayout rightLayout, @NonNull TextView badgeText, @NonNull AppCompatImageView iconView, @NonNull LinearLayout tagLayout, @NonNull TextView timeText, @NonNull TextView countText, @NonNull LinearLayout footerLayout, @NonNull RecyclerView messagesList, @NonNull View bottomDivider, @NonNull LinearLayout bottomLayout, @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView statusText, @NonNull LinearLayout upperSectionLayout, @NonNull LinearLayout middleSectionLayout, @NonNull LinearLayout lowerSectionLayout, @NonNull TextView noteText, @NonNull View footerDivider, @NonNull LinearLayout contentLayout) {
        this.root = root;
        this.avatarView = avatarView;
        this.dividerView = dividerView;
        this.headerLayout = headerLayout;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.separatorView = separatorView;
        this.leftLayout = leftLayout;
        this.rightLayout = rightLayout;
        this.badgeText = badgeText;
        this.iconView = iconView;
        this.tagLayout = tagLayout;
        this.timeText = timeText;
        this.countText = countText;
        this.footerLayout = footerLayout;
        this.messagesList = messagesList;
        this.bottomDivider = bottomDivider;
        this.bottomLayout = bottomLayout;
        this.refreshLayout = refreshLayout;
        this.statusText = statusText;
        this.upperSectionLayout = upperSectionLayout;
        this.middleSectionLayout = middleSectionLayout;
        this.lowerSectionLayout = lowerSectionLayout;
        this.noteText = noteText;
        this.footerDivider = footerDivider;
        this.contentLayout = contentLayout;
    }

    @NonNull
    public static UserProfileBinding bind(@NonNull View rootView) {
        // Lookup order follows field order. id is reassigned before every lookup so the final
        // throw can report the step that failed.
        int id = ViewIds.avatar_view;
        AvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
        if (avatarView != null) {
            id = ViewIds.divider_view;
            // A plain View target means any class is accepted here, unlike the typed lookups
            // around it.
            View dividerView = ViewBindings.findChildViewById(rootView, id);
            if (dividerView != null) {
                id = ViewIds.header_layout;
                LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
                if (headerLayout != null) {
                    id = ViewIds.name_text;
                    TextView nameText = ViewBindings.findChildViewById(rootView, id);
                    if (nameText != null) {
                        id = ViewIds.subtitle_text;
                        TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
                        if (subtitleText != null) {
                            id = ViewIds.separator_view;
                            View separatorView = ViewBindings.findChildViewById(rootView, id);
                            if (separatorView != null) {
                                // leftLayout and rightLayout are found back to back. If both are
                                // missing, the message names left_layout.
                                id = ViewIds.left_layout;
                                LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
                                if (leftLayout != null) {
                                    id = ViewIds.right_layout;
                                    LinearLayout rightLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (rightLayout != null) {
                                        id = ViewIds.badge_text;
                                        TextView badgeText = ViewBindings.findChildViewById(rootView, id);
                                        if (badgeText != null) {
                                            id = ViewIds.icon_view;
                                            // The generic result is cast to AppCompatImageView at
                                            // this assignment, so a wrong view class fails with
                                            // ClassCastException instead of reaching the
                                            // missing-view message.
                                            AppCompatImageView iconView = ViewBindings.findChildViewById(rootView, id);
                                            if (iconView != null) {
                                                id = ViewIds.tag_layout;
                                                LinearLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
                                                if (tagLayout != null) {
                                                    id = ViewIds.time_text;
                                                    TextView timeText = ViewBindings.findChildViewById(rootView, id);
                                                    if (timeText != null) {
                                                        id = ViewIds.count_text;
                                                        TextView countText = ViewBindings.findChildViewById(rootView, id);
                                                        if (countText != null) {
                                                            id = ViewIds.footer_layout;
                                                            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
                                                            if (footerLayout != null) {
                                                                // If several views in the tree carry recycler_view,
                                                                // findChildViewById returns the first match in child
                                                                // order.
                                                                id = ViewIds.recycler_view;
                                                                RecyclerView messagesList = ViewBindings.findChildViewById(rootView, id);
                                                                if (messagesList != null) {
                                                                    id = ViewIds.bottom_divider;
                                                                    View bottomDivider = ViewBindings.findChildViewById(rootView, id);
                                                                    if (bottomDivider != null) {
                                                                        id = ViewIds.bottom_layout;
                                                                        LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
                                                                        if (bottomLayout != null) {
                                                                            id = ViewIds.refresh_layout;
                                                                            // refresh_layout is checked only after fifteen
                                                                            // earlier lookups succeed, so a layout lacking both
                                                                            // status_text and refresh_layout reports
                                                                            // refresh_layout.
                                                                            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                                                                            if (refreshLayout != null) {
                                                                                id = ViewIds.status_text;
                                                                                TextView statusText = ViewBindings.findChildViewById(rootView, id);
                                                                                if (statusText != null) {
                                                                                    id = ViewIds.upper_section_layout;
                                                                                    LinearLayout upperSectionLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (upperSectionLayout != null) {
                                                                                        id = ViewIds.middle_section_layout;
                                                                                        LinearLayout middleSectionLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (middleSectionLayout != null) {
                                                                                            id = ViewIds.lower_section_layout;
                                                                                            LinearLayout lowerSectionLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (lowerSectionLayout != null) {
                                                                                                id = ViewIds.note_text;
                                                                                                TextView noteText = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (noteText != null) {
                                                                                                    id = ViewIds.footer_divider;
                                                                                                    // footerDivider is another plain View; only its
                                                                                                    // absence, not its class, can stop bind here.
                                                                                                    View footerDivider = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (footerDivider != null) {
                                                                                                        id = ViewIds.content_layout;
                                                                                                        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (contentLayout != null) {
                                                                                                            // This is the only successful exit. The rootView
                                                                                                            // cast to LinearLayout happens here, after all
                                                                                                            // twenty-five children are found, so a wrong root
                                                                                                            // type surfaces last, as ClassCastException.
                                                                                                            return new UserProfileBinding((LinearLayout) rootView, avatarView, dividerView, headerLayout, nameText, subtitleText, separatorView, leftLayout, rightLayout, badgeText, iconView, tagLayout, timeText, countText, footerLayout, messagesList, bottomDivider, bottomLayout, refreshLayout, statusText, upperSectionLayout, middleSectionLayout, lowerSectionLayout, noteText, footerDivider, contentLayout);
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
        }
        // Example: every view up to time_text is present but count_text is absent. id holds
        // count_text, so the message names that resource and footer_layout onward are never
        // checked. getResourceName throws Resources.NotFoundException for an id with no resource.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout_ attributes on the root are ignored and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserProfileBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. parent, when non-null, supplies the root's layout
        // params, and attachment is left to the next line.
        View view = inflater.inflate(ResourceIdsPrimary.user_profile, parent, false);
        // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
        // NullPointerException.
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the object bind was given, not a lookup result, so it matches the view the
        // caller inflated or passed in.
        return root;
    }
}
