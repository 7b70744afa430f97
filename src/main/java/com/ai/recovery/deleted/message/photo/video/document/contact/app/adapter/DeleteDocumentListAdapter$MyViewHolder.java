/*
 * Holds the views of one document row, looked up once in the constructor so binding code can set
 * text, checkbox state and click handlers without searching the row again.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class DeleteDocumentListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    public TextView dateView;
    public CheckBox checkBox;
    public TextView fileNameView;
    /**
     * Takes the rvView container, which the adapter uses as the tap target for the whole row.
     */
    public RelativeLayout itemLayout;
    public TextView sizeView;

    public DeleteDocumentListAdapter$MyViewHolder(View view) {
        super(view);
        fileNameView = itemView.findViewById(R.id.txtFileName);
        sizeView = itemView.findViewById(R.id.txtSize);
        dateView = itemView.findViewById(R.id.txtDate);
        checkBox = itemView.findViewById(R.id.cbSelected);
        itemLayout = itemView.findViewById(R.id.rvView);
    }
}
