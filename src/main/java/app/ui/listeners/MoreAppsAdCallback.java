package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.MainActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.moreapps.MoreAppsActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class MoreAppsAdCallback implements AdsManager.InterstitialAdCallBack {
    public final AdContextActivity activity;

    public MoreAppsAdCallback(AdContextActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack() {
        safeStartActivity(this.activity.mainActivity, new Intent(this.activity.mainActivity, MoreAppsActivity.class));
    }

    // Logs the call and starts the intent; a null intent is ignored.
    public static void safeStartActivity(MainActivity mainActivity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/MainActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        mainActivity.startActivity(intent);
    }
}
