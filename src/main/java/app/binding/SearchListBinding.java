/*
 * Gives typed access to fifteen views under a LinearLayout root: TextViews, LinearLayout blocks,
 * three RecyclerViews, an AppCompatEditText and an AppCompatImageView. bind walks a fixed chain of
 * ids from search_title to footer_list, each lookup nested in the previous null check. It builds
 * the binding only when the chain completes, and throws NullPointerException naming the failing id
 * otherwise. The inflate overloads create the search_list layout, optionally add it to a parent,
 * and then bind it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

public final class SearchListBinding implements ViewBinding {
    @NonNull private final LinearLayout root;

    /**
     * titleText comes from search_title, a different id from the list_title and list_caption ids
     * used by other bindings.
     */
    @NonNull public final TextView titleText;
    /**
     * The layout fields come in pairs of a LinearLayout and the view looked up right after it:
     * headerBlock with headerText, filterBlock with filterList, listBlock with itemList, and
     * footerBlock with footerList. bind does not check that the second view lies inside the first.
     */
    @NonNull public final LinearLayout headerBlock;
    @NonNull public final TextView headerText;
    @NonNull public final LinearLayout filterBlock;
    @NonNull public final RecyclerView filterList;
    @NonNull public final LinearLayout listBlock;
    @NonNull public final RecyclerView itemList;
    @NonNull public final LinearLayout toolbarBlock;
    /**
     * searchInput must be an AppCompatEditText at runtime, and searchIcon an AppCompatImageView. A
     * view with the right id but a different class fails with ClassCastException during bind.
     */
    @NonNull public final AppCompatEditText searchInput;
    @NonNull public final AppCompatImageView searchIcon;
    /**
     * emptyText is bound from search_empty_text, not empty_text. Changing the id in the layout
     * requires changing the lookup below.
     */
    @NonNull public final TextView emptyText;
    @NonNull public final LinearLayout emptyBlock;
    @NonNull public final TextView footerText;
    @NonNull public final LinearLayout footerBlock;
    @NonNull public final RecyclerView footerList;

    /**
     * All sixteen parameters are stored unchanged. Three RecyclerViews, five LinearLayouts and
     * four TextViews share types, so argument order is the only thing tying each view to its
     * field.
     */
    private SearchListBinding(@NonNull LinearLayout root, @NonNull TextView titleText, @NonNull LinearLayout headerBlock, @NonNull TextView headerText, @NonNull LinearLayout filterBlock, @NonNull RecyclerView filterList, @NonNull LinearLayout listBlock, @NonNull RecyclerView itemList, @NonNull LinearLayout toolbarBlock, @NonNull AppCompatEditText searchInput, @NonNull AppCompatImageView searchIcon, @NonNull TextView emptyText, @NonNull LinearLayout emptyBlock, @NonNull TextView footerText, @NonNull LinearLayout footerBlock, @NonNull RecyclerView footerList) {
        this.root = root;
        this.titleText = titleText;
        this.headerBlock = headerBlock;
        this.headerText = headerText;
        this.filterBlock = filterBlock;
        this.filterList = filterList;
        this.listBlock = listBlock;
        this.itemList = itemList;
        this.toolbarBlock = toolbarBlock;
        this.searchInput = searchInput;
        this.searchIcon = searchIcon;
        this.emptyText = emptyText;
        this.emptyBlock = emptyBlock;
        this.footerText = footerText;
        this.footerBlock = footerBlock;
        this.footerList = footerList;
    }

    @NonNull
    public static SearchListBinding bind(@NonNull View rootView) {
        // The id variable tracks the lookup in progress, so the final throw reports exactly which
        // step of the fifteen-step chain failed.
        int id = ViewIds.search_title;
        TextView titleText = ViewBindings.findChildViewById(rootView, id);
        if (titleText != null) {
            id = ViewIds.header_block;
            LinearLayout headerBlock = ViewBindings.findChildViewById(rootView, id);
            if (headerBlock != null) {
                id = ViewIds.header_text;
                TextView headerText = ViewBindings.findChildViewById(rootView, id);
                if (headerText != null) {
                    id = ViewIds.filter_block;
                    LinearLayout filterBlock = ViewBindings.findChildViewById(rootView, id);
                    if (filterBlock != null) {
                        id = ViewIds.filter_list;
                        // filterList, itemList and footerList are three separate RecyclerViews
                        // with distinct ids. None uses the shared recycler_view id.
                        RecyclerView filterList = ViewBindings.findChildViewById(rootView, id);
                        if (filterList != null) {
                            id = ViewIds.list_block;
                            LinearLayout listBlock = ViewBindings.findChildViewById(rootView, id);
                            if (listBlock != null) {
                                id = ViewIds.item_list;
                                RecyclerView itemList = ViewBindings.findChildViewById(rootView, id);
                                if (itemList != null) {
                                    id = ViewIds.toolbar_block;
                                    LinearLayout toolbarBlock = ViewBindings.findChildViewById(rootView, id);
                                    if (toolbarBlock != null) {
                                        id = ViewIds.search_input;
                                        // The generic result is cast to AppCompatEditText at this
                                        // assignment. A plain EditText instance with this id would
                                        // throw ClassCastException here.
                                        AppCompatEditText searchInput = ViewBindings.findChildViewById(rootView, id);
                                        if (searchInput != null) {
                                            id = ViewIds.search_icon;
                                            AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
                                            if (searchIcon != null) {
                                                id = ViewIds.search_empty_text;
                                                // Reached only after the first ten lookups succeed.
                                                // The empty-state views are resolved even when the
                                                // list has content, since bind does not inspect
                                                // data.
                                                TextView emptyText = ViewBindings.findChildViewById(rootView, id);
                                                if (emptyText != null) {
                                                    id = ViewIds.empty_block;
                                                    LinearLayout emptyBlock = ViewBindings.findChildViewById(rootView, id);
                                                    if (emptyBlock != null) {
                                                        id = ViewIds.footer_text;
                                                        TextView footerText = ViewBindings.findChildViewById(rootView, id);
                                                        if (footerText != null) {
                                                            id = ViewIds.footer_block;
                                                            LinearLayout footerBlock = ViewBindings.findChildViewById(rootView, id);
                                                            if (footerBlock != null) {
                                                                // This is the last lookup. The constructor runs only
                                                                // after it returns non-null, so a partially filled
                                                                // binding is never created.
                                                                id = ViewIds.footer_list;
                                                                RecyclerView footerList = ViewBindings.findChildViewById(rootView, id);
                                                                if (footerList != null) {
                                                                    // The rootView cast to LinearLayout happens only at
                                                                    // this point. A non-LinearLayout root with every
                                                                    // child present still fails, but with
                                                                    // ClassCastException instead of the missing-view
                                                                    // message.
                                                                    return new SearchListBinding((LinearLayout) rootView, titleText, headerBlock, headerText, filterBlock, filterList, listBlock, itemList, toolbarBlock, searchInput, searchIcon, emptyText, emptyBlock, footerText, footerBlock, footerList);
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
        // Example: if filter_block exists but filter_list does not, id was last set to
        // filter_list, so the message names that resource. Later ids such as search_input are
        // never checked.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, leaving the root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent, when given, supplies layout params only. addView on the next line performs any
        // attachment.
        View view = inflater.inflate(ResourceIdsPrimary.search_list, parent, false);
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }
}
