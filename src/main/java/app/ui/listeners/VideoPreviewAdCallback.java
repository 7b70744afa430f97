/*
 * Ad callback that opens the video preview: once the interstitial finishes, it builds an intent
 * carrying the chosen file's path and starts the preview screen from the fragment.
 */
package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.VideoFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.AspectRatio;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

import java.io.File;

/**
 * Opens the video preview for the chosen file once the interstitial ad is done.
 */
public final class VideoPreviewAdCallback implements AdsManager.InterstitialAdCallBack {
    public final VideoFragment fragment;
    public final File file;

    public VideoPreviewAdCallback(VideoFragment fragment, File file) {
        this.fragment = fragment;
        this.file = file;
    }

    @Override
    public void onCallBack() {
        Intent intent = new Intent(fragment.getContext(), VideoPreviewActivity.class);
        // The path goes under the key returned by decodeString, so any screen reading this extra
        // must use that same key.
        intent.putExtra(AspectRatio.decodeString(""), file.getPath());
        startActivityLogged(fragment, intent);
    }

    /**
     * Logs a trace line for the call, then starts the activity only for a non-null intent; a null
     * intent is skipped without error.
     */
    public static void startActivityLogged(VideoFragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/fragment/VideoFragment;->startActivity(Landroid/content/Intent;)V");
        if (intent != null) {
            fragment.startActivity(intent);
        }
    }
}
