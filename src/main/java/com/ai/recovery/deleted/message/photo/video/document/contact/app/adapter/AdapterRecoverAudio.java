/*
 * Shows a list of files through the NativeAdsAdapter hooks. createView inflates one row layout,
 * and bindView fills that row from the file at the given position. itemCount and itemAt both read
 * the same files list. The list and the click handler are held by reference, so a caller that
 * changes the list must also notify the adapter. Every row reports view type 0.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onclick.OnFileClickListener;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Utils;
import com.tm.adsmanager.database.screens.ScreenDBModel;
import com.tm.adsmanager.NativeAdsAdapter;

import org.json.JSONObject;

import java.io.File;
import java.text.DateFormat;
import java.util.List;

import app.ui.listeners.AudioFileClickListener;
import app.ui.listeners.AudioViewHolder;

/**
 * Restored audio files of My Files; a tap plays the file.
 */
public final class AdapterRecoverAudio extends NativeAdsAdapter<File> {
    /**
     * Read by index in bindView and itemAt, so a position at or beyond its size throws
     * IndexOutOfBoundsException.
     */
    public List<File> files;
    public OnFileClickListener listener;

    public AdapterRecoverAudio(Activity activity, List<File> files, OnFileClickListener listener, ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, int adBackground, JSONObject metricsJson) {
        // The superclass gets the activity and the ad settings; this class keeps only the list and
        // the handler.
        super(activity, activityDBModel, fragmentDBModel, adBackground, metricsJson);
        this.files = files;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        // The holder is given this adapter as well as the inflated row. Inflating with
        // attachToParent false leaves it to the RecyclerView to add the row.
        return new AudioViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recover_audio, parent, false));
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position) {
        AudioViewHolder viewHolder = (AudioViewHolder) holder;
        File file = files.get(position);
        viewHolder.name.setText(file.getName());
        // Shows the date only, in the default locale, taken from the last-modified time. A missing
        // file reports 0, which shows as the 1970 epoch date.
        viewHolder.date.setText(DateFormat.getDateInstance().format(file.lastModified()));
        // Utils.formatSize turns the byte count into the size text; a missing file reports length
        // 0.
        viewHolder.length.setText(Utils.formatSize(file.length()));
        // A new listener is made on each bind, so a recycled row always acts on the file it now
        // shows.
        viewHolder.rvView.setOnClickListener(new AudioFileClickListener(this, file));
    }

    @Override
    public int itemCount() {
        return files.size();
    }

    @Override
    public File itemAt(int position) {
        return files.get(position);
    }

    @Override
    public int viewType(int position) {
        // There is only one row layout, so every position is type 0 and createView ignores
        // viewType.
        return 0;
    }
}
