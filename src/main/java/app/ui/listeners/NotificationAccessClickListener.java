/*
 * Handles a tap on the notification-access dialog in the main screen. It checks whether this app's
 * package is among the enabled notification listeners before it lets the user go on.
 */
package app.ui.listeners;

import android.view.View;

import androidx.core.app.NotificationManagerCompat;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;

public final class NotificationAccessClickListener
        implements View.OnClickListener {
    public final MainActivity activity;

    // Asks for notification listener access until it is granted, then closes the dialog and shows an ad.
    @Override
    public void onClick(View view) {
        if (!NotificationManagerCompat.getEnabledListenerPackages(activity)
                .contains(activity.getPackageName())) {
            // Access is still missing, so the dialog is updated and stays open for another try.
            MainActivity.callUpdateNotificationAccessDialog(activity);
            return;
        }
        // With access granted, the dialog is closed before the interstitial is requested, and the
        // callback gets this listener.
        activity.whatsPermissionDialog.dismiss();
        activity.showInterstitialAd(activity.activityDBModel,
                null, new InterstitialToChatHistoryCallback(this));
    }

    public NotificationAccessClickListener(MainActivity activity) {
        this.activity = activity;
    }
}
