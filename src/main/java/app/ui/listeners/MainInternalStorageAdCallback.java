/*
 * Interstitial callback that opens StorageActivity for a result with request code 1 once the ad
 * flow ends. It adds one string extra whose key and value both come from decode calls.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.CacheUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ViewUtils;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class MainInternalStorageAdCallback implements AdsManager.InterstitialAdCallBack {
    /**
     * Typed as InterstitialClickListener; its activity field is used both as the intent's context
     * and as the activity that starts StorageActivity.
     */
    public final InterstitialClickListener mainActivityHolder;

    // Starts the activity for a result only when an intent is given.
    public static void startMainActivityForResult(MainActivity mainActivity, Intent intent, int i) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        mainActivity.startActivityForResult(intent, i);
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(mainActivityHolder.activity, StorageActivity.class);
        intent.putExtra(CacheUtils.decodeString(""), ViewUtils.decodeString(""));
        // Request code 1 is the value MainActivity's onActivityResult has to check to handle the
        // storage screen's result.
        startMainActivityForResult(mainActivityHolder.activity, intent, 1);
    }

    public MainInternalStorageAdCallback(InterstitialClickListener interstitialClickListener) {
        this.mainActivityHolder = interstitialClickListener;
    }
}
