package app.ui.listeners;

import android.content.Intent;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.fragment.AudioFragment;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.ContactHelper;
import com.safedk.android.utils.Logger;
import com.tm.adsmanager.AdsManager;

import java.io.File;

public final class VideoPreviewCallback implements AdsManager.InterstitialAdCallBack {
    public final AudioFragment fragment;
    public final File videoFile;

    // Runs when the interstitial ad callback fires
    @Override public void onCallBack() {
        // 1. Create an Intent to open the VideoPreviewActivity
        Intent intent = new Intent(this.fragment.getContext(), VideoPreviewActivity.class);

        // 2. Pass the file's path to the preview screen
        intent.putExtra(ContactHelper.decode(""), this.videoFile.getPath());

        // 3. Start the new activity
        startActivityLogged(this.fragment, intent);
    }

    public VideoPreviewCallback(AudioFragment fragment, File videoFile) {
        this.fragment = fragment;
        this.videoFile = videoFile;
    }

    // Logs the call, then starts the activity; a null intent is ignored.
    public static void startActivityLogged(AudioFragment fragment, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Lcom/ai/recovery/deleted/message/photo/video/document/contact/app/fragment/AudioFragment;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        fragment.startActivity(intent);
    }
}
