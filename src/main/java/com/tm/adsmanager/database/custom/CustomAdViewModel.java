/*
 * Exposes the custom ad repository to UI code with a lifetime tied to the ViewModel rather than to
 * a single screen. Each instance makes its own CustomAdRepository. All of them still share the
 * singleton database, so writes through one instance reach observers of another. The non-LiveData
 * methods block the calling thread and must not be called on the main thread.
 */
package com.tm.adsmanager.database.custom;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import java.util.List;

public class CustomAdViewModel extends AndroidViewModel {

    private final CustomAdRepository customAdsRepository;
    private final LiveData<List<CustomAdModel>> customAdsData;

    public CustomAdViewModel(Application application) {
        super(application);
        customAdsRepository = new CustomAdRepository(application);
        // Captured once here, so observers keep the same LiveData across configuration changes.
        customAdsData = customAdsRepository.getAllCustomAdsData();
    }

    public LiveData<List<CustomAdModel>> getAllCustomAdsData() {
        return customAdsData;
    }

    public void insertCustomAd(CustomAdModel customAdsDBModel) {
        customAdsRepository.insertCustomAd(customAdsDBModel);
    }

    public void updateCustomAd(CustomAdModel customAdsDBModel) {
        customAdsRepository.updateCustomAd(customAdsDBModel);
    }

    public void deleteCustomAd(CustomAdModel customAdsDBModel) {
        customAdsRepository.deleteCustomAd(customAdsDBModel);
    }

    public boolean isCustomAdExist(String customMedia) {
        return customAdsRepository.isCustomAdExist(customMedia);
    }

    public CustomAdModel getCustomAdByMedia(String customMedia) {
        return customAdsRepository.getCustomAdByMedia(customMedia);
    }

    public void deleteAllCustomAds() {
        customAdsRepository.deleteAllCustomAds();
    }
}
