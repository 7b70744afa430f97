/*
 * Opens the audio screen on a card click, but only on API 30 and later. If all-files access is not
 * granted, it shows the activity's permission dialog. Otherwise it shows an interstitial ad and
 * passes an AudioLaunchCallback built from this listener.
 */
package app.ui.listeners;

import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class AudioCardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public AudioCardClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View view) {
        // Below API 30 neither branch runs, so a click does nothing.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                this.activity.permissionDialog.show();
            } else {
                this.activity.showInterstitialAd(this.activity.activityDBModel, null, new AudioLaunchCallback(this));
            }
        }
    }
}
