/*
 * Binds the views of the activity_crop layout to typed fields: the save and close images, the crop
 * view, the ratio scroller, and the rotate and option rows. inflate produces the tree and passes
 * its root to bind. bind looks up ten ids in a fixed order and constructs the binding only when
 * all are present, so callers can use every field without null checks. The first absent id stops
 * the search and becomes part of a NullPointerException message. Each snake_case resource id maps
 * to a camelCase field, and the private constructor means instances come only from bind.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.CropImageView;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;

public final class ActivityCropBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgClose;
    /**
     * Typed as the app's CropImageView. If the layout declares a different class under
     * img_crop_path, bind fails with a ClassCastException rather than a null.
     */
    @NonNull
    public final CropImageView imgCropPath;
    @NonNull
    public final ImageView imgSave;
    @NonNull
    public final LinearLayout layoutCrop;
    @NonNull
    public final HorizontalScrollView layoutCropRatio;
    @NonNull
    public final LinearLayout layoutHorizontalRotate;
    @NonNull
    public final LinearLayout layoutOption;
    @NonNull
    public final LinearLayout layoutRotate;
    @NonNull
    public final LinearLayout layoutVerticalRotate;
    @NonNull
    public final LinearLayout ratioListGroup;

    /**
     * Takes the views in the same order bind finds them; it stores them and does no checking of
     * its own.
     */
    private ActivityCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose, @NonNull CropImageView imgCropPath, @NonNull ImageView imgSave, @NonNull LinearLayout layoutCrop, @NonNull HorizontalScrollView layoutCropRatio, @NonNull LinearLayout layoutHorizontalRotate, @NonNull LinearLayout layoutOption, @NonNull LinearLayout layoutRotate, @NonNull LinearLayout layoutVerticalRotate, @NonNull LinearLayout ratioListGroup) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.imgCropPath = imgCropPath;
        this.imgSave = imgSave;
        this.layoutCrop = layoutCrop;
        this.layoutCropRatio = layoutCropRatio;
        this.layoutHorizontalRotate = layoutHorizontalRotate;
        this.layoutOption = layoutOption;
        this.layoutRotate = layoutRotate;
        this.layoutVerticalRotate = layoutVerticalRotate;
        this.ratioListGroup = ratioListGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same LinearLayout that bind received, not a copy.
        return this.rootView;
    }

    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so that root remains the layout's top view for bind. The parent,
        // when given, only shapes layout params, and a true attachToParent needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCropBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so a failed lookup still knows which view was
        // missing.
        int id;
        // A break from anywhere in this block skips the return and lands on the throw below, with
        // id left at the failed lookup.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
                break missingId;
            }
            id = R.id.img_crop_path;
            // findChildViewById is generic, so the assignment casts the found view to
            // CropImageView.
            CropImageView imgCropPath = ViewBindings.findChildViewById(rootView, id);
            if (imgCropPath == null) {
                break missingId;
            }
            id = R.id.img_save;
            ImageView imgSave = ViewBindings.findChildViewById(rootView, id);
            if (imgSave == null) {
                break missingId;
            }
            id = R.id.layout_crop;
            LinearLayout layoutCrop = ViewBindings.findChildViewById(rootView, id);
            if (layoutCrop == null) {
                break missingId;
            }
            id = R.id.layout_crop_ratio;
            // layout_crop_ratio and ratio_list_group are both searched from rootView. The search
            // covers the whole subtree, so it does not matter whether one is nested in the other.
            HorizontalScrollView layoutCropRatio = ViewBindings.findChildViewById(rootView, id);
            if (layoutCropRatio == null) {
                break missingId;
            }
            id = R.id.layout_horizontal_rotate;
            LinearLayout layoutHorizontalRotate = ViewBindings.findChildViewById(rootView, id);
            if (layoutHorizontalRotate == null) {
                break missingId;
            }
            id = R.id.layout_option;
            LinearLayout layoutOption = ViewBindings.findChildViewById(rootView, id);
            if (layoutOption == null) {
                break missingId;
            }
            id = R.id.layout_rotate;
            LinearLayout layoutRotate = ViewBindings.findChildViewById(rootView, id);
            if (layoutRotate == null) {
                break missingId;
            }
            id = R.id.layout_vertical_rotate;
            LinearLayout layoutVerticalRotate = ViewBindings.findChildViewById(rootView, id);
            if (layoutVerticalRotate == null) {
                break missingId;
            }
            id = R.id.ratio_list_group;
            LinearLayout ratioListGroup = ViewBindings.findChildViewById(rootView, id);
            if (ratioListGroup == null) {
                break missingId;
            }
            // Reached only when all ten views were found. The cast requires rootView itself to be
            // the layout's top-level LinearLayout.
            return new ActivityCropBinding((LinearLayout) rootView, imgClose, imgCropPath, imgSave, layoutCrop, layoutCropRatio, layoutHorizontalRotate, layoutOption, layoutRotate, layoutVerticalRotate, ratioListGroup);
        }
        // Builds the message by appending the failed id's resource name to the string returned by
        // DecodeUtils.decodeString. The exception type stays NullPointerException, as in the other
        // bindings, so callers catching it see the same type.
        throw new NullPointerException(DecodeUtils.decodeString("").concat(rootView.getResources().getResourceName(id)));
    }
}
