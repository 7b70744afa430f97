/*
 * Share button handler for the image preview screen: passes the activity's current imagePath and
 * the activity itself to Common.shareImageFile, which does the actual sharing.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImagePreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.utils.Common;

public final class ImageShareClickListener implements View.OnClickListener {
    public final ImagePreviewActivity activity;

    public ImageShareClickListener(ImagePreviewActivity imagePreviewActivity) {
        this.activity = imagePreviewActivity;
    }

    @Override
    public void onClick(View view) {
        Common.shareImageFile(this.activity.imagePath, this.activity);
    }
}
