/*
 * After the interstitial-ad callback fires, opens the storage screen from the search activity with
 * one string extra whose key and value come from decode helpers. The static helper logs, returns
 * on a null intent and otherwise starts the activity.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.BitmapUtils;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class SearchStorageAdCallback implements AdsManager.InterstitialAdCallBack {
    public final SearchActivity activity;

    @Override
    public void onCallBack() {
        Intent intent = new Intent(activity, StorageActivity.class);
        // The extra's key and value are both produced by decode calls, so whatever StorageActivity
        // reads depends on those helpers.
        intent.putExtra(PhotoData.decodeString(""), BitmapUtils.decodeString(""));
        startActivitySafely(activity, intent);
    }

    public SearchStorageAdCallback(SearchActivity activity) {
        this.activity = activity;
    }

    // Logs the call and skips it when there is no intent
    public static void startActivitySafely(SearchActivity activity, Intent intent) {
        // This log runs before the null check, so it is written even when nothing starts.
        Logger.d("");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
