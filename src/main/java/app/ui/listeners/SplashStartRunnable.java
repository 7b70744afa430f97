package app.ui.listeners;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;

public final class SplashStartRunnable implements Runnable {
    public final SplashActivity splashActivity;

    public SplashStartRunnable(SplashActivity splashActivity2) {
        this.splashActivity = splashActivity2;
    }

    @Override
    public void run() {
        SplashActivity.startUpdateCheck(splashActivity);
    }
}
