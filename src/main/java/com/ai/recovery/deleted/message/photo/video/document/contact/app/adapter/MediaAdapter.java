/*
 * Shows media files as thumbnail rows through NativeAdsAdapter. The base class's createView,
 * bindView, itemCount, itemAt and viewType are overridden to draw from the files list. All files
 * share view type 0. Each bound row loads the file's path into its image with Glide, shows a play
 * icon unless Common.isImageFile accepts the path, and attaches a MediaFileClickListener for that
 * file. The ad-related constructor arguments are passed straight to the base constructor.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.MediaFileClickListener;
import app.ui.listeners.MediaViewHolder;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Common;
import com.bumptech.glide.Glide;
import com.tm.adsmanager.NativeAdsAdapter;
import com.tm.adsmanager.database.screens.ScreenDBModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class MediaAdapter extends NativeAdsAdapter<File> {
    public List<File> files;
    public Activity activity;
    public LayoutInflater inflater;
    public MediaAdapter$MediaClickListener clickListener;

    @Override
    public RecyclerView.ViewHolder createView(ViewGroup parent, int viewType) {
        // The inflater is created once from the activity in the constructor and reused for every
        // row.
        View v = this.inflater.inflate(R.layout.item_media, parent, false);
        return new MediaViewHolder(this, v);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position) {
        MediaViewHolder viewHolder = (MediaViewHolder) holder;
        File file = this.files.get(position);
        // Glide is given the application context, so the load follows the application's lifecycle
        // rather than this activity's.
        Glide.with(this.activity.getApplicationContext()).load(file.getPath()).into(viewHolder.imageView);
        // The play icon is set in both branches so that a recycled holder never keeps the previous
        // file's visibility.
        if (Common.isImageFile(file.getPath())) {
            viewHolder.playIcon.setVisibility(View.GONE);
        } else {
            viewHolder.playIcon.setVisibility(View.VISIBLE);
        }

        Glide.with(this.activity.getApplicationContext())
                .load(file.getPath())
                .into(viewHolder.imageView);
        viewHolder.imageView.setOnClickListener(new MediaFileClickListener(this, file));
    }

    /**
     * Only swaps the list reference and does not notify the adapter, so the caller must trigger a
     * refresh for the new files to appear.
     */
    public void setFiles(ArrayList<File> files) {
        this.files = files;
    }

    @Override
    public int itemCount() {
        return this.files.size();
    }

    @Override
    public File itemAt(int position) {
        return this.files.get(position);
    }

    @Override
    public int viewType(int position) {
        // Every file uses the same view type.
        return 0;
    }

    /**
     * files is a raw List stored as given and read as File elements by bindView and itemAt, so it
     * must hold only File objects.
     */
    public MediaAdapter(Activity activity, List files, MediaAdapter$MediaClickListener clickListener, ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel storedFragmentData, int position, JSONObject callBack) {
        super(activity, activityDBModel, storedFragmentData, position, callBack);
        this.activity = activity;
        this.files = files;
        this.inflater = LayoutInflater.from(activity);
        this.clickListener = clickListener;
    }
}
