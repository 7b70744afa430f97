/*
 * Binds the fragment_eraser_config layout, a LinearLayout holding one SeekBar and one
 * CustomTextView, to typed fields. inflate creates the views, and bind checks that both children
 * exist before wrapping them.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.customViews.CustomTextView;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoHeader;

public final class FragmentEraserConfigBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SeekBar sbSize;
    @NonNull
    public final CustomTextView textEraseSize;

    @NonNull
    public static FragmentEraserConfigBinding bind(@NonNull View rootView) {
        int i = R.id.sbSize;
        SeekBar sbSize = ViewBindings.findChildViewById(rootView, R.id.sbSize);
        if (sbSize != null) {
            i = R.id.textEraseSize;
            CustomTextView textEraseSize = ViewBindings.findChildViewById(rootView, R.id.textEraseSize);
            if (textEraseSize != null) {
                return new FragmentEraserConfigBinding((LinearLayout) rootView, sbSize, textEraseSize);
            }
        }
        // Thrown as a NullPointerException whose message is the result of
        // PhotoHeader.decryptString with the missing view's resource name appended.
        throw new NullPointerException(PhotoHeader.decryptString("").concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private FragmentEraserConfigBinding(@NonNull LinearLayout rootView, @NonNull SeekBar sbSize, @NonNull CustomTextView textEraseSize) {
        this.rootView = rootView;
        this.sbSize = sbSize;
        this.textEraseSize = textEraseSize;
    }

    @NonNull
    public static FragmentEraserConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentEraserConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null here; it is only dereferenced, in addView, when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_eraser_config, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
