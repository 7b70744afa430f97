/*
 * Shows or clears the settings screen's banner container as the observed Boolean switches between
 * true and false.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SettingsActivity;

public final class BannerAdObserver implements Observer<Boolean> {
    public final SettingsActivity activity;

    public BannerAdObserver(SettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Boolean it) {
        // Unboxing throws on a null value, so the observed source must emit only true or false.
        if (it) {
            activity.showBannerAd(activity.activityDBModel, null, activity.binding.adBanner);
        } else {
            activity.binding.adBanner.removeAllViews();
        }
    }
}
