/*
 * Starts VideoActivity from the activity held by the wrapping MainVideoCardClickListener once the
 * interstitial has finished.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoActivity;
import com.tm.adsmanager.AdsManager;

// Opens VideoActivity once the interstitial has finished.
public final class InterstitialOpenVideoCallback implements AdsManager.InterstitialAdCallBack {

    public final MainVideoCardClickListener activity;

    public InterstitialOpenVideoCallback(MainVideoCardClickListener activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack() {
        // The explicit intent carries no extras or flags, so VideoActivity receives no data from
        // this launch.
        Intent intent = new Intent(activity.activity, VideoActivity.class);
        activity.activity.startActivity(intent);
    }
}
