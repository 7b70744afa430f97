/*
 * Gives callers one access point to the stored custom ads by getting the shared CustomAdsDatabase
 * and forwarding each call to its DAO. Only the list query returns LiveData. Every other method
 * runs the database work on the calling thread. Room rejects that on the main thread unless the
 * builder allows it, and the builder in CustomAdsDatabase does not.
 */
package com.tm.adsmanager.database.custom;

import android.app.Application;

import androidx.lifecycle.LiveData;

import java.util.List;

public class CustomAdRepository {

    private final CustomAdsDao customAdsDao;
    private final LiveData<List<CustomAdModel>> customAdsData;

    public CustomAdRepository(Application application) {
        CustomAdsDatabase database = CustomAdsDatabase.getInstance(application);
        customAdsDao = database.customAdsDao();
        // The LiveData is created once and reused, so every caller observes the same query, and
        // that query reruns whenever the table changes.
        customAdsData = customAdsDao.getAllCustomAdsData();
    }

    public LiveData<List<CustomAdModel>> getAllCustomAdsData() {
        return customAdsData;
    }

    public void insertCustomAd(CustomAdModel customAdModel) {
        customAdsDao.insertCustomAd(customAdModel);
    }

    public void updateCustomAd(CustomAdModel customAdModel) {
        customAdsDao.updateCustomAd(customAdModel);
    }

    public void deleteCustomAd(CustomAdModel customAdModel) {
        customAdsDao.deleteCustomAd(customAdModel);
    }

    /**
     * Despite the parameter name, the DAO matches this value against the customTitle column.
     */
    public boolean isCustomAdExist(String customMedia) {
        return customAdsDao.isCustomAdExist(customMedia);
    }

    public CustomAdModel getCustomAdByMedia(String customMedia) {
        return customAdsDao.getCustomAdByMedia(customMedia);
    }

    public void deleteAllCustomAds() {
        customAdsDao.deleteAllCustomAds();
    }
}
