/*
 * Binds the activity_image_preview layout to typed references. inflate builds the view tree and
 * hands it to bind, which looks up four ImageView children by id and wraps them, with the root, in
 * one immutable object. The owning screen keeps the returned instance and reads its public final
 * fields instead of calling findViewById itself. getRoot gives the view to install as content.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ActivityImagePreviewBinding implements ViewBinding {
    /**
     * Root of the inflated tree; bind casts the passed view to RelativeLayout, so a layout with
     * another root type fails there with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgShare;

    @NonNull
    public final ImageView imgDelete;

    @NonNull
    public final ImageView image;

    private ActivityImagePreviewBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBack,
            @NonNull ImageView imgShare,
            @NonNull ImageView imgDelete,
            @NonNull ImageView image) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgShare = imgShare;
        this.imgDelete = imgDelete;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the layout's own root rather than the parent,
        // which bind needs. Attaching, if asked, is done by hand afterwards, and then parent must
        // not be null.
        View root = inflater.inflate(R.layout.activity_image_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImagePreviewBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this block leaves id
        // pointing at the first missing view in lookup order.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.img_share;
            ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
            if (imgShare == null) {
                break missingId;
            }

            id = R.id.img_delete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            return new ActivityImagePreviewBinding((RelativeLayout) rootView, imgBack, imgShare, imgDelete, image);
        }
        // The numeric id is turned into a resource name of the form package:id/entry so the
        // exception names the missing view. For example, a layout that has img_back but lacks
        // img_share fails here with the img_share name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
