/*
 * Forwards a tap on the main screen's premium control to MainActivity.openPremium. The listener
 * keeps no state beyond the activity reference.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class MainPremiumClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainPremiumClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View v) {
        activity.openPremium();
    }
}
