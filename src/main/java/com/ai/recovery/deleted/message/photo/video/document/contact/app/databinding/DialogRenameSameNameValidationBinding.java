/*
 * Binds the single LinearLayout btn_ok of the dialog_rename_same_name_validation layout, whose
 * root is a CardView. inflate builds the layout and passes its root to bind, which either returns
 * a binding that holds both views or throws, naming the missing id.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.RectUtil;

public final class DialogRenameSameNameValidationBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final LinearLayout btnOk;

    private DialogRenameSameNameValidationBinding(@NonNull CardView rootView,
            @NonNull LinearLayout btnOk) {
        this.rootView = rootView;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameSameNameValidationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameSameNameValidationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false returns the layout's root itself; addView below attaches it by hand
        // and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_rename_same_name_validation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameSameNameValidationBinding bind(@NonNull View rootView) {
        // id holds the first view that could not be found, for the error message.
        int id;
        // With one lookup, the block either returns or breaks with id equal to btn_ok, so that is
        // the only id the error can name.
        missingId: {
            id = R.id.btn_ok;
            LinearLayout btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // A root that is not a CardView fails here with ClassCastException even when btn_ok
            // was found.
            return new DialogRenameSameNameValidationBinding((CardView) rootView, btnOk);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message ends with the full resource name from getResourceName; the prefix is the
        // helper's result for the literal argument.
        throw new NullPointerException(RectUtil.decryptString(
                "").concat(missingId));
    }
}
