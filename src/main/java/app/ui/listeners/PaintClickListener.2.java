package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;

public final class PaintClickListener implements View.OnClickListener {
    public final PaintActivity activity;

    public PaintClickListener(PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Each click requests the interstitial for adUnitId, passing null and a
        // PaintInterstitialCallback.
        activity.showInterstitialAd(activity.adUnitId, null, new PreviewAdCallback(this));
    }

}
