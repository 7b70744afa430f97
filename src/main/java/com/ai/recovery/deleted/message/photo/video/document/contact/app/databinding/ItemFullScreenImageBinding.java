/*
 * Gives typed access to the item_full_screen_image layout, which wraps a single GestureImageView
 * in a RelativeLayout root. The inflate overloads build the view hierarchy, attach it only on
 * request, and delegate to bind. bind returns a binding only when the image view is present.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.alexvasilkov.gestures.views.GestureImageView;

public final class ItemFullScreenImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This GestureImageView comes from the com.alexvasilkov.gestures library, which supplies its
     * zoom and pan handling.
     */
    @NonNull
    public final GestureImageView ivDisplay;

    private ItemFullScreenImageBinding(@NonNull RelativeLayout rootView,
            @NonNull GestureImageView ivDisplay) {
        this.rootView = rootView;
        this.ivDisplay = ivDisplay;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFullScreenImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by inflate itself; it is attached only through addView, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_full_screen_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFullScreenImageBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_display;
            // This is the only required child, so a missing iv_display is the one case that leads
            // to the exception below.
            GestureImageView ivDisplay = ViewBindings.findChildViewById(rootView, id);
            if (ivDisplay == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout.
            return new ItemFullScreenImageBinding((RelativeLayout) rootView, ivDisplay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
