/*
 * Runs after the main screen's interstitial ad step and opens MyFilesActivity. It builds an
 * explicit Intent from the click listener's activity and starts it through startActivityWithLog.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MyFilesActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class MyFilesAdCallback implements AdsManager.InterstitialAdCallBack {
    public final MyFilesClickListener listener;

    public MyFilesAdCallback(MyFilesClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCallBack() {
        Intent toMyFilesActivity = new Intent(listener.activity, MyFilesActivity.class);
        startActivityWithLog(this.listener.activity, toMyFilesActivity);
    }
    /**
     * The debug line is written before the null check, so it is logged even when no activity
     * starts. A null intent returns quietly instead of throwing.
     */
    public static void startActivityWithLog(MainActivity mainActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
            if (intent == null) return;
        mainActivity.startActivity(intent);
    }
}
