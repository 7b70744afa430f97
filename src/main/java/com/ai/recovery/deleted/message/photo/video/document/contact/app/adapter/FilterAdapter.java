/*
 * Lists photo filters for selection: names and icon names come from two string-array resources
 * read once in the constructor. Each bind shows a name and an icon resolved by resource name at
 * that time. A click on the icon goes to a FilterClickListener built with the adapter and the row
 * index, which reaches the listener set through setItemClickListener via the static
 * getItemClickListener. The item count comes from the icon-name array, so the name array needs at
 * least as many entries or binding a row throws ArrayIndexOutOfBoundsException.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.FilterClickListener;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentSelectEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick.OnItemClickListner;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;

public final class FilterAdapter extends RecyclerView.Adapter<FilterAdapter$MyViewHolder> {
    private static final int VIEW_TYPE_FILTER = 1;
    private Context context;
    private String[] filterDrawables; // icon names of ananas filters
    private String[] filterNames; // names of ananas filters
    private OnItemClickListner itemClickListener;

    /**
     * The listener can be set after construction; until then getItemClickListener returns null.
     */
    public void setItemClickListener(OnItemClickListner itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // Lets the click handler reach the listener of the given adapter
    public static OnItemClickListner getItemClickListener(FilterAdapter adapter) {
        return adapter.itemClickListener;
    }

    public FilterAdapter(Context context) {
        this.context = context;
        this.filterNames = this.context.getResources().getStringArray(R.array.iamutkarshtiwari_github_io_ananas_filters);
        this.filterDrawables = this.context.getResources().getStringArray(R.array.iamutkarshtiwari_github_io_ananas_filter_drawable_list);
    }

    @Override
    public int getItemCount() {
        return this.filterDrawables.length;
    }

    @Override
    public FilterAdapter$MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new FilterAdapter$MyViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_filter, viewGroup, false));
    }

    @Override
    public int getItemViewType(int i) {
        return 1;
    }

    @Override
    public void onBindViewHolder(FilterAdapter$MyViewHolder myViewHolder, int i) {
        myViewHolder.filter_name.setText(this.filterNames[i]);
        // Builds a resource name by putting a prefix from AspectRatio.decodeString in front of the
        // icon name, looks up its id with a type string from DocumentSelectEvent.decode in the
        // app's package, and loads that drawable. getIdentifier returns 0 when no such resource
        // exists, and getDrawable(0) then throws Resources.NotFoundException.
        myViewHolder.filter_image.setImageDrawable(this.context.getResources().getDrawable(this.context.getResources().getIdentifier(new StringBuilder().insert(0, AspectRatio.decodeString("")).append(this.filterDrawables[i]).toString(), DocumentSelectEvent.decode((Object) ""), this.context.getPackageName())));
        myViewHolder.filter_image.setTag(Integer.valueOf(i));
        // A new listener is created on every bind, so a recycled icon view always reports the
        // index of the row it currently shows.
        myViewHolder.filter_image.setOnClickListener(new FilterClickListener(this, i));
    }
}
