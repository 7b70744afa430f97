/*
 * Gives typed access to the dialog_rename_zip layout: a message text and three choice views for
 * skip, replace and rename, all under a CardView root. The inflate overloads inflate the layout
 * unattached, attach it on request, and delegate to bind. bind fetches each view in turn and
 * returns a binding only when all four exist; otherwise it throws NullPointerException with the
 * missing id's resource name.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class DialogRenameZipBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView txtMsg;

    /**
     * The three choices are plain TextViews and not button widgets, so callers attach their click
     * handling to these text views directly.
     */
    @NonNull
    public final TextView btnSkip;

    @NonNull
    public final TextView btnReplace;

    @NonNull
    public final TextView btnRename;

    private DialogRenameZipBinding(@NonNull CardView rootView, @NonNull TextView txtMsg, @NonNull TextView btnSkip, @NonNull TextView btnReplace, @NonNull TextView btnRename) {
        this.rootView = rootView;
        this.txtMsg = txtMsg;
        this.btnSkip = btnSkip;
        this.btnReplace = btnReplace;
        this.btnRename = btnRename;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogRenameZipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogRenameZipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, because the view is added through
        // parent.addView after inflation.
        View root = inflater.inflate(R.layout.dialog_rename_zip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogRenameZipBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so the code after the block always reports the view
        // whose search just failed.
        missingId:
        {
            id = R.id.txt_msg;
            TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtMsg == null) {
                break missingId;
            }

            id = R.id.btn_skip;
            TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
            if (btnSkip == null) {
                break missingId;
            }

            id = R.id.btn_replace;
            TextView btnReplace = ViewBindings.findChildViewById(rootView, id);
            if (btnReplace == null) {
                break missingId;
            }

            id = R.id.btn_rename;
            TextView btnRename = ViewBindings.findChildViewById(rootView, id);
            if (btnRename == null) {
                break missingId;
            }

            // The cast requires the layout root to be a CardView; any other root fails with
            // ClassCastException and not with the missing-view message.
            return new DialogRenameZipBinding((CardView) rootView, txtMsg, btnSkip, btnReplace, btnRename);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
