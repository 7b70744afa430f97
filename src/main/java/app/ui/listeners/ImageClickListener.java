/*
 * Turns a click into a request for the activity to show an interstitial ad, with a callback built
 * around this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImageActivity;

public final class ImageClickListener implements View.OnClickListener {
    public final ImageActivity activity;

    public ImageClickListener(ImageActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The callback receives this listener, which exposes the activity through its public
        // field. The second argument is passed as null.
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new ImageActivityBackAdCallback(this));
    }
}
