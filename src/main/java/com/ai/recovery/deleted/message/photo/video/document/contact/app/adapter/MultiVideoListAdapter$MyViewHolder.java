/*
 * View holder for one row of the multi-select video list; it looks up the thumbnail, main layout
 * and selection checkbox once so binding can reuse them, and keeps the adapter that created it.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class MultiVideoListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    public TextView duration, title;

   public final MultiVideoListAdapter adapter;

   public CheckBox checkBox;
    public ImageView thumbnail;

    public ConstraintLayout mainLayout;

    /**
     * The view must come from a layout holding these ids, since findViewById returns null for any
     * id it cannot find.
     */
    public MultiVideoListAdapter$MyViewHolder(MultiVideoListAdapter adapter, View view) {
       super(view);
        this.adapter = adapter;
    this.thumbnail = view.findViewById(R.id.video_thumb);
    this.mainLayout = view.findViewById(R.id.rl_main);
    this.checkBox = view.findViewById(R.id.cbSelected);
   }
}
