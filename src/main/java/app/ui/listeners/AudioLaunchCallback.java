/*
 * Once an interstitial-ad flow finishes, opens the audio screen from the main activity held by the
 * click listener it wraps. The callback reads the listener's activity only when the ad manager
 * invokes it, so that activity must still be usable by then.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.AudioActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class AudioLaunchCallback implements AdsManager.InterstitialAdCallBack {
    public final AudioCardClickListener listener;

    public AudioLaunchCallback(AudioCardClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        // The Intent is built on the listener's MainActivity, so AudioActivity starts on that
        // activity's task.
        Intent intent = new Intent(this.listener.activity, AudioActivity.class);
        // This goes through the static helper, so a log entry is always written before the launch.
        safedkStartActivity(this.listener.activity, intent);
    }

    // Logs the call, then starts the activity unless the intent is null.
    public static void safedkStartActivity(MainActivity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
