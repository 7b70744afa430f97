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
    public RelativeLayout itemLayout;
    public TextView sizeView;

    public DeleteDocumentListAdapter$MyViewHolder(View view) {
        super(view);
        fileNameView = (TextView) itemView.findViewById(R.id.txtFileName);
        sizeView = (TextView) itemView.findViewById(R.id.txtSize);
        dateView = (TextView) itemView.findViewById(R.id.txtDate);
        checkBox = (CheckBox) itemView.findViewById(R.id.cbSelected);
        itemLayout = (RelativeLayout) itemView.findViewById(R.id.rvView);
    }
}
