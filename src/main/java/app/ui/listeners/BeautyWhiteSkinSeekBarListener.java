/*
 * Seek bar listener for the whitening control that acts only when the user lets go of the thumb.
 */
package app.ui.listeners;

import android.widget.SeekBar;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.BeautyActivity;

public final class BeautyWhiteSkinSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final BeautyActivity activity;

    public BeautyWhiteSkinSeekBarListener(BeautyActivity beautyActivity) {
        this.activity = beautyActivity;
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Progress changes and touch start are ignored, so one drag leads to one interstitial and
        // one effect update, not one per step.
        this.activity.showInterstitialAd(this.activity.activityModel, null, new BeautyWhiteSkinAdCallback(this));
    }
}
