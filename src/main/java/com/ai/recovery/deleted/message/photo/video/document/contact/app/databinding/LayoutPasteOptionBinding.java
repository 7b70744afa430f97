/*
 * Wraps the inflated layout_paste_option view tree and holds typed references to its views. Both
 * inflate overloads inflate the layout and pass the result to bind. bind looks up the two
 * TextViews by id in a fixed order. The first id it cannot find is turned into its resource name
 * and thrown as a NullPointerException. The LinearLayout field is the root view itself, so
 * building a binding needs no lookup for it.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class LayoutPasteOptionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llPasteOption;

    @NonNull
    public final TextView btnPaste;

    @NonNull
    public final TextView btnCancel;

    private LayoutPasteOptionBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llPasteOption, @NonNull TextView btnPaste, @NonNull TextView btnCancel) {
        this.rootView = rootView;
        this.llPasteOption = llPasteOption;
        this.btnPaste = btnPaste;
        this.btnCancel = btnCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPasteOptionBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no ViewGroup to build layout params from, and the view
        // stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPasteOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so its layout params are applied, but attachment is left to the
        // flag below; a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_paste_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPasteOptionBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the null check, so after a break `id` still names the
        // view that was not found.
        missingId:
        {
            // The root must itself be a LinearLayout, or this cast throws ClassCastException.
            LinearLayout llPasteOption = (LinearLayout) rootView;

            id = R.id.btn_paste;
            TextView btnPaste = ViewBindings.findChildViewById(rootView, id);
            if (btnPaste == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            return new LayoutPasteOptionBinding((LinearLayout) rootView, llPasteOption, btnPaste, btnCancel);
        }
        // getResourceName turns the numeric id into its "package:type/name" form for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
