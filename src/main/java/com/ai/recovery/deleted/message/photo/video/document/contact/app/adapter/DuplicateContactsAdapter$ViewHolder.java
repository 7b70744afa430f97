/*
 * Holds the views of one duplicate-contact row, looked up once when the row is created, so each
 * later bind only sets text and checkbox state without searching the layout again; it also keeps
 * the adapter that created it.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class DuplicateContactsAdapter$ViewHolder extends RecyclerView.ViewHolder {
    public final DuplicateContactsAdapter adapter;
    public CheckBox cbErase;
    public TextView contactName;
    public TextView contactNumber;
    public FrameLayout frame_layout;
    public ImageView img_sim;

    public DuplicateContactsAdapter$ViewHolder(DuplicateContactsAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // These ids must exist in item_duplicate_contacts, the layout DuplicateContactsAdapter
        // inflates for every row; an id missing from that layout leaves its field null and makes
        // binding fail.
        cbErase = itemView.findViewById(R.id.cbErase);
        contactName = itemView.findViewById(R.id.txtContactName);
        contactNumber = itemView.findViewById(R.id.txtContactNumber);
        img_sim = itemView.findViewById(R.id.img_sim);
        frame_layout = itemView.findViewById(R.id.frame_layout);
    }
}
