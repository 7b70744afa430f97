/*
 * Caches the views of one backup list row so binding does not search the layout again. The four
 * fields are looked up once by ID when the holder is created. The adapter then sets their text and
 * click listeners. Each ID must exist in the inflated row layout, otherwise that field is null.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class ContactBackupAdapter$ViewHolder extends RecyclerView.ViewHolder {

    public final ContactBackupAdapter adapter;
    public ConstraintLayout contactBackupLayout;
    public ImageView shareButton;
    public ImageView deleteButton;
    public TextView titleText;

    public ContactBackupAdapter$ViewHolder(ContactBackupAdapter adapter, View rootView) {
        super(rootView);
        this.adapter = adapter;
        contactBackupLayout = rootView.findViewById(R.id.rl_contact_backup);
        shareButton = rootView.findViewById(R.id.imgContactShare);
        deleteButton = rootView.findViewById(R.id.ImgContactDelete);
        titleText = rootView.findViewById(R.id.txtTitle);
    }
}
