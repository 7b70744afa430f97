/*
 * Click listener that closes the dialog it was given when built. It keeps a VideoPlayActivity
 * reference, but onClick does nothing beyond dismissing that dialog.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.VideoPlayActivity;

public final class VideoDialogDismissListener implements View.OnClickListener {
    public final VideoPlayActivity activity;
    public final Dialog dialog;

    public VideoDialogDismissListener(VideoPlayActivity videoPlayActivity, Dialog dialog1) {
        this.activity = videoPlayActivity;
        this.dialog = dialog1;
    }

    @Override
    public void onClick(View it) {
        dialog.dismiss();
    }
}
