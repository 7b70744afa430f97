/*
 * Interstitial-ad callback that opens ContactActivity from the MainActivity held by its
 * MainAdClickListener. The start goes through safeStartActivity, which writes a SafeDK debug log
 * line before checking the intent.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ContactActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class ContactActivityLauncher implements AdsManager.InterstitialAdCallBack {
    public final MainAdClickListener mainAdClickListener;

    public ContactActivityLauncher(MainAdClickListener mainAdClickListener) {
        this.mainAdClickListener = mainAdClickListener;
    }

    @Override
    public void onCallBack() {
        // The intent uses the listener's MainActivity as context, and the same activity is passed
        // to safeStartActivity, which is static and so takes it explicitly.
        Intent contactIntent = new Intent(mainAdClickListener.activity, ContactActivity.class);
        safeStartActivity(mainAdClickListener.activity, contactIntent);
    }

    // Logs the call and starts the activity only for a non-null intent
    public static void safeStartActivity(MainActivity activity, Intent intent) {
        // This line is logged even for a null intent, when nothing is started.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
