/*
 * Forwards any click to StorageActivity.handleSecondaryAction for the activity it was built with;
 * the clicked view is ignored.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageSecondaryClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageSecondaryClickListener(StorageActivity storage) {
        this.activity = storage;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        StorageActivity.handleSecondaryAction(this.activity);
    }
}
