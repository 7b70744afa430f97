package app.ui.listeners;

import android.os.Handler;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PremiumActivity;
import com.tm.adsmanager.AdsManager;

public final class PremiumClickListener implements View.OnClickListener {
    public final PremiumActivity activity;

    @Override
    public void onClick(View v) {
        // 1. If the premium prices are available, start the purchase flow.
        if (AdsManager.isPremiumPricesAvailable(this.activity)) {
            this.activity.startPurchase();

        }

        // 2. Otherwise, if the app has an internet connection...
        else if (AdsManager.isInternetConnected) {
            // 3. ...run the follow-up task after a short delay.
            new Handler().postDelayed(new DelayedRefreshTask(this), 1000L);
        }

        // 4. If there's no internet connection...
        else {
            // 5. ...show the no-internet state.
            this.activity.showNoInternetDialog(true);
        }
    }

    public PremiumClickListener(PremiumActivity activity) {
        this.activity = activity;
    }
}
