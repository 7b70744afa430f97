package app.ui.listeners;

import android.util.Log;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.PaintActivity;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.event.DocumentFavouriteUpdateEvent;
import com.ai.recovery.deleted.message.photo.video.document.contact.app.model.NameModel;

public final class PaintActivityUpdater implements Runnable {
    public final PaintActivity activity;

    @Override
    public void run() {
        if (this.activity.appHelper.isActivityExist(DocumentFavouriteUpdateEvent.decryptString((Object) ""))) {
            this.activity.brushDialog = this.activity.appHelper.getActivityByName(NameModel.decryptString(""));
        }
        String decryptString = DocumentFavouriteUpdateEvent.decryptString((Object) "");
        Log.d(decryptString, new StringBuilder().insert(0, NameModel.decryptString("")).append(System.currentTimeMillis()).toString());
    }

    public PaintActivityUpdater(PaintActivity activity) {
        this.activity = activity;
    }
}
