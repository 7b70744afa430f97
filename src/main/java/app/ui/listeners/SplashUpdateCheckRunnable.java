/*
 * Task built around a SplashNavigator; it reaches the splash activity through that navigator and
 * starts the app update check with SplashActivity.startUpdateCheck.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;

public final class SplashUpdateCheckRunnable implements Runnable {
    public final SplashNavigator owner;

    public SplashUpdateCheckRunnable(SplashNavigator splashNavigator) {
        this.owner = splashNavigator;
    }

    @Override
    public void run() {
        // The current fragment is cleared before the update check starts, so none is recorded as
        // current.
        this.owner.splashActivity.currentFragment = null;
        SplashActivity.startUpdateCheck(this.owner.splashActivity);
    }
}
