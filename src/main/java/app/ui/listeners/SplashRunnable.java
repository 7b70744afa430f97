package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.PreferencesManager;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.StorageUtils;

public final class SplashRunnable implements Runnable {
    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // Check whether the named activity exists.
        if (this.activity.screenViewModel.isActivityExist(PreferencesManager.decode(""))) {
            // If it does, look up an activity by name and store it on the splash screen.
            this.activity.activityDBModel = this.activity.screenViewModel.getActivityByName(StorageUtils.decode(""));
        }
        // Run the final task on the main (UI) thread.
        this.activity.runOnUiThread(new AdDisplayTask(this));
    }
}
