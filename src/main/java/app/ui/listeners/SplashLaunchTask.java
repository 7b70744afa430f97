/*
 * Runnable that starts the splash activity's update check, so the check can be posted or delayed
 * instead of run inline.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;

public final class SplashLaunchTask implements Runnable {
    public final SplashActivity activity;

    public SplashLaunchTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        SplashActivity.startUpdateCheck(this.activity);
    }
}
