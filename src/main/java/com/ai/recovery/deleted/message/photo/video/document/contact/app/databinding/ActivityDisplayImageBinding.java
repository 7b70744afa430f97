/*
 * Binds the views of the activity_display_image layout to typed fields: a pager, a header row with
 * back and more buttons and a title, and a bottom row of favourite, edit, share and delete
 * actions. inflate creates the tree and passes its root to bind. bind checks twelve ids in order
 * and builds the binding only when all are found, so no public field is ever null. Unlike several
 * other bindings here, its root is a RelativeLayout. A missing view produces a
 * NullPointerException naming the first absent id.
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
import androidx.viewpager.widget.ViewPager;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ActivityDisplayImageBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, and getRoot returns it with that type, so callers can use
     * RelativeLayout methods without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A ViewPager. Callers attach an adapter to it; this binding only stores the reference.
     */
    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout llHeader;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView txtHeaderTitle;

    @NonNull
    public final ImageView ivMore;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout loutFav;

    @NonNull
    public final ImageView ivFavourite;

    @NonNull
    public final TextView txtFavourite;

    @NonNull
    public final LinearLayout loutEdit;

    @NonNull
    public final LinearLayout loutShare;

    @NonNull
    public final LinearLayout loutDelete;

    /**
     * Receives the views in the order bind looks them up, and only bind calls it.
     */
    private ActivityDisplayImageBinding(@NonNull RelativeLayout rootView,
            @NonNull ViewPager viewPager,
            @NonNull LinearLayout llHeader,
            @NonNull ImageView ivBack,
            @NonNull TextView txtHeaderTitle,
            @NonNull ImageView ivMore,
            @NonNull LinearLayout llBottom,
            @NonNull LinearLayout loutFav,
            @NonNull ImageView ivFavourite,
            @NonNull TextView txtFavourite,
            @NonNull LinearLayout loutEdit,
            @NonNull LinearLayout loutShare,
            @NonNull LinearLayout loutDelete) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.llHeader = llHeader;
        this.ivBack = ivBack;
        this.txtHeaderTitle = txtHeaderTitle;
        this.ivMore = ivMore;
        this.llBottom = llBottom;
        this.loutFav = loutFav;
        this.ivFavourite = ivFavourite;
        this.txtFavourite = txtFavourite;
        this.loutEdit = loutEdit;
        this.loutShare = loutShare;
        this.loutDelete = loutDelete;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the root passed to bind, typed as RelativeLayout to match the layout's top
        // element.
        return rootView;
    }

    @NonNull
    public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDisplayImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that root is the layout's own RelativeLayout rather than the
        // parent. A caller asking to attach must supply a non-null parent.
        View root = inflater.inflate(R.layout.activity_display_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDisplayImageBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so a failure can report the right view.
        int id;
        // Any break jumps past the return to the throw, keeping id at the failed view's id.
        missingId: {
            // view_pager is checked first, so if it and later views are missing, the message names
            // view_pager.
            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            id = R.id.ll_header;
            LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
            if (llHeader == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.txt_header_title;
            TextView txtHeaderTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtHeaderTitle == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

            id = R.id.ll_bottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.lout_fav;
            // lout_fav and iv_favourite are searched separately from rootView. The search runs
            // through the whole subtree, so nesting one inside the other does not change the
            // result.
            LinearLayout loutFav = ViewBindings.findChildViewById(rootView, id);
            if (loutFav == null) {
                break missingId;
            }

            id = R.id.iv_favourite;
            ImageView ivFavourite = ViewBindings.findChildViewById(rootView, id);
            if (ivFavourite == null) {
                break missingId;
            }

            id = R.id.txt_favourite;
            TextView txtFavourite = ViewBindings.findChildViewById(rootView, id);
            if (txtFavourite == null) {
                break missingId;
            }

            id = R.id.lout_edit;
            LinearLayout loutEdit = ViewBindings.findChildViewById(rootView, id);
            if (loutEdit == null) {
                break missingId;
            }

            id = R.id.lout_share;
            LinearLayout loutShare = ViewBindings.findChildViewById(rootView, id);
            if (loutShare == null) {
                break missingId;
            }

            id = R.id.lout_delete;
            LinearLayout loutDelete = ViewBindings.findChildViewById(rootView, id);
            if (loutDelete == null) {
                break missingId;
            }

            // Reached only after all twelve lookups succeed. The cast throws ClassCastException if
            // rootView is not the layout's top-level RelativeLayout.
            return new ActivityDisplayImageBinding((RelativeLayout) rootView, viewPager, llHeader, ivBack, txtHeaderTitle, ivMore, llBottom, loutFav, ivFavourite, txtFavourite, loutEdit, loutShare, loutDelete);
        }
        // The message carries the resource name of the failed id; for example, a missing
        // lout_delete yields a name ending in id/lout_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
