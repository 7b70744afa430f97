/*
 * Binds the dialog_compress layout to final typed fields: a CardView root holding an
 * AppCompatEditText and two LinearLayouts. inflate creates the tree and hands it to bind. bind
 * finds the three children by ID in order and returns the holder, or throws naming the first one
 * missing.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class DialogCompressBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final AppCompatEditText edtFileName;

    @NonNull
    public final LinearLayout btnCancel;

    @NonNull
    public final LinearLayout btnOk;

    private DialogCompressBinding(@NonNull CardView rootView, @NonNull AppCompatEditText edtFileName, @NonNull LinearLayout btnCancel, @NonNull LinearLayout btnOk) {
        this.rootView = rootView;
        this.edtFileName = edtFileName;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCompressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for the root's layout params. Attaching follows below if requested.
        View root = inflater.inflate(R.layout.dialog_compress, parent, false);
        if (attachToParent) {
            // Needs parent to be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCompressBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every search, so a break reports the view that failed and skips the
        // rest.
        missingId:
        {
            id = R.id.edt_file_name;
            AppCompatEditText edtFileName = ViewBindings.findChildViewById(rootView, id);
            if (edtFileName == null) {
                break missingId;
            }

            id = R.id.btn_cancel;
            LinearLayout btnCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnCancel == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // Requires the inflated root to be a CardView, or the cast throws ClassCastException.
            return new DialogCompressBinding((CardView) rootView, edtFileName, btnCancel, btnOk);
        }
        // Turns the failed numeric ID into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
