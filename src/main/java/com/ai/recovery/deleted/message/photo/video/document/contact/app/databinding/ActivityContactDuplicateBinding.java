/*
 * Binds the root of the activity_contact_duplicate layout and three of its children: the back
 * image, the duplicate-contact recycler view and the delete image. inflate builds the layout and
 * hands its root to bind, which finds each child by id in that order. bind returns a binding only
 * when all three are present, and otherwise throws a NullPointerException naming the first missing
 * id.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ActivityContactDuplicateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView lstDuplicateContact;

    @NonNull
    public final ImageView imgDelete;

    private ActivityContactDuplicateBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgBack,
            @NonNull RecyclerView lstDuplicateContact,
            @NonNull ImageView imgDelete) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.lstDuplicateContact = lstDuplicateContact;
        this.imgDelete = imgDelete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactDuplicateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, leaving the root to be attached and given its layout
        // parameters later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactDuplicateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when asked, so bind always gets the layout root;
        // attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_contact_duplicate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactDuplicateBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // A labelled block: each break skips the return and falls through to the throw.
        missingId: {
            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.lstDuplicateContact;
            RecyclerView lstDuplicateContact = ViewBindings.findChildViewById(rootView, id);
            if (lstDuplicateContact == null) {
                break missingId;
            }

            id = R.id.imgDelete;
            ImageView imgDelete = ViewBindings.findChildViewById(rootView, id);
            if (imgDelete == null) {
                break missingId;
            }

            // Casting the root to LinearLayout throws ClassCastException if the layout's top
            // element is some other type.
            return new ActivityContactDuplicateBinding((LinearLayout) rootView, imgBack, lstDuplicateContact, imgDelete);
        }
        // getResourceName gives the package:type/entry name of the first missing id for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
