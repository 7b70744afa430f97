/*
 * Binds view_sticker_type_item, whose root is a FrameLayout holding an icon, a LinearLayout item
 * container and a text view. inflate inflates the layout against the optional parent and attaches
 * it only on request, then calls bind. bind looks up the three children by id in order and returns
 * a binding only when all are found. Otherwise it throws a NullPointerException whose message ends
 * with the resource name of the first missing id.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;

public final class ViewStickerTypeItemBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout loutItem;
    @NonNull
    public final TextView text;

    private ViewStickerTypeItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon, @NonNull LinearLayout loutItem, @NonNull TextView text) {
        this.rootView = rootView;
        this.icon = icon;
        this.loutItem = loutItem;
        this.text = text;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        // Same FrameLayout that bind received; callers add or show this object.
        return this.rootView;
    }

    @NonNull
    public static ViewStickerTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStickerTypeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachment happens through addView when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.view_sticker_type_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStickerTypeItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id first, so a break leaves `id` pointing at the view that was
        // not found.
        missingId: {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }
            id = R.id.lout_item;
            LinearLayout loutItem = ViewBindings.findChildViewById(rootView, id);
            if (loutItem == null) {
                break missingId;
            }
            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }
            // The root must be a FrameLayout or this cast throws ClassCastException.
            return new ViewStickerTypeItemBinding((FrameLayout) rootView, icon, loutItem, text);
        }
        // The message ends with the resource name of the missing id, found through the root view's
        // resources.
        throw new NullPointerException(DecodeUtils.decodeString("").concat(rootView.getResources().getResourceName(id)));
    }
}
