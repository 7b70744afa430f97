package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;

public final class PaintAdClickListener implements View.OnClickListener {
    public final PaintActivity activity;

    public PaintAdClickListener(PaintActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.interstitialAdId, null, new ViewPagerAdCallback(this));
    }
}
