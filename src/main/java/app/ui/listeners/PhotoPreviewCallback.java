/*
 * Opens the image preview for a chosen photo when an interstitial ad callback fires. The callback
 * builds an intent carrying the file's path and starts it from the fragment through a wrapper that
 * logs the call and does nothing for a null intent.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImagePreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentCloseEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.PhotoFragment;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

import java.io.File;

public final class PhotoPreviewCallback implements AdsManager.InterstitialAdCallBack {
    public final PhotoFragment fragment;
    /**
     * Photo whose path goes to the preview; it must not be null, since getPath is called on it.
     */
    public final File file;

    public PhotoPreviewCallback(PhotoFragment photoFragment, File file) {
        this.fragment = photoFragment;
        this.file = file;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(this.fragment.getContext(), ImagePreviewActivity.class);
        // The key comes from DocumentCloseEvent.extraKey, so the preview has to read the path
        // under that same key.
        intent.putExtra(DocumentCloseEvent.extraKey((Object) ""), this.file.getPath());
        safeStartActivity(this.fragment, intent);
    }

    // Logs the call and starts the activity only for a non-null intent
    public static void safeStartActivity(PhotoFragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/fragment/PhotoFragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
