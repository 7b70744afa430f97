/*
 * Shows a list of folder paths as header rows, one row per entry. The first row is special: it is
 * checked against the external storage root and that root's Download folder, then gets a label, a
 * visible app-name view and, in two of those three cases, a click handler on that view. Later rows
 * show only the last part of their path. Taps on a whole row go through one static listener shared
 * by every instance.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.ListItemClickListener;
import app.ui.listeners.ZipHeaderClickListener;

import android.content.Context;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.databinding.ItemHeaderListBinding;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BitmapUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;

import java.io.File;
import java.util.ArrayList;

public final class ZipHeaderListAdapter extends RecyclerView.Adapter<ZipHeaderListAdapter$ViewHolder> {

    /**
     * Static, so the latest setClickListener call on any instance replaces the listener for every
     * adapter's rows.
     */
    private static ZipHeaderListAdapter$ClickListener clickListener;

    public Context context;
    /**
     * The list is kept as passed, not copied, so getItemCount follows the caller's changes.
     */
    public ArrayList<String> paths;

    @Override
    public void onBindViewHolder(ZipHeaderListAdapter$ViewHolder holder, final int position) {
        // Only the first entry gets a storage label; the others show their folder name
        if (position != 0) {
            // For example, /storage/emulated/0/DCIM/Camera shows as Camera. The app-name view is
            // hidden because a recycled holder may still have it visible from row 0.
            holder.binding.txtStoragePath.setText(new File(this.paths.get(position)).getName());
            holder.binding.txtAppName.setVisibility(View.GONE);
            return;
        }
        if (this.paths.get(position).equalsIgnoreCase(Environment.getExternalStorageDirectory().getAbsolutePath())) {
            holder.binding.txtStoragePath.setText(ContactHelper.decodeString(""));
            holder.binding.txtAppName.setVisibility(View.VISIBLE);
            holder.binding.txtAppName.setOnClickListener(new ListItemClickListener(ZipHeaderListAdapter.this, position));
            return;
        }
        // Builds the root, a separator and the Download folder name, for example
        // /storage/emulated/0/Download. This case sets no click handler.
        if (this.paths.get(position).equalsIgnoreCase(new StringBuilder().insert(0, Environment.getExternalStorageDirectory().toString()).append(File.separator).append(Environment.DIRECTORY_DOWNLOADS).toString())) {
            holder.binding.txtStoragePath.setText(BitmapUtils.decodeString(""));
            holder.binding.txtAppName.setVisibility(View.VISIBLE);
            return;
        }
        // Any other first path gets the same decoder call as the storage root, but a different
        // click handler.
        holder.binding.txtStoragePath.setText(ContactHelper.decodeString(""));
        holder.binding.txtAppName.setVisibility(View.VISIBLE);
        holder.binding.txtAppName.setOnClickListener(new ZipHeaderClickListener(ZipHeaderListAdapter.this, position));
    }

    @Override
    public ZipHeaderListAdapter$ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new ZipHeaderListAdapter$ViewHolder(ItemHeaderListBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public ZipHeaderListAdapter(Context context, ArrayList<String> list) {
        new ArrayList();
        this.context = context;
        this.paths = list;
    }

    public void setClickListener(ZipHeaderListAdapter$ClickListener listener) {
        clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return this.paths.size();
    }

    public static ZipHeaderListAdapter$ClickListener getClickListener() {
        return clickListener;
    }
}
