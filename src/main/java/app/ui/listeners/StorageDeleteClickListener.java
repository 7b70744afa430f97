/*
 * Click handler that passes each click to StorageActivity.runDataSync for the storage activity
 * supplied to its constructor, ignoring the clicked view.
 */
package app.ui.listeners;

import android.view.View;

import com.ai.recovery.deleted.message.photo.video.document.contact.app.activity.StorageActivity;

public final class StorageDeleteClickListener
        implements View.OnClickListener {
    public final StorageActivity storageActivity;

    @Override
    public void onClick(View view) {
        StorageActivity.runDataSync(storageActivity);
    }

    public StorageDeleteClickListener(StorageActivity storageActivity) {
        this.storageActivity = storageActivity;
    }
}
