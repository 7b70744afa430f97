/*
 * Forwards a click in MainActivity to its interstitial-ad flow, passing the current activity
 * record and a ContactActivityLauncher built around this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class MainAdClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainAdClickListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new ContactActivityLauncher(this));
    }
}
