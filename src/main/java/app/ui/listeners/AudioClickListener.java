/*
 * Handles a click on the audio screen by asking the activity to show an interstitial ad before
 * going on.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.AudioActivity;

public final class AudioClickListener implements View.OnClickListener {
    public final AudioActivity activity;

    public AudioClickListener(AudioActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The activity's database model goes with the request, and an AudioBackCallback wrapping
        // this listener is passed as its callback.
        activity.showInterstitialAd(activity.activityDBModel, null, new AudioBackCallback(this));
    }
}
