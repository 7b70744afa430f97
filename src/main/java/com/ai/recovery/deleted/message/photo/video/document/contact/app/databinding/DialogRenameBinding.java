/*
 * Gives typed references to the two LinearLayout views and the AppCompatEditText of the
 * dialog_rename layout, whose root is a CardView. inflate builds the layout and hands its root to
 * bind, which returns a binding only if all three ids are found with the declared classes and
 * otherwise throws, naming the first missing id.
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
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;

public final class DialogRenameBinding implements ViewBinding {
    /**
     * Typed CardView rather than ConstraintLayout, so bind's cast requires the dialog_rename root
     * to be a CardView, and getRoot returns that type.
     */
    @NonNull
    private final CardView rootView;

    /**
     * btnCancel and btnOk are LinearLayout views, not buttons, so only the View and LinearLayout
     * API is available on them.
     */
    @NonNull
    public final LinearLayout btnCancel;

    @NonNull
    public final LinearLayout btnOk;

    /**
     * Typed AppCompatEditText; bind fails with ClassCastException if the view under edt_file_name
     * is of any other class.
     */
    @NonNull
    public final AppCompatEditText edtFileName;

    private DialogRenameBinding(@NonNull CardView rootView, @NonNull LinearLayout btnCancel,
            @NonNull LinearLayout btnOk, @NonNull AppCompatEditText edtFileName) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.edtFileName = edtFileName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_rename, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // If btn_cancel is found but btn_ok is not, the break leaves id at btn_ok, and
        // edt_file_name is never looked up.
        missingId: {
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

            id = R.id.edt_file_name;
            AppCompatEditText edtFileName = ViewBindings.findChildViewById(rootView, id);
            if (edtFileName == null) {
                break missingId;
            }

            return new DialogRenameBinding((CardView) rootView, btnCancel, btnOk, edtFileName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the resource name of the missing id; the part before it comes from
        // the helper's result for the literal argument.
        throw new NullPointerException(DocumentSelectEvent.decode((Object)
                "").concat(missingId));
    }
}
