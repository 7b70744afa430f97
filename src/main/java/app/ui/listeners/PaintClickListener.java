package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;

public final class PaintClickListener implements View.OnClickListener {
    public final PaintActivity paintActivity;

    public PaintClickListener(PaintActivity activity) {
        this.paintActivity = activity;
    }

    @Override
    public void onClick(View view) {
        PaintActivity activity = this.paintActivity;
        activity.showInterstitialAd(activity.adUnitId, null, new BackPressAdCallback(this));
    }
}
