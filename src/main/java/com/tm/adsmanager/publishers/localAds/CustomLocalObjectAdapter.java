/*
 * Adapter for a RecyclerView that shows local interstitial ads from one of two lists, chosen by
 * adType. "play_store" uses playStoreAppsList of MoreAppsDBModel, "custom_objects" uses bannerList
 * of CustomAdModel.Banner, and any other value shows no rows. Callers fill the lists through
 * swapMoreAppList or swapCustomAdList, each of which copies its input and rebinds every row. Each
 * row loads its image with Glide and, when isDisplayContent is set, shows a title and rating. A
 * tap may report the click to the hosting ManagerActivity, depending on a flag in
 * FirebasePreferences, and then opens the item's URL through WebUtils.
 */
package com.tm.adsmanager.publishers.localAds;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tm.adsmanager.ManagerActivity;
import com.tm.adsmanager.R;
import com.tm.adsmanager.database.custom.CustomAdModel;
import com.tm.adsmanager.database.moreapps.MoreAppsDBModel;
import com.tm.adsmanager.preferences.FirebasePreferences;
import com.tm.adsmanager.utils.WebUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomLocalObjectAdapter extends RecyclerView.Adapter<CustomLocalObjectAdapter.MyViewHolder> {

    /**
     * Filled only by swapMoreAppList and read only when adType is "play_store".
     */
    ArrayList<MoreAppsDBModel> playStoreAppsList = new ArrayList<>();

    Activity activity;
    /**
     * Fixed at construction; when false the content block is hidden and no headline or rating is
     * set.
     */
    boolean isDisplayContent;
    /**
     * Compared with equals in both getItemCount and onBindViewHolder, so a null adType throws
     * NullPointerException.
     */
    String adType;
    ArrayList<CustomAdModel.Banner> bannerList = new ArrayList<>();

    public CustomLocalObjectAdapter(Activity activity, boolean isDisplayContent, String adType) {
        this.activity = activity;
        this.isDisplayContent = isDisplayContent;
        this.adType = adType;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both ad types share this one layout, inflated without attaching so that the RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.ad_item_local_custom_interstitial,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Visibility is set on every bind because recycled holders keep whatever state their last
        // bind left.
        if (isDisplayContent){
            holder.constraint_content.setVisibility(View.VISIBLE);
        }else{
            holder.constraint_content.setVisibility(View.GONE);
        }
        if (adType.equals("play_store")){
            if (isDisplayContent){
                holder.txt_headline.setText(playStoreAppsList.get(position).getAppName());
                holder.rating_bar.setRating(playStoreAppsList.get(position).getRating());
            }
            // The application context ties the Glide request to the app rather than the activity;
            // ic_logo shows while the image loads.
            Glide.with(activity.getApplicationContext())
                    .load(playStoreAppsList.get(position).getAppBannerUrl())
                    .placeholder(R.drawable.ic_logo)
                    .into(holder.img_banner);

            // The click handler reads getBindingAdapterPosition when tapped instead of capturing
            // position, so it uses the row's position at tap time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag reads false when absent, so clicks are reported only after it is
                    // stored as true; the cast requires the activity to be a ManagerActivity.
                    if (FirebasePreferences.getBoolean(activity, "enableLocalPlaystoreInterstitialFirestoreClick")) {
                        ((ManagerActivity)activity).adClicked("local_interstitial_playstore",playStoreAppsList.get(holder.getBindingAdapterPosition()).getAppBannerUrl(),playStoreAppsList.get(holder.getBindingAdapterPosition()).getAppName());
                    }
                    // The browser opens whether or not the click was reported.
                    WebUtils.openBrowser(activity,playStoreAppsList.get(holder.getBindingAdapterPosition()).getAppUrl());
                }
            });
        } else if (adType.equals("custom_objects")){
            if (isDisplayContent){
                holder.txt_headline.setText(bannerList.get(position).getCustomTitle());
                // The rating arrives as a String; an empty or non-numeric value makes
                // Float.parseFloat throw NumberFormatException during binding.
                holder.rating_bar.setRating(Float.parseFloat(bannerList.get(position).getCustomRating()));
            }
            Glide.with(activity.getApplicationContext())
                    .load(bannerList.get(position).getCustomMediaUrl())
                    .placeholder(R.drawable.ic_logo)
                    .into(holder.img_banner);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (FirebasePreferences.getBoolean(activity, "enableLocalCustomInterstitialFirestoreClick")) {
                        ((ManagerActivity)activity).adClicked("local_interstitial_custom",bannerList.get(holder.getBindingAdapterPosition()).getCustomMediaUrl(),bannerList.get(holder.getBindingAdapterPosition()).getCustomTitle());
                    }
                    WebUtils.openBrowser(activity,bannerList.get(holder.getBindingAdapterPosition()).getCustomNavigationUrl());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count uses the same adType branch as binding, so every position passed to
        // onBindViewHolder falls inside the list that branch reads.
        if (adType.equals("play_store")){
            return playStoreAppsList.size();
        } else if (adType.equals("custom_objects")){
            return bannerList.size();
        } else{
            return 0;
        }
    }

    /**
     * Looks up the four row views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder{
        ImageView img_banner;
        TextView txt_headline;
        RatingBar rating_bar;
        ConstraintLayout constraint_content;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            img_banner = itemView.findViewById(R.id.img_banner);
            constraint_content = itemView.findViewById(R.id.constraint_content);
            txt_headline = itemView.findViewById(R.id.txt_headline);
            rating_bar = itemView.findViewById(R.id.rating_bar);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void swapCustomAdList(List<CustomAdModel.Banner> list) {
        // Copying into a new ArrayList means later edits to the caller's list have no effect until
        // the next swap; a null list throws NullPointerException.
        bannerList = new ArrayList<>(list);
        notifyDataSetChanged();
    }


    @SuppressLint("NotifyDataSetChanged")
    public void swapMoreAppList(ArrayList<MoreAppsDBModel> list) {
        // Same swap for the "play_store" list; notifyDataSetChanged rebinds every visible row,
        // which is what the SuppressLint annotation covers.
        playStoreAppsList = new ArrayList<>(list);
        notifyDataSetChanged();
    }
}
