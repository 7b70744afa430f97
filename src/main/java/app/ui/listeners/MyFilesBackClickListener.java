/*
 * Handles the back button on My Files by showing an interstitial first. AdBackPressCallback is
 * handed this listener as the ad callback.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;

public final class MyFilesBackClickListener implements View.OnClickListener {
    public final MyFilesActivity activity;

	public MyFilesBackClickListener(MyFilesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.activity, null, new AdBackPressCallback(this));
    }
}
