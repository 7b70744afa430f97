/*
 * Base RecyclerView adapter that mixes native ad slots into a subclass's data list with the same
 * position counting as NativeAdPagerAdapter, one ad after every listAdDelta items. Its enabling
 * rules are looser: beyond the global AdsManager flags, only the list-native switch of the
 * activity settings and, when given, of the fragment settings is checked, with no ad-type
 * requirement. Ad slots are filled through ManagerActivity.showNativeAdInList with false as the
 * last argument, where the pager adapter passes true. Its AdRecyclerHolder also serves as the ad
 * holder in NativeAdPagerAdapter.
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

public abstract class NativeAdsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Reserved for ad rows; subclass view types must use other values, since onCreateViewHolder
     * treats 1 as an ad.
     */
    public static final int AD = 1;
    /**
     * Data items between ads, set once in the constructor; 0 disables ads and makes positions
     * equal data indexes.
     */
    private final int listAdDelta;
    private final int adBackground;
    private final Activity activity;
    private final JSONObject metricsJson;

    ScreenDBModel.ActivityDBModel activityDBModel;
    ScreenDBModel.FragmentDBModel fragmentDBModel;

    public NativeAdsAdapter(Activity activity, ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, int adBackground, JSONObject metricsJson) {
        this.activity = activity;
        this.activityDBModel = activityDBModel;
        this.fragmentDBModel = fragmentDBModel;
        // Any failed global check leaves listAdDelta at 0, so the adapter then shows only data
        // rows.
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
        } else if (!activityDBModel.isDisplayListNativeAds()) {
            listAdDelta = 0;
        } else if (fragmentDBModel != null) {
            if (fragmentDBModel.isDisplayListNativeAds()) {
                listAdDelta = fragmentDBModel.getListDelta();
            } else {
                listAdDelta = 0;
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
            AdRecyclerHolder holder = new AdRecyclerHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.ad_item_native_container, parent, false));
            // The ad container is collapsed to zero size when created, so an empty ad slot takes
            // no room.
            holder.ad_native.getLayoutParams().height = 0;
            holder.ad_native.getLayoutParams().width = 0;
            return holder;

        }
        return createView(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == AD) {
            // The activity must be a ManagerActivity, because the next call casts it to reach
            // showNativeAdInList.
            AdRecyclerHolder adHolder = (AdRecyclerHolder) holder;
            ((ManagerActivity) activity).showNativeAdInList(activityDBModel, fragmentDBModel, adHolder.ad_native, adBackground, metricsJson, false);
            Log.d("--list_native--", "onBindViewHolder: " + position + " " + getListPosition(position) + " " + getItemCount() + " " + itemCount());
        } else {
            bindView(holder, getListPosition(position));
        }
    }

    /**
     * Holds the ad_native container inflated from ad_item_native_container that receives the
     * native ad; NativeAdPagerAdapter creates and casts to this class too.
     */
    static class AdRecyclerHolder extends RecyclerView.ViewHolder {
        public RelativeLayout ad_native;

        AdRecyclerHolder(View view) {
            super(view);
            ad_native = view.findViewById(R.id.ad_native);
        }

        public void bind(Activity activity, ScreenDBModel.ActivityDBModel activityDBModel, ScreenDBModel.FragmentDBModel fragmentDBModel, int adBackground, JSONObject metricsJson) {
        }
    }

    /**
     * Data index to adapter position: with listAdDelta 2, index 2 passes one full group and
     * becomes 3, and index 4 becomes 6.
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
     * Adapter position to data index: with listAdDelta 2, positions 3 and 4 give 2 and 3, since
     * position 2 is the first ad.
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
        // Data count plus one ad per full group; with listAdDelta 2, 4 items give 6 rows, ads at 2
        // and 5.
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
        // Recomputes the ad positions each call in the same pattern getItemCount counts, so both
        // agree on where ads sit.
        List<Integer> adIndexes = new ArrayList<>();
        int countForEach = 0;
        for (int i = 0; i < itemCount(); i++) {
            if (countForEach == listAdDelta) {
                adIndexes.add(i + adIndexes.size());
                countForEach = 0;
            }
            countForEach++;
        }
        // A full last group adds a trailing ad, the same rule getItemCount applies.
        if (countForEach == listAdDelta) {
            adIndexes.add(itemCount() + adIndexes.size());
        }
        if (adIndexes.contains(position)) {
            return AD;
        }
        return viewType(getListPosition(position));
    }

    /**
     * Size of the data list alone; the ad rows are added on top of it.
     */
    public abstract int itemCount();

    public abstract T itemAt(final int index);

    public abstract int viewType(final int index);

    /**
     * Gets the view type chosen by getItemViewType, not a position.
     */
    public abstract RecyclerView.ViewHolder createView(ViewGroup parent, int position);

    /**
     * Gets a data index already mapped by getListPosition.
     */
    public abstract void bindView(RecyclerView.ViewHolder holder, int position);
}
