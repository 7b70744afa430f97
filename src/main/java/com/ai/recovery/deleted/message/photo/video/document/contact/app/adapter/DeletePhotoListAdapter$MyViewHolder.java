/*
 * Holds the views of one row in the deleted-photo list: a thumbnail image, a selection checkbox
 * and the root layout. The three views are looked up once per inflated row, so each rebind can
 * reuse them.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class DeletePhotoListAdapter$MyViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public ConstraintLayout mainLayout;
        public ImageView videoThumb;

        /**
         * Expects a view inflated from a layout that contains the three ids below. If an id is
         * missing, its field is left null.
         */
        public DeletePhotoListAdapter$MyViewHolder(View view) {
            super(view);
            this.videoThumb = itemView.findViewById(R.id.video_thumb);
            this.mainLayout = itemView.findViewById(R.id.rl_main);
            this.checkBox = itemView.findViewById(R.id.cbSelected);
        }
    }
