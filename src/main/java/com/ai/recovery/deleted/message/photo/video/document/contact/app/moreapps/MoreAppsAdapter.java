/*
 * RecyclerView adapter that shows MoreAppsDBModel entries as rows, each with a logo loaded by
 * Glide from the entry's URL and the app name. setItems replaces the whole list and redraws every
 * row. Each bind attaches a fresh MoreAppsClickListener, which receives the adapter and the
 * holder.
 */
package com.ai.recovery.deleted.message.photo.video.document.contact.app.moreapps;

import app.ui.listeners.MoreAppsClickListener;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.R;
import com.bumptech.glide.Glide;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;

import java.util.ArrayList;
import java.util.List;

public final class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MyViewHolder> {
    public Activity activity;
    /**
     * Starts empty, so getItemCount is 0 until setItems is called. setItems stores the caller's
     * list object itself, so later changes to that list appear only after another notify.
     */
    public List<MoreAppsDBModel> appList = new ArrayList<>();

    public MoreAppsAdapter(Activity activity) {
        this.activity = activity;
    }

    public void setItems(ArrayList<MoreAppsDBModel> items) {
        this.appList = items;
        // No per-item changes are tracked, so every visible row is rebound.
        notifyDataSetChanged();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_more_apps, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        MoreAppsDBModel app = appList.get(position);
        Glide.with(activity).load(app.getAppLogoUrl()).into(holder.logoView);
        holder.nameView.setText(app.getAppName());
        // Holders are recycled across positions, so the click listener is replaced on every bind
        // to match the current row.
        holder.itemView.setOnClickListener(new MoreAppsClickListener(this, holder));
    }

    @Override
    public int getItemCount() {
        return appList.size();
    }

    public static final class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView logoView;
        public TextView nameView;

        public MyViewHolder(View view) {
            super(view);
            // Both IDs must exist in item_more_apps. Otherwise findViewById returns null and
            // binding fails.
            logoView = itemView.findViewById(R.id.img_app_logo);
            nameView = itemView.findViewById(R.id.txt_app_name);
        }
    }
}
