/*
 * On click, asks the image activity to show an interstitial ad for its current activityDbModel,
 * with a null second argument and an AdClickCallBack that holds this listener.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;

public final class AdClickListener implements View.OnClickListener {
    public final DisplayImageActivity activity;

    public AdClickListener(DisplayImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showInterstitialAd(activity.activityDbModel, null, new AdClickCallBack(this));
    }
}
