/*
 * Handles a tap by asking MainActivity to show an interstitial ad for its activityDBModel, with a
 * MyFilesAdCallback wrapping this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class MyFilesClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MyFilesClickListener(final MainActivity mainActivity) {
        super();
        this.activity = mainActivity;
    }

    @Override
    public void onClick(View ignored) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new MyFilesAdCallback(this));
    }
}
