/*
 * Declares the table operations on CustomAdModel rows that CustomAdsDao_Impl runs against
 * custom_ads_table.
 */
package com.tm.adsmanager.database.custom;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface CustomAdsDao {

    void insertCustomAd(CustomAdModel customAdModel);

    void deleteCustomAd(CustomAdModel customAdModel);

    void updateCustomAd(CustomAdModel customAdModel);

    void deleteAllCustomAds();

    boolean isCustomAdExist(String customMedia);

    CustomAdModel getCustomAdByMedia(String customMedia);

    LiveData<List<CustomAdModel>> getAllCustomAdsData();
}
