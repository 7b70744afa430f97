/*
 * Gives typed access to the item_crop layout, a LinearLayout row with an image and a text view.
 * The layout is inflated unattached, optionally added to a parent, and passed to bind. bind
 * requires both children and builds the binding only when both are found.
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

public final class ItemCropBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgRatio;
    @NonNull
    public final TextView txtRatio;

    private ItemCropBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRatio, @NonNull TextView txtRatio) {
        this.rootView = rootView;
        this.imgRatio = imgRatio;
        this.txtRatio = txtRatio;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCropBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then calling addView keeps attachment under the caller's
        // control while still using parent's layout parameters.
        View root = inflater.inflate(R.layout.item_crop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCropBinding bind(@NonNull View rootView) {
        int id;
        // img_ratio is looked up before txt_ratio, so if both are missing, the error names
        // img_ratio.
        missingId: {
            id = R.id.img_ratio;
            ImageView imgRatio = ViewBindings.findChildViewById(rootView, id);
            if (imgRatio == null) {
                break missingId;
            }
            id = R.id.txt_ratio;
            TextView txtRatio = ViewBindings.findChildViewById(rootView, id);
            if (txtRatio == null) {
                break missingId;
            }
            return new ItemCropBinding((LinearLayout) rootView, imgRatio, txtRatio);
        }
        // The message prefix here is not a literal but whatever DecodeUtils.decodeString returns
        // for its argument; the missing view's resource name is appended to it, and the exception
        // type is still NullPointerException.
        throw new NullPointerException(DecodeUtils.decodeString("").concat(rootView.getResources().getResourceName(id)));
    }
}
