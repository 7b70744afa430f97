/*
 * Gives typed access to the views of the dialog_details layout: title, path, format, size and time
 * text, plus the resolution and duration rows with their value text and an OK view. The inflate
 * overloads inflate the layout unattached, optionally add it to a parent, and pass the root to
 * bind. bind resolves each id in turn and builds the binding only when every view exists, so a
 * caller holding the binding can use all fields without null checks. A missing view raises
 * NullPointerException naming its resource.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class DialogDetailsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView txtTitle;

    @NonNull
    public final TextView txtPath;

    @NonNull
    public final TextView txtFormat;

    @NonNull
    public final TextView txtFileSize;

    @NonNull
    public final TextView txtTime;

    /**
     * This row container is held apart from txtResolution, so a caller can reach the whole row and
     * not only its value text; loutDuration and txtDuration follow the same pairing.
     */
    @NonNull
    public final LinearLayout loutResolution;

    @NonNull
    public final TextView txtResolution;

    @NonNull
    public final LinearLayout loutDuration;

    @NonNull
    public final TextView txtDuration;

    /**
     * In this layout btnOk is a TextView, while in the dialog_create_folder binding the same id
     * resolves to a LinearLayout; each binding types its fields from its own layout.
     */
    @NonNull
    public final TextView btnOk;

    private DialogDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView txtTitle,
            @NonNull TextView txtPath,
            @NonNull TextView txtFormat,
            @NonNull TextView txtFileSize,
            @NonNull TextView txtTime,
            @NonNull LinearLayout loutResolution,
            @NonNull TextView txtResolution,
            @NonNull LinearLayout loutDuration,
            @NonNull TextView txtDuration,
            @NonNull TextView btnOk) {
        this.rootView = rootView;
        this.txtTitle = txtTitle;
        this.txtPath = txtPath;
        this.txtFormat = txtFormat;
        this.txtFileSize = txtFileSize;
        this.txtTime = txtTime;
        this.loutResolution = loutResolution;
        this.txtResolution = txtResolution;
        this.loutDuration = loutDuration;
        this.txtDuration = txtDuration;
        this.btnOk = btnOk;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater use parent's layout parameters
        // without adding the view; addView below attaches it only on request.
        View root = inflater.inflate(R.layout.dialog_details, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogDetailsBinding bind(@NonNull View rootView) {
        int id;
        // The lookups run in this order and stop at the first absent id, so if several views are
        // missing, only the earliest one in this sequence is reported.
        missingId: {
            id = R.id.txt_title;
            TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtTitle == null) {
                break missingId;
            }

            id = R.id.txt_path;
            TextView txtPath = ViewBindings.findChildViewById(rootView, id);
            if (txtPath == null) {
                break missingId;
            }

            id = R.id.txt_format;
            TextView txtFormat = ViewBindings.findChildViewById(rootView, id);
            if (txtFormat == null) {
                break missingId;
            }

            id = R.id.txt_file_size;
            TextView txtFileSize = ViewBindings.findChildViewById(rootView, id);
            if (txtFileSize == null) {
                break missingId;
            }

            id = R.id.txt_time;
            TextView txtTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.lout_resolution;
            LinearLayout loutResolution = ViewBindings.findChildViewById(rootView, id);
            if (loutResolution == null) {
                break missingId;
            }

            id = R.id.txt_resolution;
            TextView txtResolution = ViewBindings.findChildViewById(rootView, id);
            if (txtResolution == null) {
                break missingId;
            }

            id = R.id.lout_duration;
            LinearLayout loutDuration = ViewBindings.findChildViewById(rootView, id);
            if (loutDuration == null) {
                break missingId;
            }

            id = R.id.txt_duration;
            TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
            if (txtDuration == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            TextView btnOk = ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // Reaching this line means all ten children were found; the cast also requires the
            // layout root to be a LinearLayout.
            return new DialogDetailsBinding((LinearLayout) rootView, txtTitle, txtPath, txtFormat, txtFileSize, txtTime, loutResolution, txtResolution, loutDuration, txtDuration, btnOk);
        }
        // getResourceName turns the numeric id into its full resource name for the message, so the
        // failure names the layout entry and not a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
