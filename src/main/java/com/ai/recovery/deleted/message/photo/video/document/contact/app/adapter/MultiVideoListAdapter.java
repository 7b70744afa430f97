/*
 * Shows a list of videos with selection checkboxes on top of an ad-capable base adapter, supplying
 * its hooks for count, item lookup, view creation, binding and view type. Binding loads each
 * thumbnail and hands checkbox and thumbnail clicks to separate listener classes. Selection is
 * stored as a flag on each VideoModel, so uncheckAll and getCheckedVideos read and write the same
 * state the checkboxes show.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.adapter;

import app.ui.listeners.MultiVideoClickListener;
import app.ui.listeners.VideoCheckClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.VideoModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.tm.adsmanager.NativeAdsAdapter;
import com.tm.adsmanager.database.screens.ScreenDBModel;

import java.util.ArrayList;

import org.json.JSONObject;

public final class MultiVideoListAdapter extends NativeAdsAdapter<VideoModel> {
    public MultiVideoListAdapter$VideoClickListener clickListener;
    public Activity activity;
    /**
     * Starts empty so the count and lookups work before setVideoList is called.
     */
    public ArrayList<VideoModel> videoList = new ArrayList<>();

    public MultiVideoListAdapter(Activity hostActivity, MultiVideoListAdapter$VideoClickListener videoClickListener, ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, int adBackground, JSONObject metricsJson) {
        super(hostActivity, activityDBModel, fragmentDBModel, adBackground, metricsJson);
        this.activity = hostActivity;
        this.clickListener = videoClickListener;
    }

    @Override
    public int itemCount() {
        return videoList.size();
    }

    @Override
    public RecyclerView.ViewHolder createView(ViewGroup viewGroup, int viewType) {
        // The row is inflated without being attached, because RecyclerView attaches it itself.
        return new MultiVideoListAdapter$MyViewHolder(this, LayoutInflater.from(this.activity).inflate(R.layout.item_multi_video_list, viewGroup, false));
    }

    @Override
    public VideoModel itemAt(int position) {
        return videoList.get(position);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder viewHolder, int position) {
        MultiVideoListAdapter$MyViewHolder holder = (MultiVideoListAdapter$MyViewHolder) viewHolder;
        ((RequestBuilder) Glide.with(this.activity).asBitmap().skipMemoryCache(true)).load(  videoList.get(position).videoPath).into(holder.thumbnail);
        // The checkbox is set from the model on every bind because recycled holders keep the
        // previous row's state.
        holder.checkBox.setChecked(videoList.get(position).getIsCheck());
        holder.checkBox.setOnClickListener(new VideoCheckClickListener(this, holder, videoList.get(position)));
        holder.thumbnail.setOnClickListener(new MultiVideoClickListener(this, position));
    }

    public void uncheckAll() {
        if (this.videoList != null) {
            for (int i = 0; i < this.videoList.size(); i++) {
                if (this.videoList.get(i).getIsCheck()) {
                    this.videoList.get(i).setIsCheck(false);
                }
            }
        }
    }

    /**
     * Builds a new list of the selected models in list order; when nothing is selected it is empty
     * rather than null.
     */
    public ArrayList<VideoModel> getCheckedVideos() {
        ArrayList<VideoModel> checkedVideos = new ArrayList<>();
        if (this.videoList != null) {
            for (int i = 0; i < videoList.size(); i++) {
                if ( videoList.get(i).getIsCheck()) {
                    checkedVideos.add(videoList.get(i));
                }
            }
        }
        return checkedVideos;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show through
     * itemCount and itemAt.
     */
    public void setVideoList(ArrayList<VideoModel> videos) {
        videoList = videos;
    }

    @Override
    public int viewType(int position) {
        // Every row uses the same layout.
        return 0;
    }
}
