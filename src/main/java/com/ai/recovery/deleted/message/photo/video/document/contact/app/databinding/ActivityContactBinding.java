/*
 * Binds the root of the activity_contact layout and eight of its children to typed fields: two
 * text views, the back image and five cards. inflate builds the layout and passes its root to
 * bind. bind looks up each child by id in declaration order and creates the binding only when
 * every lookup succeeds. The first missing view stops the search, and bind throws a
 * NullPointerException naming that id. Renaming or removing any of these ids in the layout
 * therefore fails as soon as the screen inflates it.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ActivityContactBinding implements ViewBinding {
    /**
     * The top view of the layout, handed out by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the phone contact text on the screen; code reaches it through this binding rather than
     * by its own lookup.
     */
    @NonNull
    public final TextView txtPhoneContact;

    @NonNull
    public final TextView txtSimContact;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final CardView cardRecover;

    @NonNull
    public final CardView cardBackup;

    @NonNull
    public final CardView cardNewContact;

    @NonNull
    public final CardView cardDuplicate;

    @NonNull
    public final CardView cardShareContact;

    private ActivityContactBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtPhoneContact,
            @NonNull TextView txtSimContact,
            @NonNull ImageView imgBack,
            @NonNull CardView cardRecover,
            @NonNull CardView cardBackup,
            @NonNull CardView cardNewContact,
            @NonNull CardView cardDuplicate,
            @NonNull CardView cardShareContact) {
        this.rootView = rootView;
        this.txtPhoneContact = txtPhoneContact;
        this.txtSimContact = txtSimContact;
        this.imgBack = imgBack;
        this.cardRecover = cardRecover;
        this.cardBackup = cardBackup;
        this.cardNewContact = cardNewContact;
        this.cardDuplicate = cardDuplicate;
        this.cardShareContact = cardShareContact;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent; the root gets its layout parameters when it is attached
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and then added by hand, so bind sees the layout's own root
        // whether or not attachToParent is set; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // A labelled block: a break at any missing view jumps past the return and reaches the
        // throw.
        missingId: {
            id = R.id.txtPhoneContact;
            TextView txtPhoneContact = ViewBindings.findChildViewById(rootView, id);
            if (txtPhoneContact == null) {
                // Lookups stop at the first null, so only the earliest missing id is reported even
                // when several are absent.
                break missingId;
            }

            id = R.id.txtSimContact;
            TextView txtSimContact = ViewBindings.findChildViewById(rootView, id);
            if (txtSimContact == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.cardRecover;
            CardView cardRecover = ViewBindings.findChildViewById(rootView, id);
            if (cardRecover == null) {
                break missingId;
            }

            id = R.id.cardBackup;
            CardView cardBackup = ViewBindings.findChildViewById(rootView, id);
            if (cardBackup == null) {
                break missingId;
            }

            id = R.id.cardNewContact;
            CardView cardNewContact = ViewBindings.findChildViewById(rootView, id);
            if (cardNewContact == null) {
                break missingId;
            }

            id = R.id.cardDuplicate;
            CardView cardDuplicate = ViewBindings.findChildViewById(rootView, id);
            if (cardDuplicate == null) {
                break missingId;
            }

            id = R.id.cardShareContact;
            CardView cardShareContact = ViewBindings.findChildViewById(rootView, id);
            if (cardShareContact == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a LinearLayout, or it throws
            // ClassCastException.
            return new ActivityContactBinding((LinearLayout) rootView, txtPhoneContact, txtSimContact, imgBack, cardRecover, cardBackup, cardNewContact, cardDuplicate, cardShareContact);
        }
        // The full resource name, in package:type/entry form, tells which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
