/*
 * Background lookup of the image preview's screen record. When screenViewModel reports that it
 * exists, the record is fetched into the activity's activity field, which
 * ImagePreviewBannerAdRunnable later passes to showBannerAd.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.ImagePreviewActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.PhotoHeader;

public final class ImagePreviewActivityCheckRunnable implements Runnable {
    public final ImagePreviewActivity activity;

    public ImagePreviewActivityCheckRunnable(ImagePreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // When the check fails, the field keeps whatever value it had before.
        if (activity.screenViewModel.isActivityExist(PhotoHeader.decryptString(""))) {
            activity.activity = activity.screenViewModel.getActivityByName(InternalStorageFilesModel.decryptString(""));
        }
        // A timestamped debug line is logged on every run, whether or not a record was found.
        Log.d(PhotoHeader.decryptString(""), InternalStorageFilesModel.decryptString("") + System.currentTimeMillis());
    }
}
