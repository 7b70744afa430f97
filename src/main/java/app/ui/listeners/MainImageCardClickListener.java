/*
 * Image card handler on the main screen. On API 30 and above it shows the permission dialog when
 * all-files access is missing, and otherwise shows an interstitial that continues through
 * AdMainActivityCallback.
 */
package app.ui.listeners;

import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class MainImageCardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainImageCardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        int version = Build.VERSION.SDK_INT;
        // 30 is Android 11, the first level with Environment.isExternalStorageManager; on older
        // versions the click does nothing.
        if (version >= 30) {
            if (!Environment.isExternalStorageManager()) {
                activity.permissionDialog.show();
                return;
            }

            activity.showInterstitialAd(activity.activityDBModel, null, new AdMainActivityCallback(this));
        }
    }
}
