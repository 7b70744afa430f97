/*
 * Binds the views of the activity_contact_recover layout to typed public fields so an activity can
 * reach them without repeated lookups. The inflate overloads build the view tree and hand its root
 * to bind. bind resolves every required child id in a fixed order and calls the private
 * constructor only after all of them are found, so every field is non-null on any instance. A
 * missing view stops the search at the first gap and ends in a NullPointerException naming that
 * id. Instances hold no other state, and getRoot returns the same LinearLayout that was passed to
 * bind.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ActivityContactRecoverBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, which returns it typed as LinearLayout rather
     * than plain View.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView listRecoverContacts;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final ImageView imgRestore;

    @NonNull
    public final ImageView imgRefresh;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final TextView txtNoContact;

    @NonNull
    public final TextView tvTap;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Private, so bind is the only way to get an instance, and every argument is known to come
     * from the same inflated tree.
     */
    private ActivityContactRecoverBinding(@NonNull LinearLayout rootView,
            @NonNull ListView listRecoverContacts,
            @NonNull ImageView imgBack,
            @NonNull ImageView imgRestore,
            @NonNull ImageView imgRefresh,
            @NonNull EditText etSearch,
            @NonNull LinearLayout llSearch,
            @NonNull TextView txtNoContact,
            @NonNull TextView tvTap,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.listRecoverContacts = listRecoverContacts;
        this.imgBack = imgBack;
        this.imgRestore = imgRestore;
        this.imgRefresh = imgRefresh;
        this.etSearch = etSearch;
        this.llSearch = llSearch;
        this.txtNoContact = txtNoContact;
        this.tvTap = tvTap;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactRecoverBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactRecoverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. The parent only supplies layout params, and attaching
        // is done by hand below so that root stays the layout's own top view, which bind needs.
        // With true, LayoutInflater would return the parent instead.
        View root = inflater.inflate(R.layout.activity_contact_recover, parent, false);
        // A caller passing true must also pass a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactRecoverBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // The labelled block lets any failed lookup jump straight past the return to the throw,
        // with id still holding the failed view's id. When all lookups succeed, the return means
        // control never reaches the throw.
        missingId: {
            id = R.id.listRecoverContacts;
            // findChildViewById searches the descendants of rootView and yields null when the id
            // is absent. Assigning the result to ListView assumes the view found is of that type.
            ListView listRecoverContacts = ViewBindings.findChildViewById(rootView, id);
            if (listRecoverContacts == null) {
                break missingId;
            }

            id = R.id.imgBack;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.imgRestore;
            ImageView imgRestore = ViewBindings.findChildViewById(rootView, id);
            if (imgRestore == null) {
                break missingId;
            }

            id = R.id.imgRefresh;
            ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
            if (imgRefresh == null) {
                break missingId;
            }

            id = R.id.etSearch;
            EditText etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.llSearch;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            id = R.id.txtNoContact;
            TextView txtNoContact = ViewBindings.findChildViewById(rootView, id);
            if (txtNoContact == null) {
                break missingId;
            }

            id = R.id.tvTap;
            TextView tvTap = ViewBindings.findChildViewById(rootView, id);
            if (tvTap == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast requires rootView to be the layout's top-level LinearLayout. Any other view
            // throws ClassCastException even when all the children exist.
            return new ActivityContactRecoverBinding((LinearLayout) rootView, listRecoverContacts, imgBack, imgRestore, imgRefresh, etSearch, llSearch, txtNoContact, tvTap, progressBar);
        }
        // Turns the numeric id into its resource name. For example, a tree that lacks only tvTap
        // produces a message whose name ends in id/tvTap.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
