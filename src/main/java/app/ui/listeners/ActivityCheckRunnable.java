/*
 * Runnable that looks up an activity model on the video player screen and logs a timestamp. When
 * the screen view model reports an activity under a decoded name, it copies the matching model
 * into the activity's activityModel field.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.OnBoardingPageModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Common;

public final class ActivityCheckRunnable implements Runnable {
    public final VideoPlayActivity videoActivity;

    public ActivityCheckRunnable(VideoPlayActivity videoPlayActivity) {
        this.videoActivity = videoPlayActivity;
    }

    @Override
    public void run() {
        // The existence check and the fetch build their names with two different decoders, Common
        // and OnBoardingPageModel. activityModel is left as it was when the check fails.
        if (this.videoActivity.screenViewModel.isActivityExist(Common.decode(""))) {
            this.videoActivity.activityModel = this.videoActivity.screenViewModel.getActivityByName(OnBoardingPageModel.decode((Object) ""));
        }
        // Logging happens on every run, whether or not the model was replaced.
        Log.d(Common.decode(""), OnBoardingPageModel.decode((Object) "") + System.currentTimeMillis());
    }
}
