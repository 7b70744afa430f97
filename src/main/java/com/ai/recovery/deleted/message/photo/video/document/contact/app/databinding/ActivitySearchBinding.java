/*
 * Binds the views of the activity_search layout to typed fields so that callers reach them without
 * repeated lookups. Both inflate methods inflate the layout and then hand the new view to bind; a
 * caller can also pass an already inflated view straight to bind. bind looks up each required
 * child by id in a fixed order and wraps the two included layouts in their own binding objects. It
 * builds an instance only when every lookup succeeds, and it expects the root view to be a
 * ConstraintLayout.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;

public final class ActivitySearchBinding implements ViewBinding {
    /**
     * This is the view given to bind, and getRoot returns it; activities normally pass it to
     * setContentView.
     */
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final EditText edtSearch;
    @NonNull
    public final ImageView ivBackSearch;
    @NonNull
    public final ImageView ivClear;
    /**
     * Holds the binding of an included layout, so the children of that layout are reached through
     * this object rather than directly.
     */
    @NonNull
    public final LayoutBottomOptionBinding layoutBottomOption;
    @NonNull
    public final LayoutSelectBinding layoutSelect;
    @NonNull
    public final LinearLayout llEmpty;
    @NonNull
    public final LinearLayout llHeader;
    @NonNull
    public final LinearLayout llSearch;
    @NonNull
    public final RelativeLayout loutLinear;
    @NonNull
    public final LinearLayout loutRight;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final RelativeLayout relativeBottomOption;

    /**
     * The constructor is private, so instances come only from bind, after every view has been
     * found.
     */
    private ActivitySearchBinding(
            @NonNull ConstraintLayout root,
            @NonNull EditText edtSearch,
            @NonNull ImageView ivBackSearch,
            @NonNull ImageView ivClear,
            @NonNull LayoutBottomOptionBinding layoutBottomOption,
            @NonNull LayoutSelectBinding layoutSelect,
            @NonNull LinearLayout llEmpty,
            @NonNull LinearLayout llHeader,
            @NonNull LinearLayout llSearch,
            @NonNull RelativeLayout loutLinear,
            @NonNull LinearLayout loutRight,
            @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView,
            @NonNull RelativeLayout relativeBottomOption) {
        this.root = root;
        this.edtSearch = edtSearch;
        this.ivBackSearch = ivBackSearch;
        this.ivClear = ivClear;
        this.layoutBottomOption = layoutBottomOption;
        this.layoutSelect = layoutSelect;
        this.llEmpty = llEmpty;
        this.llHeader = llHeader;
        this.llSearch = llSearch;
        this.loutLinear = loutLinear;
        this.loutRight = loutRight;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.relativeBottomOption = relativeBottomOption;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the layout's root parameters are not resolved against a parent, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout parameters, so inflate never attaches here;
        // attaching is left to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_search, parent, false);
        // When attachToParent is true, the parent must be non-null, or the addView call fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySearchBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the id being checked, and a failed lookup breaks out of
        // this block, so the code after it knows which view was missing.
        missingId:
        {
            id = R.id.edt_search;
            EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
            if (edtSearch == null) {
                break missingId;
            }

            id = R.id.iv_back_search;
            ImageView ivBackSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivBackSearch == null) {
                break missingId;
            }

            id = R.id.iv_clear;
            ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
            if (ivClear == null) {
                break missingId;
            }

            id = R.id.layoutBottomOption;
            // The included layout is found as a plain View and handed to its own binding class,
            // which binds the children inside it.
            View layoutBottomOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutBottomOption == null) {
                break missingId;
            }
            LayoutBottomOptionBinding layoutBottomOptionBinding = LayoutBottomOptionBinding.bind(layoutBottomOption);

            id = R.id.layoutSelect;
            View layoutSelect = ViewBindings.findChildViewById(rootView, id);
            if (layoutSelect == null) {
                break missingId;
            }
            LayoutSelectBinding layoutSelectBinding = LayoutSelectBinding.bind(layoutSelect);

            id = R.id.ll_empty;
            LinearLayout llEmpty = ViewBindings.findChildViewById(rootView, id);
            if (llEmpty == null) {
                break missingId;
            }

            id = R.id.llHeader;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.loutLinear;
            RelativeLayout loutLinear = ViewBindings.findChildViewById(rootView, id);
            if (loutLinear == null) {
                break missingId;
            }

            id = R.id.lout_right;
            LinearLayout loutRight = ViewBindings.findChildViewById(rootView, id);
            if (loutRight == null) {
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

            id = R.id.relativeBottomOption;
            RelativeLayout relativeBottomOption = ViewBindings.findChildViewById(rootView, id);
            if (relativeBottomOption == null) {
                break missingId;
            }

            // The cast requires the root view to be a ConstraintLayout; any other root type raises
            // ClassCastException here.
            return new ActivitySearchBinding((ConstraintLayout) rootView, edtSearch, ivBackSearch,
                    ivClear, layoutBottomOptionBinding, layoutSelectBinding, llEmpty, llHeader,
                    llSearch, loutLinear, loutRight, progressBar, recyclerView, relativeBottomOption);
        }
        // This line runs only after a break, when id still holds the lookup that failed. For
        // example, if iv_clear is absent, id is R.id.iv_clear, and getResourceName returns its
        // full name in the form package:id/iv_clear.
        String missingId = rootView.getResources().getResourceName(id);
        // bind fails on the first missing view, so views later in the order are never checked, and
        // the exception message ends with the resource name of the missing id.
        throw new NullPointerException(PhotoData.decode("").concat(missingId));
    }
}
