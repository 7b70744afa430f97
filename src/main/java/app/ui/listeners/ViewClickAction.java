/*
 * Click listener that calls openPremium on the activity reached through the callback's listener
 * field.
 */
package app.ui.listeners;

import android.view.View;

public final class ViewClickAction implements View.OnClickListener {
    public final PremiumInterstitialCallBack activity;

    public ViewClickAction(PremiumInterstitialCallBack activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.listener.activity.openPremium();
    }
}
