/*
 * Opens the search screen when the interstitial ad callback fires. The storage activity held by
 * the given click listener is used both as the intent's context and as the activity that starts
 * the new screen.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.SearchActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class SearchAdCallback implements AdsManager.InterstitialAdCallBack {
    /**
     * Its activity field supplies the context for the search screen.
     */
    public final StorageSearchClickListener host;

    public SearchAdCallback(StorageSearchClickListener host) {
        this.host = host;
    }

    @Override
    public void onCallBack() {
        safeStartActivity(this.host.activity, new Intent(this.host.activity, SearchActivity.class));
    }

    // Logs the call, then starts the activity; a null intent is ignored.
    public static void safeStartActivity(StorageActivity activity, Intent intent) {
        // This fixed text names the wrapped method signature. It is written before the null check,
        // so calls with a null intent are logged too.
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/StorageActivity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
