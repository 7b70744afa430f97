/*
 * Runs when an interstitial ad flow finishes. It builds an intent for StorageActivity with one
 * string extra whose key and value are both decoded strings. It then starts that activity from the
 * launcher's MainActivity, so MainActivity receives the outcome in its activity-result callback.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.BitmapUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.ChatMessage;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class StorageLaunchCallback implements AdsManager.InterstitialAdCallBack {
    public final SdCardClickListener launcher;

    public StorageLaunchCallback(SdCardClickListener launcher) {
        this.launcher = launcher;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(launcher.activity, StorageActivity.class);
        intent.putExtra(ChatMessage.decryptString(""), BitmapUtils.decryptString(""));
        // Request code 1 is the value MainActivity's result handling sees when StorageActivity
        // returns.
        safedk_MainActivity_startActivityForResult_835ae2a0300566a01c0ffe478c5ee873(launcher.activity, intent, 1);
    }

    // Starts the activity only when an intent is given
    public static void safedk_MainActivity_startActivityForResult_835ae2a0300566a01c0ffe478c5ee873(MainActivity mainActivity, Intent intent, int i) {
        Logger.d("");
        if (intent == null) {
            return;
        }
        // onCallBack always passes a newly built intent, so from there this call always runs.
        mainActivity.startActivityForResult(intent, i);
    }
}
