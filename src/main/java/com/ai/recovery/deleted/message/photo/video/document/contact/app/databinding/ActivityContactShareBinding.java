/*
 * Binds the activity_contact_share layout's back image and share-export card to typed fields.
 * inflate creates the tree and passes its root to bind. bind checks the two ids in order and
 * builds the instance only when both exist; otherwise it throws, naming the first one that is
 * absent.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ActivityContactShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final CardView cardShareExportFile;

    /**
     * Only bind calls this, after both lookups have succeeded, so neither public field is ever
     * null.
     */
    private ActivityContactShareBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgBack,
            @NonNull CardView cardShareExportFile) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.cardShareExportFile = cardShareExportFile;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps root as the layout's own view. A non-null
        // parent still supplies layout params, and the addView below attaches the root when the
        // caller asks for it.
        View root = inflater.inflate(R.layout.activity_contact_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactShareBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // imgBack is checked before cardShareExportFile, so when both are missing the message
        // names imgBack.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.cardShareExportFile;
            CardView cardShareExportFile = ViewBindings.findChildViewById(rootView, id);
            if (cardShareExportFile == null) {
                break missingId;
            }

            // The LinearLayout cast means bind accepts only the layout's root view, not a child of
            // it or a wrapper around it.
            return new ActivityContactShareBinding((LinearLayout) rootView, imgBack, cardShareExportFile);
        }
        // getResourceName turns the failed id into its readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
