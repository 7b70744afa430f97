/*
 * Binds the activity_storage layout to one holder of typed references: sixteen plain views and
 * three included sub-layouts. inflate turns the layout into views and passes the root to bind.
 * bind walks nineteen IDs in a fixed order inside one labelled block and wraps each included
 * layout in its own binding class. It either returns a complete holder or throws, naming the first
 * ID it could not find. Every field is final and non-null once the holder is built, so code using
 * it never needs null checks on these views.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ActivityStorageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout loutLinear;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivFilter;

    @NonNull
    public final ImageView ivListGrid;

    @NonNull
    public final ImageView ivMenu;

    /**
     * Wraps an included layout rather than a single view. Its children are reached through this
     * nested binding.
     */
    @NonNull
    public final LayoutSelectBinding layoutSelect;

    @NonNull
    public final LinearLayout loutSearchBar;

    @NonNull
    public final EditText edtSearch;

    @NonNull
    public final ImageView ivClear;

    @NonNull
    public final RecyclerView rvHeader;

    @NonNull
    public final LinearLayout loutStorageOption;

    @NonNull
    public final TextView txtInternal;

    @NonNull
    public final TextView txtSdCard;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout llEmpty;

    @NonNull
    public final LayoutBottomOptionBinding layoutBottomOption;

    /**
     * Holds the binding for the included view with ID layoutPasOption, typed as
     * LayoutPasteOptionBinding.
     */
    @NonNull
    public final LayoutPasteOptionBinding layoutPasOption;

    private ActivityStorageBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout loutLinear, @NonNull ImageView ivBack, @NonNull ImageView ivSearch, @NonNull ImageView ivFilter, @NonNull ImageView ivListGrid, @NonNull ImageView ivMenu, @NonNull LayoutSelectBinding layoutSelect, @NonNull LinearLayout loutSearchBar, @NonNull EditText edtSearch, @NonNull ImageView ivClear, @NonNull RecyclerView rvHeader, @NonNull LinearLayout loutStorageOption, @NonNull TextView txtInternal, @NonNull TextView txtSdCard, @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView, @NonNull LinearLayout llEmpty, @NonNull LayoutBottomOptionBinding layoutBottomOption, @NonNull LayoutPasteOptionBinding layoutPasOption) {
        this.rootView = rootView;
        this.loutLinear = loutLinear;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.ivFilter = ivFilter;
        this.ivListGrid = ivListGrid;
        this.ivMenu = ivMenu;
        this.layoutSelect = layoutSelect;
        this.loutSearchBar = loutSearchBar;
        this.edtSearch = edtSearch;
        this.ivClear = ivClear;
        this.rvHeader = rvHeader;
        this.loutStorageOption = loutStorageOption;
        this.txtInternal = txtInternal;
        this.txtSdCard = txtSdCard;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.llEmpty = llEmpty;
        this.layoutBottomOption = layoutBottomOption;
        this.layoutPasOption = layoutPasOption;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStorageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only. Adding the root to the parent happens in the
        // next step, if at all.
        View root = inflater.inflate(R.layout.activity_storage, parent, false);
        if (attachToParent) {
            // An attachToParent of true with a null parent fails here with NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStorageBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup first stores its ID in id. Breaking out of this block therefore leaves id
        // set to the absent view and skips every lookup after it.
        missingId:
        {
            id = R.id.loutLinear;
            RelativeLayout loutLinear = ViewBindings.findChildViewById(rootView, id);
            if (loutLinear == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_filter;
            ImageView ivFilter = ViewBindings.findChildViewById(rootView, id);
            if (ivFilter == null) {
                break missingId;
            }

            id = R.id.iv_list_grid;
            ImageView ivListGrid = ViewBindings.findChildViewById(rootView, id);
            if (ivListGrid == null) {
                break missingId;
            }

            id = R.id.iv_menu;
            ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
            if (ivMenu == null) {
                break missingId;
            }

            id = R.id.layoutSelect;
            // An included layout is found as a plain View by the include's ID and only then
            // wrapped, because its own children are resolved by the nested binding.
            View layoutSelectView = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelectView == null) {
                break missingId;
            }
            // Hands the found view to LayoutSelectBinding.bind, which builds the nested holder
            // from that subtree rather than from the root.
            LayoutSelectBinding layoutSelect = LayoutSelectBinding.bind(layoutSelectView);

            id = R.id.lout_search_bar;
            LinearLayout loutSearchBar = ViewBindings.findChildViewById(rootView, id);
            if (loutSearchBar == null) {
                break missingId;
            }

            id = R.id.edt_search;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.rv_header;
            RecyclerView rvHeader = ViewBindings.findChildViewById(rootView, id);
            if (rvHeader == null) {
                break missingId;
            }

            id = R.id.lout_storage_option;
            LinearLayout loutStorageOption = ViewBindings.findChildViewById(rootView, id);
            if (loutStorageOption == null) {
                break missingId;
            }

            id = R.id.txt_internal;
            TextView txtInternal = ViewBindings.findChildViewById(rootView, id);
            if (txtInternal == null) {
                break missingId;
            }

            id = R.id.txt_sd_card;
            TextView txtSdCard = ViewBindings.findChildViewById(rootView, id);
            if (txtSdCard == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.layoutBottomOption;
            View layoutBottomOptionView = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomOptionView == null) {
                break missingId;
            }
            // Same pattern as layoutSelect: the bottom option sub-layout is bound from its own
            // root view.
            LayoutBottomOptionBinding layoutBottomOption = LayoutBottomOptionBinding.bind(layoutBottomOptionView);

            id = R.id.layoutPasOption;
            View layoutPasOptionView = ViewBindings.findChildViewById(rootView, id);
            if (layoutPasOptionView == null) {
                break missingId;
            }
            // The view with ID layoutPasOption is bound as a LayoutPasteOptionBinding. The field
            // keeps the include's ID as its name.
            LayoutPasteOptionBinding layoutPasOption = LayoutPasteOptionBinding.bind(layoutPasOptionView);

            // All nineteen lookups succeeded by this point. The root must be a LinearLayout, or
            // this cast throws ClassCastException.
            return new ActivityStorageBinding((LinearLayout) rootView, loutLinear, ivBack, ivSearch, ivFilter, ivListGrid, ivMenu, layoutSelect, loutSearchBar, edtSearch, ivClear, rvHeader, loutStorageOption, txtInternal, txtSdCard, progressBar, recyclerView, llEmpty, layoutBottomOption, layoutPasOption);
        }
        // Converts the numeric ID left by the break into its resource name, in the
        // package:type/entry form. If iv_clear were missing, for example, the message would end
        // with its id entry, which tells which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
