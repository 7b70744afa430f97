/*
 * Binds the views of the activity_edit layout to typed fields: a back image, the image being
 * edited, five tool rows and a save label. inflate produces the tree and hands its root to bind.
 * bind resolves eight ids in a fixed order and builds the binding only when all are found, so
 * callers can use any field without null checks. The first absent id aborts the search and is
 * reported in a NullPointerException.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;

public final class ActivityEditBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgEditPath;
    @NonNull
    public final LinearLayout layoutBeauty;
    @NonNull
    public final LinearLayout layoutCrop;
    @NonNull
    public final LinearLayout layoutFilter;
    @NonNull
    public final LinearLayout layoutPaint;
    @NonNull
    public final LinearLayout layoutSticker;
    @NonNull
    public final TextView txtSave;

    /**
     * Private; the arguments arrive in bind's lookup order, and none of them is checked again
     * here.
     */
    private ActivityEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack, @NonNull ImageView imgEditPath, @NonNull LinearLayout layoutBeauty, @NonNull LinearLayout layoutCrop, @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutPaint, @NonNull LinearLayout layoutSticker, @NonNull TextView txtSave) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.imgEditPath = imgEditPath;
        this.layoutBeauty = layoutBeauty;
        this.layoutCrop = layoutCrop;
        this.layoutFilter = layoutFilter;
        this.layoutPaint = layoutPaint;
        this.layoutSticker = layoutSticker;
        this.txtSave = txtSave;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, not a copy.
        return this.rootView;
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false, so root stays the layout's top view for bind. When the caller
        // asks to attach, it is added to the parent separately, which must then be non-null.
        View root = inflater.inflate(R.layout.activity_edit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup, so that a failure can name the missing view.
        int id;
        // A break from any check leaves the block, skips the return and falls through to the
        // throw.
        missingId: {
            // R.id.img_back is a shared constant used by several layouts. Searching from rootView
            // limits the match to this tree.
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }
            id = R.id.img_edit_path;
            ImageView imgEditPath = ViewBindings.findChildViewById(rootView, id);
            if (imgEditPath == null) {
                break missingId;
            }
            id = R.id.layout_beauty;
            LinearLayout layoutBeauty = ViewBindings.findChildViewById(rootView, id);
            if (layoutBeauty == null) {
                break missingId;
            }
            id = R.id.layout_crop;
            LinearLayout layoutCrop = ViewBindings.findChildViewById(rootView, id);
            if (layoutCrop == null) {
                break missingId;
            }
            // The tool rows are looked up one by one. If several are missing, only the first in
            // this order is reported, for example layout_beauty before layout_crop.
            id = R.id.layout_filter;
            LinearLayout layoutFilter = ViewBindings.findChildViewById(rootView, id);
            if (layoutFilter == null) {
                break missingId;
            }
            id = R.id.layout_paint;
            LinearLayout layoutPaint = ViewBindings.findChildViewById(rootView, id);
            if (layoutPaint == null) {
                break missingId;
            }
            id = R.id.layout_sticker;
            LinearLayout layoutSticker = ViewBindings.findChildViewById(rootView, id);
            if (layoutSticker == null) {
                break missingId;
            }
            id = R.id.txt_save;
            TextView txtSave = ViewBindings.findChildViewById(rootView, id);
            if (txtSave == null) {
                break missingId;
            }
            // Reached only when all eight views exist. The cast requires rootView to be the
            // layout's top-level LinearLayout.
            return new ActivityEditBinding((LinearLayout) rootView, imgBack, imgEditPath, layoutBeauty, layoutCrop, layoutFilter, layoutPaint, layoutSticker, txtSave);
        }
        // Appends the failed id's resource name to the string returned by
        // DecodeUtils.decodeString, and throws the same exception type as the other bindings.
        throw new NullPointerException(DecodeUtils.decodeString("").concat(rootView.getResources().getResourceName(id)));
    }
}
