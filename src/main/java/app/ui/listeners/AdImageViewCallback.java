/*
 * Once an interstitial ad finishes, the callback opens the image viewer from the storage activity,
 * first publishing that activity's file paths through the shared static Constant.displayImageList.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.DisplayImageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.edit.imagezoom.utils.DecodeUtils;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Constant;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

public final class AdImageViewCallback implements AdsManager.InterstitialAdCallBack {

    public final StorageActivity activity;

    public AdImageViewCallback(StorageActivity storageActivity) {
        this.activity = storageActivity;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(this.activity, DisplayImageActivity.class);
        // The extra is keyed by a decoded string and carries the index zero.
        intent.putExtra(DecodeUtils.decryptString(""), 0);
        // The list is set before the launch so that it is in place when the viewer starts, and it
        // replaces any list stored earlier.
        Constant.displayImageList = StorageActivity.getFilePaths(this.activity);
        startActivityForResultSafely(this.activity, intent, StorageActivity.displayImageRequestCode);
    }

    // Logs the call and skips a null intent.
    public static void startActivityForResultSafely(StorageActivity storageActivity, Intent intent, int i) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/activity/StorageActivity;->startActivityForResult(Landroid/content/Intent;I)V");
        // With a null intent nothing starts, so no result ever comes back under the given request
        // code.
        if (intent != null) {
            storageActivity.startActivityForResult(intent, i);
        }
    }
}
