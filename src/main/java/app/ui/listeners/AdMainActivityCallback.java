/*
 * When an interstitial ad finishes, the callback opens the image screen from the main activity
 * held by the owning card click listener, going through a static launch helper.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class AdMainActivityCallback implements AdsManager.InterstitialAdCallBack {

    public final MainImageCardClickListener storageClickListener3;

    @Override
    public void onCallBack() {
        // The activity is read from the listener's field when the callback runs, so the launch
        // uses whichever activity the listener holds when the ad closes.
        Intent intent = new Intent(this.storageClickListener3.activity, ImageActivity.class);
        startActivitySafely(this.storageClickListener3.activity, intent);
    }

    public AdMainActivityCallback(MainImageCardClickListener storageClickListener3) {
        this.storageClickListener3 = storageClickListener3;
    }

    // Logs the call and skips a null intent.
    public static void startActivitySafely(MainActivity mainActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            mainActivity.startActivity(intent);
        }
    }
}
