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
        if (this.videoActivity.screenViewModel.isActivityExist(Common.decode(""))) {
            VideoPlayActivity videoPlayActivity = this.videoActivity;
            videoPlayActivity.activityModel = videoPlayActivity.screenViewModel.getActivityByName(OnBoardingPageModel.decode((Object) ""));
        }
        Log.d(Common.decode(""), OnBoardingPageModel.decode((Object) "") + System.currentTimeMillis());
    }
}
