/*
 * Binds the root of the activity_contact_backup layout and four of its children to typed fields.
 * inflate builds the layout and hands its root to bind. bind looks up the ad banner holder, the
 * export card, the back image and the recycler view in that order, and builds the binding only
 * when all four are found. The first absent view ends the search with a NullPointerException that
 * carries that view's resource name.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ActivityContactBackupBinding implements ViewBinding {
    /**
     * Returned by getRoot; the screen sets this as its content.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout adBanner;

    @NonNull
    public final CardView cardExportBackup;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final RecyclerView rvBackupContact;

    private ActivityContactBackupBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout adBanner,
            @NonNull CardView cardExportBackup,
            @NonNull ImageView imgBack,
            @NonNull RecyclerView rvBackupContact) {
        this.rootView = rootView;
        this.adBanner = adBanner;
        this.cardExportBackup = cardExportBackup;
        this.imgBack = imgBack;
        this.rvBackupContact = rvBackupContact;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactBackupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets its layout parameters when it is added
        // later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactBackupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached and added by hand when asked, so bind gets the layout root even when
        // attaching; attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_contact_backup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactBackupBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // A labelled block: any break jumps past the return to the throw below.
        missingId: {
            id = R.id.ad_banner;
            RelativeLayout adBanner = ViewBindings.findChildViewById(rootView, id);
            if (adBanner == null) {
                break missingId;
            }

            id = R.id.cardExportBackup;
            CardView cardExportBackup = ViewBindings.findChildViewById(rootView, id);
            if (cardExportBackup == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.rvBackupContact;
            RecyclerView rvBackupContact = ViewBindings.findChildViewById(rootView, id);
            if (rvBackupContact == null) {
                break missingId;
            }

            // Casting the root to LinearLayout fails with ClassCastException if the layout's top
            // element changes type.
            return new ActivityContactBackupBinding((LinearLayout) rootView, adBanner, cardExportBackup, imgBack, rvBackupContact);
        }
        // getResourceName gives the name in package:type/entry form, ending for example in
        // id/rvBackupContact, so the error shows which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
