/*
 * Forwards any click to StorageActivity.showMoreMenu for the activity given at construction. The
 * clicked view is ignored, so one instance can serve several buttons.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageMoreClickListener implements View.OnClickListener {

    public final StorageActivity activity;

    public StorageMoreClickListener(StorageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        StorageActivity.showMoreMenu(this.activity);
    }
}
