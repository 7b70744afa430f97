/*
 * Wraps the inflated layout_select view tree and exposes nine typed child views plus the root
 * LinearLayout through getRoot. The inflate overloads inflate the layout and delegate to bind,
 * which does all the lookups. bind looks up each child by id in a fixed order: the selected bar,
 * close icon and select text, then the favourite group with its filled and unfilled icons, then
 * the check-all group with its two icons. A NullPointerException naming the first missing id is
 * thrown, and nothing is returned partly filled.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class LayoutSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout loutSelected;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView txtSelect;

    @NonNull
    public final LinearLayout llFavourite;

    @NonNull
    public final ImageView ivFavFill;

    @NonNull
    public final ImageView ivFavUnfill;

    @NonNull
    public final LinearLayout llCheckAll;

    @NonNull
    public final ImageView ivCheckAll;

    @NonNull
    public final ImageView ivUncheck;

    private LayoutSelectBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout loutSelected, @NonNull ImageView ivClose, @NonNull TextView txtSelect, @NonNull LinearLayout llFavourite, @NonNull ImageView ivFavFill, @NonNull ImageView ivFavUnfill, @NonNull LinearLayout llCheckAll, @NonNull ImageView ivCheckAll, @NonNull ImageView ivUncheck) {
        this.rootView = rootView;
        this.loutSelected = loutSelected;
        this.ivClose = ivClose;
        this.txtSelect = txtSelect;
        this.llFavourite = llFavourite;
        this.ivFavFill = ivFavFill;
        this.ivFavUnfill = ivFavUnfill;
        this.llCheckAll = llCheckAll;
        this.ivCheckAll = ivCheckAll;
        this.ivUncheck = ivUncheck;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the layout is inflated detached, without parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but with attach set to false gives the parent's layout params;
        // the flag then decides whether addView runs, which throws if parent is null.
        View root = inflater.inflate(R.layout.layout_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSelectBinding bind(@NonNull View rootView) {
        int id;
        // On any failed lookup, control jumps past the return to the throw, with `id` left on the
        // failing view.
        missingId:
        {
            // Lookups run in this order, so when several views are missing only the first one in
            // this sequence is reported.
            id = R.id.lout_selected;
            // ViewBindings.findChildViewById searches the root's descendants, not the root itself;
            // a view of the wrong type here throws ClassCastException, not the missing-view error.
            RelativeLayout loutSelected = ViewBindings.findChildViewById(rootView, id);
            if (loutSelected == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.txt_select;
            TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
            if (txtSelect == null) {
                break missingId;
            }

            id = R.id.ll_favourite;
            LinearLayout llFavourite = ViewBindings.findChildViewById(rootView, id);
            if (llFavourite == null) {
                break missingId;
            }

            id = R.id.iv_fav_fill;
            ImageView ivFavFill = ViewBindings.findChildViewById(rootView, id);
            if (ivFavFill == null) {
                break missingId;
            }

            id = R.id.iv_fav_unfill;
            ImageView ivFavUnfill = ViewBindings.findChildViewById(rootView, id);
            if (ivFavUnfill == null) {
                break missingId;
            }

            id = R.id.ll_check_all;
            LinearLayout llCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (llCheckAll == null) {
                break missingId;
            }

            id = R.id.iv_check_all;
            ImageView ivCheckAll = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckAll == null) {
                break missingId;
            }

            id = R.id.iv_uncheck;
            ImageView ivUncheck = ViewBindings.findChildViewById(rootView, id);
            if (ivUncheck == null) {
                break missingId;
            }

            // The root must be a LinearLayout; every other reference has already been checked for
            // null by this point.
            return new LayoutSelectBinding((LinearLayout) rootView, loutSelected, ivClose, txtSelect, llFavourite, ivFavFill, ivFavUnfill, llCheckAll, ivCheckAll, ivUncheck);
        }
        // Only the first missing id is named; the others are not checked once one has failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
