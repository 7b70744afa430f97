/*
 * Binds the color_picker_item_list layout, a FrameLayout root with one child found by
 * color_picker_view, to a holder. inflate builds the tree, and bind returns the holder or throws
 * when that child is absent.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;

public final class ColorPickerItemListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    /**
     * Typed as plain View, so any widget with this ID is accepted and callers get only View
     * methods.
     */
    @NonNull
    public final View colorPickerView;

    private ColorPickerItemListBinding(@NonNull FrameLayout rootView, @NonNull View colorPickerView) {
        this.rootView = rootView;
        this.colorPickerView = colorPickerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ColorPickerItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. Attaching is a separate step.
        View root = inflater.inflate(R.layout.color_picker_item_list, parent, false);
        if (attachToParent) {
            // An attachToParent of true needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ColorPickerItemListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.color_picker_view;
            View colorPickerView = ViewBindings.findChildViewById(rootView, id);
            if (colorPickerView == null) {
                break missingId;
            }
            // The root must be a FrameLayout for this cast to succeed.
            return new ColorPickerItemListBinding((FrameLayout) rootView, colorPickerView);
        }
        // The message ends with the missing view's resource name, read through the root's
        // resources.
        throw new NullPointerException(DecodeUtils.decodeString("").concat(rootView.getResources().getResourceName(id)));
    }
}
