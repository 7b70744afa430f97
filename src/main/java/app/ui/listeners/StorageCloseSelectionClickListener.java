/*
 * Click handler that forwards every click, whatever the view, to
 * StorageActivity.handlePrimaryAction for the storage activity passed in at construction.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageCloseSelectionClickListener implements View.OnClickListener {
    public final StorageActivity activity;

    public StorageCloseSelectionClickListener(StorageActivity storage) {
        this.activity = storage;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        StorageActivity.handlePrimaryAction(this.activity);
    }
}
