/*
 * Sticker button handler for the edit screen. It shows an interstitial ad and continues through
 * EditStickerAdCallback, which opens StickerActivity once the ad flow ends.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;

public final class EditStickerClickListener implements View.OnClickListener {
    public final EditActivity activity;

    public EditStickerClickListener(EditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        this.activity.showInterstitialAd(this.activity.activityDBModel, null, new EditStickerAdCallback(this));
    }
}
