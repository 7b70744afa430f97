/*
 * Runnable that starts the splash activity's update check when run, so the check can be posted or
 * delayed.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;

public final class SplashStartRunnable implements Runnable {
    public final SplashActivity splashActivity;

    public SplashStartRunnable(SplashActivity activity) {
        this.splashActivity = activity;
    }

    @Override
    public void run() {
        SplashActivity.startUpdateCheck(splashActivity);
    }
}
