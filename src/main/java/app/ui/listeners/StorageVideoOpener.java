/*
 * Interstitial ad callback for StorageActivity. When called back, it opens VideoPlayActivity for
 * the activity's file paths and expects a result under VIDEO_REQUEST_CODE.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.AlbumPhoto;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class StorageVideoOpener implements AdsManager.InterstitialAdCallBack {
    public final StorageActivity activity;

    public StorageVideoOpener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(activity, VideoPlayActivity.class);
        intent.putExtra(AlbumPhoto.decryptString(""), 0);
        // The path list is passed through the static Constant.displayVideoList rather than the
        // intent. It is set before the launch so it is in place when the player starts, and each
        // callback overwrites it.
        Constant.displayVideoList = StorageActivity.getFilePaths(activity);
        safeStartActivityForResult(activity, intent, StorageActivity.VIDEO_REQUEST_CODE);
    }

    // Logs the call and skips it when there is no intent.
    public static void safeStartActivityForResult(StorageActivity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/StorageActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
