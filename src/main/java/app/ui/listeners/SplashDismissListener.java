/*
 * App-open ad dismissal listener that hands control back to the SplashActivity it was built with,
 * so that activity moves on to the next screen.
 */
package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;
import com.tm.adsmanager.AppOpenAdManager;

public final class SplashDismissListener
        implements AppOpenAdManager.OnAppOpenDismissListener {
    public final SplashActivity activity;

    @Override
    public void onAppOpenDismissed() {
        // Runs on dismissal and navigates through the activity reference set in the constructor.
        this.activity.navigateToNextScreen();
    }

    public SplashDismissListener(SplashActivity activity) {
        this.activity = activity;
    }
}
