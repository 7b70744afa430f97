/*
 * Turns the dialog_whats_permission layout into an object holding typed references to its root and
 * three children. Either inflate overload builds the view tree without attaching it, optionally
 * adds it to a parent, and passes it to bind. bind finds the two buttons and the info text by id
 * and throws if any of them is missing.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;
import com.google.android.material.button.MaterialButton;

public final class DialogWhatsPermissionBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    @NonNull
    public final MaterialButton txtDeny;
    @NonNull
    public final MaterialButton txtPermission;
    @NonNull
    public final TextView txtPermissionInfo;

    /**
     * Searches for each child in a fixed order and stops at the first one it cannot find. i is set
     * before every lookup, so it holds the id that failed. Example: if txtDeny is found but
     * txtPermission is absent, i is R.id.txtPermission and the exception message ends with that
     * resource's name.
     */
    public static DialogWhatsPermissionBinding bind(@NonNull View rootView) {
        int i = R.id.txtDeny;
        MaterialButton txtDeny = ViewBindings.findChildViewById(rootView, R.id.txtDeny);
        if (txtDeny != null) {
            i = R.id.txtPermission;
            MaterialButton txtPermission = ViewBindings.findChildViewById(rootView, R.id.txtPermission);
            if (txtPermission != null) {
                i = R.id.txtPermission_info;
                TextView txtPermissionInfo = ViewBindings.findChildViewById(rootView, R.id.txtPermission_info);
                if (txtPermissionInfo != null) {
                    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
                    return new DialogWhatsPermissionBinding((ConstraintLayout) rootView, txtDeny, txtPermission, txtPermissionInfo);
                }
            }
        }
        throw new NullPointerException(ContactHelper.decode("").concat(rootView.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    private DialogWhatsPermissionBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton txtDeny, @NonNull MaterialButton txtPermission, @NonNull TextView txtPermissionInfo) {
        this.rootView = rootView;
        this.txtDeny = txtDeny;
        this.txtPermission = txtPermission;
        this.txtPermissionInfo = txtPermissionInfo;
    }

    @NonNull
    public static DialogWhatsPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogWhatsPermissionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent. parent is
        // still used for layout params, and it must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_whats_permission, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
