/*
 * Binds the activity_view_contacts layout to final typed fields: a LinearLayout root with a
 * RecyclerView and a CardView. inflate builds the tree and passes it to bind. bind finds the two
 * children by ID and returns the holder, or throws if either is missing.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ActivityViewContactsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView listViewContacts;

    @NonNull
    public final CardView cardImportAll;

    private ActivityViewContactsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView listViewContacts,
            @NonNull CardView cardImportAll) {
        this.rootView = rootView;
        this.listViewContacts = listViewContacts;
        this.cardImportAll = cardImportAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityViewContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityViewContactsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes the root's layout params here. The root is added to the parent
        // separately.
        View root = inflater.inflate(R.layout.activity_view_contacts, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityViewContactsBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // listViewContacts is searched first, so when both views are missing the message names
        // that one.
        missingId: {
            id = R.id.listViewContacts;
            RecyclerView listViewContacts = ViewBindings.findChildViewById(rootView, id);
            if (listViewContacts == null) {
                break missingId;
            }

            id = R.id.cardImportAll;
            CardView cardImportAll = ViewBindings.findChildViewById(rootView, id);
            if (cardImportAll == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a LinearLayout.
            return new ActivityViewContactsBinding((LinearLayout) rootView, listViewContacts, cardImportAll);
        }
        // Reached only by a break, with id left at the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
