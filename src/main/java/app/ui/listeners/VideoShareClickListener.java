/*
 * Click listener that shares the preview activity's video. On each tap it passes the activity, its
 * videoUrl field and a string from RecoveryAppsContact.decryptString to Common.shareVideoFile,
 * reading the URL at click time.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.RecoveryAppsContact;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Common;

public final class VideoShareClickListener implements View.OnClickListener {

    public final VideoPreviewActivity activity;

    public VideoShareClickListener(VideoPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Common.shareVideoFile(activity, activity.videoUrl, RecoveryAppsContact.decryptString(""));
    }
}
