/*
 * Row holder for a text-only features list. It finds the txt_feature view once, when the row is
 * created, so binding only has to set text on the stored reference.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class PremiumActivity$FeaturesAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    public TextView textView;

    public PremiumActivity$FeaturesAdapter$MyViewHolder(View view) {
        super(view);
        textView = itemView.findViewById(R.id.txt_feature);
    }
}
