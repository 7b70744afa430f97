/*
 * Holds the filter name and icon views of one filter row, found once at creation, plus the
 * FilterAdapter that made it.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;

public final class FilterAdapter$MyViewHolder extends RecyclerView.ViewHolder {
    public final FilterAdapter adapter;
    public ImageView filter_image;
    public TextView filter_name;

    public FilterAdapter$MyViewHolder(FilterAdapter adapter, View v) {
        super(v);
        this.adapter = adapter;
        filter_image = v.findViewById(R.id.filter_image);
        filter_name = v.findViewById(R.id.filter_name);
    }
}
