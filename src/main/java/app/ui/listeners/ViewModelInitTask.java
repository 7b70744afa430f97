/*
 * When run, the task checks the sticker activity's view model for a stored activity record under a
 * decoded name and, if the record exists, loads it into the activity's field. It then logs a
 * decoded message with the current time.
 */
package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StickerActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.InternalStorageFilesModel;

public final class ViewModelInitTask implements Runnable {

    public final StickerActivity stickerActivity;

    @Override
    public void run() {
        if (stickerActivity.screenViewModel.isActivityExist(DocumentFavouriteEvent.decryptString((Object) ""))) {
            StickerActivity activity = stickerActivity;
            // When no record exists, the field keeps its previous value.
            activity.activityDBModel = activity.screenViewModel.getActivityByName(InternalStorageFilesModel.decryptString(""));
        }
        Log.d(DocumentFavouriteEvent.decryptString((Object) ""), new StringBuilder().insert(0, InternalStorageFilesModel.decryptString("")).append(System.currentTimeMillis()).toString());
    }

    public ViewModelInitTask(StickerActivity activity) {
        this.stickerActivity = activity;
    }
}
