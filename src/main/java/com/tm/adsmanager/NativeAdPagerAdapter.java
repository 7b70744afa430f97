/*
 * Base RecyclerView adapter that mixes native ad slots into a subclass's list, putting one ad
 * after every listAdDelta data items, including after the last group when that group is full. The
 * constructor fixes listAdDelta once from the global flags in AdsManager and the screen settings
 * in ScreenDBModel; 0 turns ads off and maps every position straight to the data. getItemCount,
 * getItemViewType, getListPosition and getOriginalPosition share the same counting to translate
 * between adapter positions and data indexes. Ad slots are filled through
 * ManagerActivity.showNativeAdInList, and subclasses supply the data count, view types, holders
 * and binding in data-index terms.
 */
package com.tm.adsmanager;

import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tm.adsmanager.database.screens.ScreenDBModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public abstract class NativeAdPagerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View type reserved for ad slots; a subclass's viewType must not return 1, or
     * onCreateViewHolder builds an ad holder for that row.
     */
    public static final int AD = 1;
    /**
     * Number of data items between ads, fixed at construction; 0 means no ads.
     */
    private final int listAdDelta;
    private final int adBackground;
    private final Activity activity;
    private final JSONObject metricsJson;

    ScreenDBModel.ActivityDBModel activityDBModel;
    ScreenDBModel.FragmentDBModel fragmentDBModel;

    public NativeAdPagerAdapter(Activity activity, ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, int adBackground, JSONObject metricsJson) {
        this.activity = activity;
        this.activityDBModel = activityDBModel;
        this.fragmentDBModel = fragmentDBModel;
        // Each failed check leaves listAdDelta at 0: ads need a connection, no premium, ads on, at
        // least one ad source enabled, and activity settings allowing list native ads.
        if (!AdsManager.isInternetConnected) {
            listAdDelta = 0;
        } else if (AdsManager.isPremiumTaken) {
            listAdDelta = 0;
        } else if (!AdsManager.displayAds) {
            listAdDelta = 0;
        } else if (!AdsManager.displayAdMobAds && !AdsManager.displayMetaAds && !AdsManager.displayLocalAds) {
            listAdDelta = 0;
        } else if (activityDBModel == null) {
            listAdDelta = 0;
        } else if (!activityDBModel.isDisplayAds() || !activityDBModel.isDisplayNativeAds() || !activityDBModel.isDisplayListNativeAds() || !activityDBModel.getListNativeType().equals("native_big")) {
            listAdDelta = 0;
        } else if (fragmentDBModel != null) {
            if (!fragmentDBModel.isDisplayAds() || !fragmentDBModel.isDisplayNativeAds() || !fragmentDBModel.isDisplayListNativeAds() || !fragmentDBModel.getListNativeType().equals("native_big")) {
                listAdDelta = 0;
            } else {
                listAdDelta = fragmentDBModel.getListDelta();
            }
        } else {
            listAdDelta = activityDBModel.getListDelta();
        }
        this.metricsJson = metricsJson;
        this.adBackground = adBackground;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == AD) {
            NativeAdsAdapter.AdRecyclerHolder holder = new NativeAdsAdapter.AdRecyclerHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_item_native_container, parent, false));
            // The ad container starts with zero width and height, so the slot takes no space in
            // the list until its layout params change.
            holder.ad_native.getLayoutParams().height = 0;
            holder.ad_native.getLayoutParams().width = 0;
            return holder;

        }
        return createView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == AD) {
            // Ad rows use the holder built in onCreateViewHolder; the activity passed to the
            // constructor must be a ManagerActivity for the cast on the next call.
            NativeAdsAdapter.AdRecyclerHolder adHolder = (NativeAdsAdapter.AdRecyclerHolder) holder;
            ((ManagerActivity) activity).showNativeAdInList(activityDBModel, fragmentDBModel, adHolder.ad_native, adBackground, metricsJson, true);
            Log.d("--list_native--", "onBindViewHolder: " + position + " " + getListPosition(position) + " " + getItemCount() + " " + itemCount());
        } else {
            // Data rows are bound by data index, with the ad slots before this position
            // subtracted.
            bindView(holder, getListPosition(position));
        }
    }

    static class AdRecyclerHolder extends RecyclerView.ViewHolder {
        public RelativeLayout ad_native;

        AdRecyclerHolder(View view) {
            super(view);
            ad_native = view.findViewById(R.id.ad_native);
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
    }

    /**
     * Maps a data index to its adapter position by adding the ads placed before it. With
     * listAdDelta 3, index 2 stays 2, index 3 becomes 4 and index 6 becomes 8.
     */
    public int getOriginalPosition(int position) {
        if (listAdDelta == 0) return position;
        int countStart = 0, countForEach = 0;
        for (int i = 0; i <= position; i++) {
            if (countForEach == listAdDelta) {
                countStart++;
                countForEach = 0;
            }
            countForEach++;
        }
        return position + countStart;
    }

    /**
     * Maps an adapter position back to a data index by subtracting one ad per listAdDelta+1
     * positions. With listAdDelta 3, position 4 gives 3 and position 8 gives 6; the value for an
     * ad position (3 or 7) stands for no data item.
     */
    public int getListPosition(int position) {
        if (listAdDelta == 0) return position;
        int countStart = 0, countForEach = 0;
        for (int i = 0; i < position; i++) {
            if (countForEach == listAdDelta) {
                countStart++;
                countForEach = 0;
            } else {
                countForEach++;
            }
        }
        return position - countStart;
    }

    @Override
    public int getItemCount() {
        // Adds one ad per full group of listAdDelta items. With listAdDelta 3, 7 items give 9 rows
        // (ads at 3 and 7), and 6 items give 8, the trailing ad coming from the check after the
        // loop.
        int itemCount = itemCount();
        if (listAdDelta == 0) return itemCount;
        int countStart = 0, countForEach = 0;
        for (int i = 0; i < itemCount; i++) {
            if (countForEach == listAdDelta) {
                countStart++;
                countForEach = 0;
            }
            countForEach++;
        }
        if (countForEach == listAdDelta) countStart++;
        return itemCount + countStart;
    }

    @Override
    public int getItemViewType(int position) {
        if (listAdDelta == 0) return viewType(position);
        // Ad positions are rebuilt on every call, with itemCount() read on each loop step, so the
        // cost grows with the data size.
        List<Integer> adIndexes = new ArrayList<>();
        int countForEach = 0;
        for (int i = 0; i < itemCount(); i++) {
            if (countForEach == listAdDelta) {
                // Adding adIndexes.size() shifts the data index past the ads already placed; with
                // listAdDelta 3 this yields 3, then 7.
                adIndexes.add(i + adIndexes.size());
                countForEach = 0;
            }
            countForEach++;
        }
        // A full final group gets a trailing ad, matching the count in getItemCount.
        if (countForEach == listAdDelta) {
            adIndexes.add(itemCount() + adIndexes.size());
        }
        if (adIndexes.contains(position)) {
            return AD;
        }
        return viewType(getListPosition(position));
    }

    /**
     * Number of data items, not counting ads.
     */
    public abstract int itemCount();

    public abstract T itemAt(final int index);

    public abstract int viewType(final int index);

    /**
     * Receives the view type passed to onCreateViewHolder, whatever the parameter is called.
     */
    public abstract RecyclerView.ViewHolder createView(ViewGroup parent, int position);

    /**
     * Receives the data index from getListPosition, not the adapter position.
     */
    public abstract void bindView(RecyclerView.ViewHolder holder, int position);
}
