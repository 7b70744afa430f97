/*
 * Handles the video card tap on the main screen, gated on all-files access. It shows the
 * permission dialog until Environment.isExternalStorageManager is true, and after that shows an
 * interstitial with InterstitialOpenVideoCallback.
 */
package app.ui.listeners;

import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class MainVideoCardClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainVideoCardClickListener(MainActivity main) {
        this.activity = main;
    }

    @Override
    public void onClick(View view) {
        // isExternalStorageManager exists only from API 30, which is why the check is guarded; on
        // lower levels this method does nothing.
        if (Build.VERSION.SDK_INT >= 30) {
            if (!Environment.isExternalStorageManager()) {
                activity.permissionDialog.show();
            } else {
                MainActivity main = activity;
                main.showInterstitialAd(main.activityDBModel, null, new InterstitialOpenVideoCallback(this));
            }
        }
    }
}
