package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;

public final class BeautyAdClickListener implements View.OnClickListener {

    public final BeautyActivity activity;

    public BeautyAdClickListener(final BeautyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // BeautySaveAdCallback receives this listener, which holds the activity, so the callback can
        // reach it after the ad.
        activity.showInterstitialAd(activity.activityModel, null, new BeautySaveAdCallback(this));
    }
}
