/*
 * Interstitial callback that opens EditActivity once the ad flow ends. It passes two extras: the
 * file path of the photo at the viewer pager's current position and the path given at
 * construction. The pager position is read when the callback fires, not when the click happened.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.EditActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AudioModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingPageModel;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class DisplayImageEditAdCallback implements AdsManager.InterstitialAdCallBack {
    public final SaveImageClickListener activity;

    public final String path;

    public DisplayImageEditAdCallback(SaveImageClickListener activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(activity.activity, EditActivity.class);
        // The extra keys come from decode calls, and EditActivity has to read the same keys to
        // find these values.
        intent.putExtra(AudioModel.decode(""), activity.activity.photos.get(activity.activity.activityBinding.viewPager.getCurrentItem())
                .getFilePath());
        intent.putExtra(OnBoardingPageModel.decode((Object) ""), this.path);
        safedkStartActivity(activity.activity, intent);
    }

    // Starts the activity unless the intent is null.
    public static void safedkStartActivity(DisplayImageActivity displayImageActivity, Intent intent) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        // A non-null intent is started directly from the image viewer activity, so EditActivity
        // opens on top of it.
        displayImageActivity.startActivity(intent);
    }
}
