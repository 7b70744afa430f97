/*
 * Click handler for the sticker screen that acts as a back step: from the category list it returns
 * to the sticker list, otherwise it shows an interstitial ad first.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StickerActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoData;

public final class StickerClickListener implements View.OnClickListener {
    public final StickerActivity activity;

    @Override
    public void onClick(View v) {
        // A visible type list means the category view is showing, so the click swaps to the
        // sticker list and hides the categories.
        if (activity.binding.stickersTypeList.getVisibility() == View.VISIBLE) {
            activity.binding.stickersList.setVisibility(View.VISIBLE);
            activity.binding.stickersTypeList.setVisibility(View.GONE);
            activity.binding.txtThemeName.setText(PhotoData.decode(""));
        } else {
            // No local back step is left, so control passes to the ad, and
            // InterstitialBackCallback, given this listener, runs after it.
            activity.showInterstitialAd(activity.activityDBModel, null, new InterstitialBackCallback(this));
        }
    }

    public StickerClickListener(StickerActivity activity) {
        this.activity = activity;
    }
}
