/*
 * Lists a chain of storage paths as header rows, one row per entry in paths. Row 0 is the base
 * entry: it gets a label from one of four branches, chosen by case-insensitive comparison of its
 * path. It always shows txtAppName, and only two of those branches attach click listeners. Every
 * later row shows just the last name segment of its path and hides txtAppName. The tap listener
 * for a whole row is held statically and read by the view holders.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.AppNameClickListener;
import app.ui.listeners.HeaderClickListener;
import app.ui.listeners.HeaderItemClickListener;
import app.ui.listeners.StoragePathClickListener;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ItemHeaderListBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteUpdateEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ContactEntity;

import java.io.File;
import java.util.ArrayList;

public final class HeaderListAdapter extends RecyclerView.Adapter<HeaderListAdapter$ViewHolder> {
    public Context context;
    public ArrayList<String> paths;
    /**
     * Static, so one listener serves every instance: setting it on one adapter replaces it for
     * all, and view holders reach it through getClickListener.
     */
    private static HeaderListAdapter$ClickListener clickListener;

    @Override
    public int getItemCount() {
        // The list is kept as passed to the constructor, so later changes the caller makes to it
        // change this count.
        return this.paths.size();
    }

    @Override
    public void onBindViewHolder(HeaderListAdapter$ViewHolder holder, int position) {
        // Only the first row is treated as the base location; all other positions take the plain
        // file-name branch below.
        if (position == 0) {
            // Matches when row 0 is exactly the external storage root, ignoring case; this branch
            // and the final fallback are the ones that set click listeners on both text views.
            if (paths.get(position).equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath())) {
                holder.binding.txtStoragePath.setText(ContactEntity.decryptString(""));
                holder.binding.txtAppName.setVisibility(View.VISIBLE);

                holder.binding.txtAppName.setOnClickListener(new HeaderItemClickListener(this, position));
                holder.binding.txtStoragePath.setOnClickListener(new HeaderClickListener(this, position));
            } else if (paths.get(position).equalsIgnoreCase(Environment.getExternalStorageDirectory().toString() + File.separator + Environment.DIRECTORY_DOWNLOADS)) {
                holder.binding.txtStoragePath.setText(DocumentFavouriteUpdateEvent.decryptString((Object) ""));
                holder.binding.txtAppName.setVisibility(View.VISIBLE);

            } else if (paths.get(position).equalsIgnoreCase(ContactEntity.decryptString(""))) {
                holder.binding.txtStoragePath.setText(DocumentFavouriteUpdateEvent.decryptString((Object) ""));
                holder.binding.txtAppName.setVisibility(View.VISIBLE);
            } else {
                holder.binding.txtStoragePath.setText(ContactEntity.decryptString(""));
                holder.binding.txtAppName.setVisibility(View.VISIBLE);


                holder.binding.txtStoragePath.setOnClickListener(new StoragePathClickListener(this, position));
                holder.binding.txtAppName.setOnClickListener(new AppNameClickListener(this, position));
            }
        } else {
            // Only the name is shown: with a path of /storage/emulated/0/DCIM/Camera, the row
            // reads Camera.
            File file = new File(paths.get(position));
            holder.binding.txtStoragePath.setText(file.getName());
            holder.binding.txtAppName.setVisibility(View.GONE);
        }
    }

    @Override
    public HeaderListAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemHeaderListBinding binding = ItemHeaderListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new HeaderListAdapter$ViewHolder(this, binding);
    }

    public HeaderListAdapter(Context context, ArrayList<String> paths) {
        this.context = context;
        this.paths = paths;
    }

    /**
     * Writes the shared static field, so the most recent call from any instance wins.
     */
    public void setClickListener(HeaderListAdapter$ClickListener clickListener) {
        HeaderListAdapter.clickListener = clickListener;
    }

    public static HeaderListAdapter$ClickListener getClickListener() {
        return clickListener;
    }
}
