/*
 * Document card handler on the main screen. On Android 11 and later it checks for all-files
 * access: without it, the activity's permission dialog is shown; with it, an interstitial ad is
 * shown that continues through PremiumInterstitialCallBack.
 */
package app.ui.listeners;

import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class MainDocumentCardClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainDocumentCardClickListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Below Android 11 (API 30) a click does nothing at all.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Without all-files access the storage dialog is shown and no ad plays.
            if (!Environment.isExternalStorageManager()) {
                activity.permissionDialog.show();
            } else {
                // activityDBModel is read at click time, so whatever value the activity holds at
                // that moment is passed to the ad call.
                activity.showInterstitialAd(activity.activityDBModel, null, new PremiumInterstitialCallBack(this));
            }
        }
    }
}
