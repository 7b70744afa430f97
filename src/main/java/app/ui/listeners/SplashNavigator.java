/*
 * Chooses the splash screen's next step once the splash runnable fires. A flag in shared
 * preferences, which defaults to true, shows the get-started onboarding fragment. Otherwise the
 * update check starts, after a 4-second delay when AdsManager reports a connection, or right away
 * when it does not.
 */
package app.ui.listeners;

import android.os.Handler;

import androidx.fragment.app.FragmentTransaction;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SplashActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.BitmapUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.onboarding.GetStartFragment;
import com.tm.adsmanager.AdsManager;

public final class SplashNavigator implements Runnable {
    public final SplashActivity splashActivity;
    public SplashNavigator(SplashActivity splashActivity) {
        this.splashActivity = splashActivity;
    }

    @Override
    public void run() {
        // The default of true means a missing preference counts as the first run, so onboarding is
        // shown.
        if (this.splashActivity.sharedPreferences.getBoolean(BitmapUtils.decodeString(""), true)) {
            this.splashActivity.currentFragment = new GetStartFragment();
            FragmentTransaction transaction = this.splashActivity.getSupportFragmentManager().beginTransaction();
            // 4099 is FragmentTransaction.TRANSIT_FRAGMENT_FADE, so the fragment fades in.
            transaction.setTransition(4099);
            transaction.add(this.splashActivity.binding.constraintMain.getId(), this.splashActivity.currentFragment).commit();
        } else if (AdsManager.isInternetConnected) {
            new Handler().postDelayed(new SplashUpdateCheckRunnable(this), 4000);
        } else {
            // currentFragment is cleared before the direct update check, so no stale onboarding
            // fragment stays referenced.
            this.splashActivity.currentFragment = null;
            SplashActivity.startUpdateCheck(this.splashActivity);
        }
    }


}
