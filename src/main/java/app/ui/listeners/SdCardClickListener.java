package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class SdCardClickListener implements View.OnClickListener {
    public final MainActivity activity;

	public SdCardClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (!activity.adShown) {
            activity.adShown = true;
            activity.showInterstitialAd(activity.adUnitId, null, new BackPressAdCallback(this));
        }
    }
}
