/*
 * Exposes the withdraw layout's fourteen child views, from the wallet container down to the
 * attention texts, as public final fields on a ScrollView root. inflate creates the layout without
 * attaching it, attaches it on request, and passes the root to bind. bind resolves the views in
 * declaration order through fourteen nested checks and constructs the binding only at the
 * innermost level. A thrown exception therefore leaves no instance behind and names the first
 * unresolved id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ResourceIdsPrimary;
import app.resources.ViewIds;

/**
 * Binding for the activity_withdraw layout, the withdraw screen. All fourteen views are required.
 */
public final class ActivityWithdrawBinding implements ViewBinding {
    /**
     * The ScrollView root; kept private and exposed through getRoot, unlike the child fields.
     */
    @NonNull
    private final ScrollView root;

    @NonNull
    public final LinearLayout walletContainer;
    @NonNull
    public final TextView tvEmptyWallet;
    @NonNull
    public final Spinner spinnerBankCard;
    @NonNull
    public final TextView tvBindBankCard;
    @NonNull
    public final EditText etAmount;
    @NonNull
    public final TextView tvFeePreview;
    @NonNull
    public final TextView tvMinAmount;
    @NonNull
    public final TextView tvFeeRate;
    @NonNull
    public final TextView tvTimeRange;
    @NonNull
    public final TextView tvNotice;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView tvMyRecords;
    @NonNull
    public final TextView tvAttentionTitle;
    @NonNull
    public final TextView tvAttentionContent;

    /**
     * Fifteen parameters in the same order as the fields. bind's innermost call supplies them by
     * position, so adding a view means changing both lists together.
     */
    private ActivityWithdrawBinding(@NonNull ScrollView root, @NonNull LinearLayout walletContainer, @NonNull TextView tvEmptyWallet, @NonNull Spinner spinnerBankCard, @NonNull TextView tvBindBankCard, @NonNull EditText etAmount, @NonNull TextView tvFeePreview, @NonNull TextView tvMinAmount, @NonNull TextView tvFeeRate, @NonNull TextView tvTimeRange, @NonNull TextView tvNotice, @NonNull Button btnSubmit, @NonNull TextView tvMyRecords, @NonNull TextView tvAttentionTitle, @NonNull TextView tvAttentionContent) {
        this.root = root;
        this.walletContainer = walletContainer;
        this.tvEmptyWallet = tvEmptyWallet;
        this.spinnerBankCard = spinnerBankCard;
        this.tvBindBankCard = tvBindBankCard;
        this.etAmount = etAmount;
        this.tvFeePreview = tvFeePreview;
        this.tvMinAmount = tvMinAmount;
        this.tvFeeRate = tvFeeRate;
        this.tvTimeRange = tvTimeRange;
        this.tvNotice = tvNotice;
        this.btnSubmit = btnSubmit;
        this.tvMyRecords = tvMyRecords;
        this.tvAttentionTitle = tvAttentionTitle;
        this.tvAttentionContent = tvAttentionContent;
    }

    @NonNull
    public static ActivityWithdrawBinding bind(@NonNull View rootView) {
        // Lookup order runs from wallet_container first to tv_attention_content last; this order
        // decides which id the exception reports.
        int id = ViewIds.wallet_container;
        // Returns null both when no descendant has this id and when rootView is not a ViewGroup,
        // so a bare View passed to bind fails on this first lookup.
        LinearLayout walletContainer = ViewBindings.findChildViewById(rootView, id);
        if (walletContainer != null) {
            id = ViewIds.tv_empty_wallet;
            TextView tvEmptyWallet = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyWallet != null) {
                id = ViewIds.spinner_bank_card;
                // spinner_bank_card must resolve to a Spinner; a view of another class with this
                // id throws ClassCastException from this assignment.
                Spinner spinnerBankCard = ViewBindings.findChildViewById(rootView, id);
                if (spinnerBankCard != null) {
                    id = ViewIds.tv_bind_bank_card;
                    TextView tvBindBankCard = ViewBindings.findChildViewById(rootView, id);
                    if (tvBindBankCard != null) {
                        id = ViewIds.et_amount;
                        // Besides spinnerBankCard and btnSubmit, etAmount is the only lookup
                        // narrower than TextView or LinearLayout.
                        EditText etAmount = ViewBindings.findChildViewById(rootView, id);
                        if (etAmount != null) {
                            id = ViewIds.tv_fee_preview;
                            TextView tvFeePreview = ViewBindings.findChildViewById(rootView, id);
                            if (tvFeePreview != null) {
                                id = ViewIds.tv_min_amount;
                                TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
                                if (tvMinAmount != null) {
                                    id = ViewIds.tv_fee_rate;
                                    TextView tvFeeRate = ViewBindings.findChildViewById(rootView, id);
                                    if (tvFeeRate != null) {
                                        id = ViewIds.tv_time_range;
                                        TextView tvTimeRange = ViewBindings.findChildViewById(rootView, id);
                                        if (tvTimeRange != null) {
                                            // Example: a layout lacking tv_notice and
                                            // tv_my_records stops at tv_notice, leaving id equal
                                            // to ViewIds.tv_notice for the message.
                                            id = ViewIds.tv_notice;
                                            TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
                                            if (tvNotice != null) {
                                                id = ViewIds.btn_submit;
                                                Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
                                                if (btnSubmit != null) {
                                                    id = ViewIds.tv_my_records;
                                                    TextView tvMyRecords = ViewBindings.findChildViewById(rootView, id);
                                                    if (tvMyRecords != null) {
                                                        id = ViewIds.tv_attention_title;
                                                        TextView tvAttentionTitle = ViewBindings.findChildViewById(rootView, id);
                                                        if (tvAttentionTitle != null) {
                                                            id = ViewIds.tv_attention_content;
                                                            TextView tvAttentionContent = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvAttentionContent != null) {
                                                                // Reached only after fourteen successful lookups.
                                                                // The cast of rootView to ScrollView is the last
                                                                // check and throws ClassCastException for any other
                                                                // root type.
                                                                return new ActivityWithdrawBinding((ScrollView) rootView, walletContainer, tvEmptyWallet, spinnerBankCard, tvBindBankCard, etAmount, tvFeePreview, tvMinAmount, tvFeeRate, tvTimeRange, tvNotice, btnSubmit, tvMyRecords, tvAttentionTitle, tvAttentionContent);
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
        // The message joins the fixed prefix with the resource name of the failing id, so in the
        // example above it ends in id/tv_notice.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent; the returned binding's root stays unattached until the caller
        // places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWithdrawBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // inflate is told not to attach, so it returns the ScrollView root itself, which bind
        // needs for its cast; with attach true it would return parent instead.
        View view = inflater.inflate(ResourceIdsPrimary.activity_withdraw, parent, false);
        // Requires a non-null parent when attachToParent is true.
        if (attachToParent) { parent.addView(view); }
        return bind(view);
    }

    @NonNull
    @Override
    public ScrollView getRoot() {
        // Returns the ScrollView stored by the constructor, the same object inflate created or
        // bind was given.
        return root;
    }
}
