/*
 * Binds the activity_restore_result layout to typed fields. inflate builds the view tree, and bind
 * then finds the back image and the two text views by resource ID and wraps them, with the root,
 * in one holder whose fields are final. Both inflate overloads end in bind, so both fail the same
 * way when a required view is absent. Callers reach the whole tree through getRoot.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ActivityRestoreResultBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final TextView txtCount;

    @NonNull
    public final TextView txtViewFiles;

    private ActivityRestoreResultBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgBack,
            @NonNull TextView txtCount,
            @NonNull TextView txtViewFiles) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.txtCount = txtCount;
        this.txtViewFiles = txtViewFiles;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRestoreResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRestoreResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is left to the next step, so the view is added at most once.
        View root = inflater.inflate(R.layout.activity_restore_result, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, because the parent is
            // dereferenced here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRestoreResultBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id naming the first view that
        // was not found. The later views are never searched after a miss.
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.txt_count;
            TextView txtCount = ViewBindings.findChildViewById(rootView, id);
            if (txtCount == null) {
                break missingId;
            }

            id = R.id.txt_view_files;
            TextView txtViewFiles = ViewBindings.findChildViewById(rootView, id);
            if (txtViewFiles == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityRestoreResultBinding((ConstraintLayout) rootView, imgBack, txtCount, txtViewFiles);
        }
        // Reached only through a break. It turns the failed ID into its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
